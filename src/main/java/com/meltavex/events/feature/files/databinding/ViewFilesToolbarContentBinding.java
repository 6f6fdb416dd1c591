/*
 * Holds typed references to the views of the files toolbar layout and to the FilesViewModel bound
 * to it, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each inflate and bind overload without a component argument passes the default
 * binding component to its sibling, which hands the layout id to the data binding library. Only a
 * subclass stores the view model, through setViewModel, while getViewModel just reads the shared
 * field.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files.R;
import com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel;

public abstract class ViewFilesToolbarContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentFilesCoverImageView;

  @NonNull
  public final ImageView viewFilesToolbarContentInviteButton;

  @NonNull
  public final TextView viewFilesToolbarContentMembersTextView;

  /**
   * Null until a subclass's setViewModel assigns it; read again each time the views are bound.
   */
  @Bindable
  protected FilesViewModel mViewModel;

  /**
   * The three views arrive already resolved from the layout, and the local field count tells the
   * base class how many observable fields it must track.
   */
  protected ViewFilesToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentFilesCoverImageView, ImageView viewFilesToolbarContentInviteButton,
      TextView viewFilesToolbarContentMembersTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFilesCoverImageView = fragmentFilesCoverImageView;
    this.viewFilesToolbarContentInviteButton = viewFilesToolbarContentInviteButton;
    this.viewFilesToolbarContentMembersTextView = viewFilesToolbarContentMembersTextView;
  }

  /**
   * Implemented by a subclass, which decides how a new value reaches the views.
   */
  public abstract void setViewModel(@Nullable FilesViewModel viewModel);

  @Nullable
  public FilesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFilesToolbarContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilesToolbarContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewFilesToolbarContentBinding>inflateInternal(inflater, R.layout.view_files_toolbar_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilesToolbarContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilesToolbarContentBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, no parent is involved, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<ViewFilesToolbarContentBinding>inflateInternal(inflater, R.layout.view_files_toolbar_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_files_toolbar_content rather than inflating a new one.
   */
  public static ViewFilesToolbarContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilesToolbarContentBinding bind(@NonNull View view, Object component) {
    return (ViewFilesToolbarContentBinding)bind(component, view, R.layout.view_files_toolbar_content);
  }
}
