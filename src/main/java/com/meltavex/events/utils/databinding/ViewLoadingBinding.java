/*
 * Base binding for the view_loading layout, exposing its root FrameLayout and a bindable
 * visibility flag. The concrete subclass decides how the flag reaches the views. The static
 * inflate and bind overloads feed into ViewDataBinding's internal inflate or bind with
 * R.layout.view_loading. The overloads without a component pass DataBindingUtil's default
 * component. The LayoutInflater-only inflate passes a null parent and attachToRoot false, so the
 * caller attaches the returned root.
 */
package com.meltavex.events.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.utils.R;

public abstract class ViewLoadingBinding extends ViewDataBinding {
  /**
   * Root view of the layout, handed in by the subclass from the mapped bindings.
   */
  @NonNull
  public final FrameLayout loadingView;

  @Bindable
  protected boolean mVisibility;

  protected ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, null, false, component);
  }

  public static ViewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_loading, so the mapper returns this binding
    // type for it.
    return (ViewLoadingBinding)bind(component, view, R.layout.view_loading);
  }
}
