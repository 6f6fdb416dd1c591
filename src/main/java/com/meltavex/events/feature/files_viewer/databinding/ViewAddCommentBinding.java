/*
 * Declares the view fields and view-model slot for the view_add_comment layout, plus static entry
 * points that create a binding either by inflating the layout or by attaching to an
 * already-inflated view. The concrete subclass resolves the fields and implements setViewModel.
 * Callers obtain an instance through inflate or bind and then supply the view model.
 */
package com.meltavex.events.feature.files_viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltavex.events.feature.files_viewer.R;
import com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel;

public abstract class ViewAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final ImageView viewAddCommentSendButton;

  @NonNull
  public final TextInputLayout viewCommentsAddCommentTextInputLayout;

  @NonNull
  public final ShapeableImageView viewCommentsAvatarImageView;

  /**
   * Holds the view model that the bindings and click handlers read; it changes only through
   * setViewModel, and getViewModel may return null before that.
   */
  @Bindable
  protected ViewerViewModel mViewModel;

  /**
   * The four views arrive already resolved from the inflated layout, and _localFieldCount tells
   * the base class how many observable slots the subclass will track.
   */
  protected ViewAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText message, ImageView viewAddCommentSendButton,
      TextInputLayout viewCommentsAddCommentTextInputLayout,
      ShapeableImageView viewCommentsAvatarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.viewAddCommentSendButton = viewAddCommentSendButton;
    this.viewCommentsAddCommentTextInputLayout = viewCommentsAddCommentTextInputLayout;
    this.viewCommentsAvatarImageView = viewCommentsAvatarImageView;
  }

  public abstract void setViewModel(@Nullable ViewerViewModel viewModel);

  @Nullable
  public ViewerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; the overload that takes a
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ViewAddCommentBinding>inflateInternal(inflater, R.layout.view_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ViewAddCommentBinding>inflateInternal(inflater, R.layout.view_add_comment, null, false, component);
  }

  @NonNull
  public static ViewAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from view_add_comment; the cast assumes the view really
    // came from that layout.
    return (ViewAddCommentBinding)bind(component, view, R.layout.view_add_comment);
  }
}
