/*
 * Abstract binding base for a single zoomable PhotoView whose content comes from a bindable
 * PhotoViewerItem; PhotoViewBindingImpl loads that item's URL into the view.
 */
package app.fileviewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import adapter.PhotoViewerItem;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {

  @NonNull
  public final PhotoView photoView;

  /**
   * Changed through setPhotoModel, which schedules a rebind.
   */
  @Bindable
  protected PhotoViewerItem photoModel;

  protected PhotoViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }
}
