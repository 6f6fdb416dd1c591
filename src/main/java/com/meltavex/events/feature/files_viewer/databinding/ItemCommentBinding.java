/*
 * Exposes the five views of the item_comment layout as typed fields and holds the
 * CommentAdapterItem that feeds them, while the work of pushing item values into the views is left
 * to a subclass through the abstract setItem. Callers get an instance in one of two ways: the
 * inflate overloads create the layout, and the bind overloads attach to a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * on to the variant that takes one. Every path ends in ViewDataBinding, which builds the binding
 * for R.layout.item_comment.
 */
package com.meltavex.events.feature.files_viewer.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.meltavex.events.feature.files_viewer.R;
import com.meltavex.events.feature.files_viewer.platform.ui.item.CommentAdapterItem;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemCommentAvatarImageView;

  @NonNull
  public final TextView itemCommentDateTextView;

  @NonNull
  public final ImageView itemCommentDeleteImageView;

  @NonNull
  public final TextView itemCommentMessageTextView;

  @NonNull
  public final TextView itemCommentUserNameTextView;

  /**
   * Holds the item most recently handed to setItem, and getItem returns it unchanged; it stays
   * null until an item is set.
   */
  @Bindable
  protected CommentAdapterItem mItem;

  /**
   * The views arrive already located inside _root, so the constructor only stores them; each
   * public field therefore points into the same row hierarchy.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemCommentAvatarImageView, TextView itemCommentDateTextView,
      ImageView itemCommentDeleteImageView, TextView itemCommentMessageTextView,
      TextView itemCommentUserNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCommentAvatarImageView = itemCommentAvatarImageView;
    this.itemCommentDateTextView = itemCommentDateTextView;
    this.itemCommentDeleteImageView = itemCommentDeleteImageView;
    this.itemCommentMessageTextView = itemCommentMessageTextView;
    this.itemCommentUserNameTextView = itemCommentUserNameTextView;
  }

  /**
   * Null is accepted; with the shown implementation a null item clears the texts and the click
   * listener and hides the delete icon.
   */
  public abstract void setItem(@Nullable CommentAdapterItem item);

  @Nullable
  public CommentAdapterItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view has no layout parameters
   * until the caller adds it to a hierarchy.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_comment, because the binding is resolved
   * by that layout id.
   */
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentBinding)ViewDataBinding.bind(component, view, R.layout.item_comment);
  }
}
