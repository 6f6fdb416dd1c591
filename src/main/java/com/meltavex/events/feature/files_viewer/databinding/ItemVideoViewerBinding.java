/*
 * Gives typed access to the ExoPlayerView of the item_video_viewer layout and holds the
 * VideoViewerAdapterItem meant for it, while applying that item to the player view is left to a
 * subclass through setVideoItem. The inflate overloads create the layout, and bind attaches to a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component along. All of them end in ViewDataBinding with
 * R.layout.item_video_viewer.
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

import com.meltavex.events.feature.files_viewer.R;
import com.meltavex.events.feature.files_viewer.platform.ui.item.VideoViewerAdapterItem;
import com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView;

public abstract class ItemVideoViewerBinding extends ViewDataBinding {
  @NonNull
  public final ExoPlayerView playerView;

  /**
   * Holds the item last given to setVideoItem; getVideoItem returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected VideoViewerAdapterItem mVideoItem;

  /**
   * Only stores the player view, which the caller has already located inside _root.
   */
  protected ItemVideoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExoPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  /**
   * Subclasses decide how the item reaches playerView; null is allowed by the annotation.
   */
  public abstract void setVideoItem(@Nullable VideoViewerAdapterItem videoItem);

  @Nullable
  public VideoViewerAdapterItem getVideoItem() {
    return mVideoItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the view
   * later.
   */
  @NonNull
  public static ItemVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoViewerBinding>inflateInternal(inflater, R.layout.item_video_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned view to a hierarchy.
   */
  @NonNull
  public static ItemVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoViewerBinding>inflateInternal(inflater, R.layout.item_video_viewer, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_video_viewer, since the binding is
   * resolved by that layout id.
   */
  public static ItemVideoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemVideoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoViewerBinding)ViewDataBinding.bind(component, view, R.layout.item_video_viewer);
  }
}
