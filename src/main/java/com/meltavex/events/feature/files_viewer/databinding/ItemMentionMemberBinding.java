/*
 * Gives typed access to the avatar view of the item_mention_member layout and holds the
 * MentionMemberAdapterItem bound to it, while the view updates are left to a subclass through
 * setMemberItem. The inflate overloads create the layout, and bind attaches to a view already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component along. Only the avatar is a public field; the member name view is reachable only
 * inside the subclass.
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
import com.meltavex.events.feature.files_viewer.platform.ui.item.MentionMemberAdapterItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMentionMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView itemMemberAvatarImageView;

  /**
   * Holds the item most recently passed to setMemberItem; getMemberItem returns it as is, and it
   * is null until an item is set.
   */
  @Bindable
  protected MentionMemberAdapterItem mMemberItem;

  /**
   * Only stores the avatar view, which the caller has already found inside _root.
   */
  protected ItemMentionMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView itemMemberAvatarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMemberAvatarImageView = itemMemberAvatarImageView;
  }

  /**
   * Null is allowed; the shown implementation then passes a null URL and a null name to the views.
   */
  public abstract void setMemberItem(@Nullable MentionMemberAdapterItem memberItem);

  @Nullable
  public MentionMemberAdapterItem getMemberItem() {
    return mMemberItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the row
   * itself.
   */
  @NonNull
  public static ItemMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMentionMemberBinding>inflateInternal(inflater, R.layout.item_mention_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static ItemMentionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMentionMemberBinding>inflateInternal(inflater, R.layout.item_mention_member, null, false, component);
  }

  /**
   * The view must come from R.layout.item_mention_member, since the binding is found by that
   * layout id.
   */
  public static ItemMentionMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMentionMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMentionMemberBinding)ViewDataBinding.bind(component, view, R.layout.item_mention_member);
  }
}
