/*
 * Holds the views and the one bindable variable, a MembersViewModel, for the fragment_members
 * layout. The views are a divider image, an invite text view, a StatefulRecyclerView and a
 * SwipeRefreshLayout. A concrete subclass stores the view model and applies it to these views. The
 * static inflate overloads create R.layout.fragment_members through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view inflated elsewhere. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.meltavex.events.feature.users.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;
import com.meltavex.events.feature.users.R;
import com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel;

public abstract class FragmentMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentMembersDividerImageView;

  @NonNull
  public final TextView fragmentMembersInviteTextView;

  @NonNull
  public final StatefulRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Protected so the subclass setter writes it directly. It stays null until setViewModel is
   * called.
   */
  @Bindable
  protected MembersViewModel mViewModel;

  protected FragmentMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentMembersDividerImageView, TextView fragmentMembersInviteTextView,
      StatefulRecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMembersDividerImageView = fragmentMembersDividerImageView;
    this.fragmentMembersInviteTextView = fragmentMembersInviteTextView;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel returns that field.
   */
  public abstract void setViewModel(@Nullable MembersViewModel viewModel);

  @Nullable
  public MembersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged. With attachToRoot true, the layout is
    // added to root.
    return ViewDataBinding.<FragmentMembersBinding>inflateInternal(inflater, R.layout.fragment_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied and nothing is attached. The caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentMembersBinding>inflateInternal(inflater, R.layout.fragment_members, null, false, component);
  }

  @NonNull
  public static FragmentMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from R.layout.fragment_members.
    return (FragmentMembersBinding)bind(component, view, R.layout.fragment_members);
  }
}
