/*
 * Binds a PhotoViewerItem to a layout whose root view is the PhotoView itself. setPhotoModel marks
 * bit 0x1 and invalidateAll marks 0x2. When either bit is set, executeBindings reads the URL and
 * request listener and passes both to loadWithGlide with a photo placeholder.
 */
package app.fileviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.PhotoViewerItem;
import app.binding2.ImageViewKt;
import com.github.chrisbanes.photoview.PhotoView;
import resources.DrawableIds;
import fileviewer.BR;
import compat.DrawableCompat;
import imageloading.RequestListener;

public class PhotoViewBindingImpl extends PhotoViewBinding {
  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
    private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits are set at first, so the binding is pending until invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  @SuppressWarnings("unchecked")
  public PhotoViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot: the root at index 0 is the PhotoView, so no separate root layout field
    // exists.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private PhotoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PhotoView) bindings[0]
        );
    this.photoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false and leave photoModel unchanged.
    if (BR.photoModel == variableId) {
      setPhotoModel((PhotoViewerItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPhotoModel(@Nullable PhotoViewerItem PhotoModel) {
    this.photoModel = PhotoModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.photoModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared together under the lock, so a model set during binding
      // schedules a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RequestListener photoModelRequestListener = null;
    String photoModelUrl = null;
    PhotoViewerItem photoModel = this.photoModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item passes a null URL and a null request listener to loadWithGlide.
        if (photoModel != null) {
            // read photoModel.requestListener
            photoModelRequestListener = photoModel.getRequestListener();
            // read photoModel.url
            photoModelUrl = photoModel.getUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The request listener is the last argument; the two arguments before it are passed as
        // null.
        ImageViewKt.loadWithGlide(this.photoView, photoModelUrl, DrawableCompat.getDrawable(this.photoView.getContext(), DrawableIds.photoPlaceholder), null, null, photoModelRequestListener);
    }
  }
}
