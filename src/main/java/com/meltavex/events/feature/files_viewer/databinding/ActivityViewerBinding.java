/*
 * A binding for the activity_viewer layout. It gives typed references to the layout's views and to
 * its two included layouts, and it holds two bindable variables: the current viewer item and the
 * viewer view model. The static inflate and bind methods create or attach an instance through the
 * data binding library. The abstract setters leave the work of marking changes and rebinding to a
 * subclass. The view fields are final and set once in the constructor, so a binding always points
 * at the hierarchy it was created with.
 */
package com.meltavex.events.feature.files_viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;
import com.meltavex.events.feature.files_viewer.R;
import com.meltavex.events.feature.files_viewer.platform.ui.item.ViewerAdapterItem;
import com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel;

public abstract class ActivityViewerBinding extends ViewDataBinding {
  /**
   * The binding of the included comment-entry layout; the subclass shows or hides its root view
   * and passes it the view model.
   */
  @NonNull
  public final ViewAddCommentBinding activityViewerAddComment;

  @NonNull
  public final View activityViewerAppbar;

  @NonNull
  public final ImageView activityViewerCloseCommentsButton;

  @NonNull
  public final ImageView activityViewerCloseCommentsRule;

  @NonNull
  public final ImageView activityViewerCommentProgressBar;

  @NonNull
  public final ConstraintLayout activityViewerCommentsLayout;

  @NonNull
  public final TextView activityViewerEmptyCommentTextView;

  @NonNull
  public final MotionLayout activityViewerMotionLayout;

  @NonNull
  public final ImageView activityViewerShowCommentsButton;

  /**
   * The binding of the included file-info layout, which receives the current viewer item.
   */
  @NonNull
  public final ViewFileInfoBinding activityViewerViewFileInfo;

  @NonNull
  public final StatefulRecyclerView commentsRecycler;

  @NonNull
  public final StatefulRecyclerView recycler;

  /**
   * The backing field for the item variable. The getter only reads it; storing a new value and
   * scheduling a rebind happen in the subclass's setCurrentViewerItem.
   */
  @Bindable
  protected ViewerAdapterItem mCurrentViewerItem;

  @Bindable
  protected ViewerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Every view argument
   * comes from the inflated layout, already cast to its type.
   */
  protected ActivityViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAddCommentBinding activityViewerAddComment, View activityViewerAppbar,
      ImageView activityViewerCloseCommentsButton, ImageView activityViewerCloseCommentsRule,
      ImageView activityViewerCommentProgressBar, ConstraintLayout activityViewerCommentsLayout,
      TextView activityViewerEmptyCommentTextView, MotionLayout activityViewerMotionLayout,
      ImageView activityViewerShowCommentsButton, ViewFileInfoBinding activityViewerViewFileInfo,
      StatefulRecyclerView commentsRecycler, StatefulRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityViewerAddComment = activityViewerAddComment;
    this.activityViewerAppbar = activityViewerAppbar;
    this.activityViewerCloseCommentsButton = activityViewerCloseCommentsButton;
    this.activityViewerCloseCommentsRule = activityViewerCloseCommentsRule;
    this.activityViewerCommentProgressBar = activityViewerCommentProgressBar;
    this.activityViewerCommentsLayout = activityViewerCommentsLayout;
    this.activityViewerEmptyCommentTextView = activityViewerEmptyCommentTextView;
    this.activityViewerMotionLayout = activityViewerMotionLayout;
    this.activityViewerShowCommentsButton = activityViewerShowCommentsButton;
    this.activityViewerViewFileInfo = activityViewerViewFileInfo;
    this.commentsRecycler = commentsRecycler;
    this.recycler = recycler;
  }

  public abstract void setCurrentViewerItem(@Nullable ViewerAdapterItem currentViewerItem);

  @Nullable
  public ViewerAdapterItem getCurrentViewerItem() {
    return mCurrentViewerItem;
  }

  public abstract void setViewModel(@Nullable ViewerViewModel viewModel);

  @Nullable
  public ViewerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the layout is added to root; with
   * false, root only supplies the layout parameters.
   */
  @NonNull
  public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed straight to inflateInternal together with this layout's resource.
    return ViewDataBinding.<ActivityViewerBinding>inflateInternal(inflater, R.layout.activity_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewerBinding>inflateInternal(inflater, R.layout.activity_viewer, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from activity_viewer instead of inflating a new
   * one.
   */
  public static ActivityViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewerBinding)ViewDataBinding.bind(component, view, R.layout.activity_viewer);
  }
}
