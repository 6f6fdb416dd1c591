/*
 * Abstract binding base holding an ExoPlayerView and a bindable VideoViewerItem;
 * VideoViewBindingImpl passes the item's URL to the player view on each rebind.
 */
package app.fileviewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import adapter.VideoViewerItem;
import com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView;

public abstract class VideoViewBinding extends ViewDataBinding {

  @NonNull
  public final ExoPlayerView videoView;

  /**
   * Changed through setVideoModel, which marks it dirty.
   */
  @Bindable
  protected VideoViewerItem videoModel;

  protected VideoViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ExoPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }
}
