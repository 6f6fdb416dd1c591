/*
 * Holds the avatar, name and role views of the item_member layout plus its bindable
 * MemberAdapterItem. The inflate and bind factories resolve to item_member and return the concrete
 * subclass, which implements setMemberItem to fill the three views from the item. The views arrive
 * through the constructor already found, so the public fields are final.
 */
package com.meltavex.events.feature.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.meltavex.events.feature.users.member.platform.ui.item.MemberAdapterItem;
import de.hdodenhof.circleimageview.CircleImageView;
import com.meltavex.events.feature.users.R;

public abstract class ItemMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView itemMemberAvatarImageView;

  @NonNull
  public final TextView itemMemberNameTextView;

  @NonNull
  public final TextView itemMemberRoleTextView;

  /**
   * Set only through the subclass's setMemberItem; getMemberItem reads it back and returns null
   * before the first set.
   */
  @Bindable
  protected MemberAdapterItem mMemberItem;

  protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView itemMemberAvatarImageView,
      TextView itemMemberNameTextView,
      TextView itemMemberRoleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMemberAvatarImageView = itemMemberAvatarImageView;
    this.itemMemberNameTextView = itemMemberNameTextView;
    this.itemMemberRoleTextView = itemMemberRoleTextView;
  }

  public abstract void setMemberItem(@Nullable MemberAdapterItem memberItem);

  @Nullable
  public MemberAdapterItem getMemberItem() {
    return mMemberItem;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_member with root as the parent for layout params; the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is created detached and its XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
  }

  public static ItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item_member view that is already inflated, without inflating it again.
    return (ItemMemberBinding)bind(component, view, R.layout.item_member);
  }
}
