/*
 * Declares the typed binding for the item_quota_plan layout. It exposes the text view that shows a
 * plan's space and holds the QuotaPlanAdapterItem that a concrete subclass renders. The inflate
 * overloads build from R.layout.item_quota_plan, and bind wraps existing views. The overloads
 * without a component argument default to DataBindingUtil's component.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files.R;
import com.meltavex.events.feature.files.platform.ui.item.QuotaPlanAdapterItem;

@SuppressWarnings("unchecked")
public abstract class ItemQuotaPlanBinding extends ViewDataBinding {

  public final TextView itemQuotaPlanSpaceTextView;

  /**
   * Backs getPlanItem; only the subclass's setPlanItem assigns it, so it is null until then.
   */
  protected QuotaPlanAdapterItem mPlanItem;

  protected ItemQuotaPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemQuotaPlanSpaceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemQuotaPlanSpaceTextView = itemQuotaPlanSpaceTextView;
  }

  public abstract void setPlanItem(QuotaPlanAdapterItem planItem);

  public QuotaPlanAdapterItem getPlanItem() {
    return mPlanItem;
  }

  public static ItemQuotaPlanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotaPlanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemQuotaPlanBinding>inflateInternal(inflater, R.layout.item_quota_plan, root, attachToRoot, component);
  }

  public static ItemQuotaPlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotaPlanBinding inflate(LayoutInflater inflater,
      Object component) {
    // Without a parent, the inflated root is not attached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemQuotaPlanBinding>inflateInternal(inflater, R.layout.item_quota_plan, null, false, component);
  }

  public static ItemQuotaPlanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotaPlanBinding bind(View view, Object component) {
    // Passing the layout id makes DataBindingUtil create the item_quota_plan binding.
    return (ItemQuotaPlanBinding)bind(component, view, R.layout.item_quota_plan);
  }
}
