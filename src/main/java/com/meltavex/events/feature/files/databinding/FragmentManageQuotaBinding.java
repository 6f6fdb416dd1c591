/*
 * Abstract data binding for the fragment_manage_quota layout: it exposes the buy button and the
 * stateful recycler as non-null view fields and holds the bound ManageQuotaViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and overloads without a component pass DataBindingUtil's default component. The concrete
 * subclass supplies setViewModel and the rebinding logic.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;
import com.meltavex.events.feature.files.R;
import com.meltavex.events.feature.files.platform.ui.viewmodel.ManageQuotaViewModel;

public abstract class FragmentManageQuotaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fragmentManageQuotaBuyButton;

  @NonNull
  public final StatefulRecyclerView recycler;

  /**
   * Written by the subclass's setViewModel; getViewModel reads it and may return null.
   */
  @Bindable
  protected ManageQuotaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two view
   * references come from the inflated layout.
   */
  protected FragmentManageQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fragmentManageQuotaBuyButton, StatefulRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentManageQuotaBuyButton = fragmentManageQuotaBuyButton;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable ManageQuotaViewModel viewModel);

  @Nullable
  public ManageQuotaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManageQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; the binding is returned
    // either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageQuotaBinding>inflateInternal(inflater, R.layout.fragment_manage_quota, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentManageQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<FragmentManageQuotaBinding>inflateInternal(inflater, R.layout.fragment_manage_quota, null, false, component);
  }

  @NonNull
  public static FragmentManageQuotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_manage_quota, the layout id passed to
    // bind.
    return (FragmentManageQuotaBinding)bind(component, view, R.layout.fragment_manage_quota);
  }
}
