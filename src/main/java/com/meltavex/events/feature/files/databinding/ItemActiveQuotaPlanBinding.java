/*
 * Data-binding holder for the item_active_quota_plan layout: it exposes the description and space
 * text views and keeps the ActiveQuotaPlanAdapterItem last bound. Every inflate and bind overload
 * ends in ViewDataBinding's internal inflate or bind with that layout id. The short forms supply
 * DataBindingUtil's default component. The concrete subclass implements setPlanItem and decides
 * how the item reaches the text views.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files.R;
import com.meltavex.events.feature.files.platform.ui.item.ActiveQuotaPlanAdapterItem;

/**
 * Abstract: setPlanItem and the code that writes the item into the views live in the concrete
 * subclass.
 */
public abstract class ItemActiveQuotaPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemQuotaPlanDescriptionTextView;

  @NonNull
  public final TextView itemQuotaPlanSpaceTextView;

  @Bindable
  protected ActiveQuotaPlanAdapterItem mPlanItem;

  protected ItemActiveQuotaPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemQuotaPlanDescriptionTextView, TextView itemQuotaPlanSpaceTextView) {
    // Both text views are assigned once here and are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemQuotaPlanDescriptionTextView = itemQuotaPlanDescriptionTextView;
    this.itemQuotaPlanSpaceTextView = itemQuotaPlanSpaceTextView;
  }

  public abstract void setPlanItem(@Nullable ActiveQuotaPlanAdapterItem planItem);

  @Nullable
  public ActiveQuotaPlanAdapterItem getPlanItem() {
    return mPlanItem;
  }

  @NonNull
  public static ItemActiveQuotaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_active_quota_plan, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ItemActiveQuotaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveQuotaPlanBinding>inflateInternal(inflater, R.layout.item_active_quota_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveQuotaPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null parent, attachToRoot false), so the caller must add the root view to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_active_quota_plan, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ItemActiveQuotaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActiveQuotaPlanBinding>inflateInternal(inflater, R.layout.item_active_quota_plan, null, false, component);
  }

  @NonNull
  public static ItemActiveQuotaPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ItemActiveQuotaPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_active_quota_plan.
    return (ItemActiveQuotaPlanBinding)bind(component, view, R.layout.item_active_quota_plan);
  }
}
