/*
 * Data-binding holder for the fragment_files layout: it keeps final references to the layout's
 * views and the FilesViewModel last bound to it. The static inflate and bind overloads all funnel
 * into ViewDataBinding's internal inflate or bind with R.layout.fragment_files. The overloads
 * without a component pass DataBindingUtil's default component. The concrete subclass supplies
 * setViewModel and decides how a new view model reaches the views; the getter only returns the
 * stored value.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;
import com.meltavex.events.feature.files.R;
import com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel;

/**
 * Abstract because setViewModel and the rebinding logic live in the concrete subclass, while
 * callers work with this type.
 */
public abstract class FragmentFilesBinding extends ViewDataBinding {
  /**
   * The view fields are filled once in the constructor and are final, so they stay the same for
   * the life of the binding.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout fragmentFilesCollapsingToolbar;

  @NonNull
  public final ViewFlipper fragmentFilesEditModeFlipper;

  @NonNull
  public final StatefulRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FilesViewModel mViewModel;

  protected FragmentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout fragmentFilesCollapsingToolbar,
      ViewFlipper fragmentFilesEditModeFlipper, StatefulRecyclerView recycler,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragmentFilesCollapsingToolbar = fragmentFilesCollapsingToolbar;
    this.fragmentFilesEditModeFlipper = fragmentFilesEditModeFlipper;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FilesViewModel viewModel);

  /**
   * Returns null until a view model has been set, or after null was set.
   */
  @Nullable
  public FilesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_files, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_files, so the result is a binding for that layout.
    return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null parent, attachToRoot false), so the caller must add the root view to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_files, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, null, false, component);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static FragmentFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_files, so the binding returned
    // matches this type.
    return (FragmentFilesBinding)bind(component, view, R.layout.fragment_files);
  }
}
