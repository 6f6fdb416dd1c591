/*
 * Holds the views and bindable state for the fragment_member layout: an avatar image, a delete
 * button and a name text view, plus a MemberDialog and a MembersViewModel. A concrete subclass
 * stores these two variables and turns them into view updates. The static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that has
 * already been inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.meltavex.events.feature.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.users.R;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog;
import com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView fragmentMemberAvatarImageView;

  @NonNull
  public final Button fragmentMemberDeleteButton;

  @NonNull
  public final TextView fragmentMemberNameTextView;

  /**
   * Protected so the subclass setter can write it directly. The getter below returns null until
   * setFragment has been called.
   */
  @Bindable
  protected MemberDialog mFragment;

  @Bindable
  protected MembersViewModel mViewModel;

  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView fragmentMemberAvatarImageView, Button fragmentMemberDeleteButton,
      TextView fragmentMemberNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMemberAvatarImageView = fragmentMemberAvatarImageView;
    this.fragmentMemberDeleteButton = fragmentMemberDeleteButton;
    this.fragmentMemberNameTextView = fragmentMemberNameTextView;
  }

  /**
   * Implementations must store the value in mFragment, mark it dirty and request a rebind.
   * getFragment only returns whatever was stored here.
   */
  public abstract void setFragment(@Nullable MemberDialog fragment);

  @Nullable
  public MemberDialog getFragment() {
    return mFragment;
  }

  /**
   * Same rule as setFragment. The value must land in mViewModel, because getViewModel reads that
   * field.
   */
  public abstract void setViewModel(@Nullable MembersViewModel viewModel);

  @Nullable
  public MembersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which supplies the layout id and the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flag are passed through unchanged. With attachToRoot false, the
    // inflated layout is returned without being added to root.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the new view is never attached to a parent. The caller must add
    // it somewhere itself.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_member. Binding a view from
    // another layout would not yield this type.
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
