/*
 * Exposes the cover image and the event-name EditText of the edit-mode toolbar layout, together
 * with the FilesViewModel bound to it, and provides static inflate and bind factories for
 * view_files_toolbar_content_edit_mode. The overloads without a component argument pass the
 * default binding component to their siblings, which hand the layout id to the data binding
 * library. Only a subclass can store the view model, through setViewModel, while getViewModel
 * returns whatever was last stored.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files.R;
import com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel;

public abstract class ViewFilesToolbarContentEditModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentFilesCoverImageView;

  @NonNull
  public final EditText fragmentFilesEventNameEditText;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected FilesViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout; the local field count tells the base class
   * how many observable fields to track.
   */
  protected ViewFilesToolbarContentEditModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentFilesCoverImageView,
      EditText fragmentFilesEventNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFilesCoverImageView = fragmentFilesCoverImageView;
    this.fragmentFilesEventNameEditText = fragmentFilesEventNameEditText;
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
  public static ViewFilesToolbarContentEditModeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilesToolbarContentEditModeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewFilesToolbarContentEditModeBinding>inflateInternal(inflater, R.layout.view_files_toolbar_content_edit_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilesToolbarContentEditModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilesToolbarContentEditModeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<ViewFilesToolbarContentEditModeBinding>inflateInternal(inflater, R.layout.view_files_toolbar_content_edit_mode, null, false, component);
  }

  /**
   * Wraps a view already inflated from the edit-mode layout rather than inflating a new one.
   */
  public static ViewFilesToolbarContentEditModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilesToolbarContentEditModeBinding bind(@NonNull View view, Object component) {
    return (ViewFilesToolbarContentEditModeBinding)bind(component, view, R.layout.view_files_toolbar_content_edit_mode);
  }
}
