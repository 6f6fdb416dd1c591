/*
 * Binds a VideoViewerItem to a layout whose root is the ExoPlayerView. setVideoModel marks bit 0x1
 * and invalidateAll marks 0x2. Whenever either bit is set, executeBindings passes the item's URL
 * to setUrl.
 */
package app.fileviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.VideoViewerItem;
import com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView;
import fileviewer.BR;

public class VideoViewBindingImpl extends VideoViewBinding {
  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
    private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding is pending until the constructor's invalidateAll
   * sets 0x2.
   */
  private long mDirtyFlags = -1L;
  @SuppressWarnings("unchecked")
  public VideoViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot: index 0 is the root, which is the ExoPlayerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private VideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ExoPlayerView) bindings[0]
        );
    this.videoView.setTag(null);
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
    // No observable fields are registered (the local field count is 0), so no change notifications
    // arrive here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.videoModel == variableId) {
      setVideoModel((VideoViewerItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVideoModel(@Nullable VideoViewerItem VideoModel) {
    this.videoModel = VideoModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.videoModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The read-and-clear under the lock keeps a model set mid-bind from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String videoModelUrl = null;
    VideoViewerItem videoModel = this.videoModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item sends a null URL to setUrl.
        if (videoModel != null) {
            // read videoModel.url
            videoModelUrl = videoModel.getUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // For example, setVideoModel gives dirtyFlags 0x1, which hits mask 0x3, so the new URL
        // reaches the player.
        this.videoView.setUrl(videoModelUrl);
    }
  }
}
