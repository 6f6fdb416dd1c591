/*
 * Gives typed access to the fragment_notifications layout: a StatefulRecyclerView, a
 * SwipeRefreshLayout and a bindable NotificationsViewModel. inflate() builds the layout and bind()
 * attaches to views that already exist. The shorter overloads pass DataBindingUtil's default
 * component on to the longer ones. setViewModel is abstract, so the concrete binding that inflate
 * returns decides how a new view model reaches the views.
 */
package com.meltavex.events.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;
import com.meltavex.events.feature.notification.platform.ui.viewmodel.NotificationsViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.notification.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the inflated tree, so it always refers to that layout's
   * recycler.
   */
  @NonNull
  public final StatefulRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The constructor leaves this null, so getViewModel() returns null until setViewModel runs.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulRecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view tree always comes from R.layout.fragment_notifications, whatever component is
    // passed.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the new root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated instead of creating one, passing this layout's id.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
