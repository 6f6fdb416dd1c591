/*
 * Declares the typed binding for the events screen layout. It exposes the recycler and
 * swipe-refresh views as final fields and holds the EventsViewModel the layout reads. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_events, using the
 * default binding component when none is passed. FragmentEventsBindingImpl supplies the view
 * lookup and implements setViewModel.
 */
package com.meltavex.events.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;
import com.meltavex.events.feature.events.R;
import com.meltavex.events.feature.events.platform.ui.viewmodel.EventsViewModel;

public abstract class FragmentEventsBinding extends ViewDataBinding {
  @NonNull
  public final StatefulRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Written only by setViewModel in FragmentEventsBindingImpl, which also marks the binding dirty.
   * getViewModel returns null until that call.
   */
  @Bindable
  protected EventsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; FragmentEventsBindingImpl
   * passes 1, for viewModel.isLoading.
   */
  protected FragmentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulRecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable EventsViewModel viewModel);

  @Nullable
  public EventsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root immediately. Pass false when
    // a container will attach the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, null, false, component);
  }

  public static FragmentEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated fragment_events root instead of inflating a new tree; the cast
    // assumes view really is that layout's root.
    return (FragmentEventsBinding)bind(component, view, R.layout.fragment_events);
  }
}
