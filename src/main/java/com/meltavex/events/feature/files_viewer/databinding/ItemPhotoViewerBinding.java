/*
 * Gives typed access to the PhotoView of the item_photo_viewer layout and holds the
 * PhotoViewerAdapterItem shown in it, while applying the item to the view is left to a subclass
 * through setPhotoItem. The inflate overloads create the layout, and bind attaches to a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component along. All of them finish in ViewDataBinding with R.layout.item_photo_viewer.
 */
package com.meltavex.events.feature.files_viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.meltavex.events.feature.files_viewer.R;
import com.meltavex.events.feature.files_viewer.platform.ui.item.PhotoViewerAdapterItem;

public abstract class ItemPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView fragmentPhotoViewerPhotoView;

  /**
   * Holds the item last given to setPhotoItem; getPhotoItem returns it, and it is null before the
   * first set.
   */
  @Bindable
  protected PhotoViewerAdapterItem mPhotoItem;

  /**
   * Only keeps the PhotoView the caller found in _root; in the shown implementation that PhotoView
   * is the root itself.
   */
  protected ItemPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView fragmentPhotoViewerPhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPhotoViewerPhotoView = fragmentPhotoViewerPhotoView;
  }

  /**
   * Null is accepted; the shown implementation then loads a null URL with no request listener.
   */
  public abstract void setPhotoItem(@Nullable PhotoViewerAdapterItem photoItem);

  @Nullable
  public PhotoViewerAdapterItem getPhotoItem() {
    return mPhotoItem;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static ItemPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoViewerBinding>inflateInternal(inflater, R.layout.item_photo_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must attach the returned view.
   */
  @NonNull
  public static ItemPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoViewerBinding>inflateInternal(inflater, R.layout.item_photo_viewer, null, false, component);
  }

  /**
   * The view must come from R.layout.item_photo_viewer, since the binding is looked up by that
   * layout id.
   */
  public static ItemPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoViewerBinding)ViewDataBinding.bind(component, view, R.layout.item_photo_viewer);
  }
}
