/*
 * Binds the item_event layout to an EventAdapterItem. It keeps typed references to nine child
 * views and the current item in mEventItem, and offers static factories that either inflate the
 * layout or attach to a view that already exists. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.item_event. Subclasses supply
 * setEventItem and decide which inflated view fills each reference.
 */
package com.meltavex.events.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.events.R;
import com.meltavex.events.feature.events.platform.ui.item.EventAdapterItem;

public abstract class ItemEventBinding extends ViewDataBinding {
  public final ImageView itemEventCellularDataImageView;

  public final ImageView itemEventCoverImageView;

  public final ImageButton itemEventMenuButton;

  public final TextView itemEventNameTextView;

  public final TextView itemEventPhotosCountTextView;

  public final TextView itemEventTurnOnCellularDataTextView;

  public final TextView itemEventVideosCountTextView;

  public final ImageView itemEventWarningImageView;

  public final TextView itemEventWifiWarningTextView;

  /**
   * Holds the item given to setEventItem, and getEventItem returns it. It stays null until an item
   * is set.
   */
  protected EventAdapterItem mEventItem;

  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemEventCellularDataImageView,
      ImageView itemEventCoverImageView, ImageButton itemEventMenuButton, TextView itemEventNameTextView,
      TextView itemEventPhotosCountTextView, TextView itemEventTurnOnCellularDataTextView,
      TextView itemEventVideosCountTextView, ImageView itemEventWarningImageView,
      TextView itemEventWifiWarningTextView) {
    // The base constructor receives the binding component, the root view and the count of
    // observable fields this binding tracks. Each view reference below is stored exactly as the
    // subclass passes it.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEventCellularDataImageView = itemEventCellularDataImageView;
    this.itemEventCoverImageView = itemEventCoverImageView;
    this.itemEventMenuButton = itemEventMenuButton;
    this.itemEventNameTextView = itemEventNameTextView;
    this.itemEventPhotosCountTextView = itemEventPhotosCountTextView;
    this.itemEventTurnOnCellularDataTextView = itemEventTurnOnCellularDataTextView;
    this.itemEventVideosCountTextView = itemEventVideosCountTextView;
    this.itemEventWarningImageView = itemEventWarningImageView;
    this.itemEventWifiWarningTextView = itemEventWifiWarningTextView;
  }

  /**
   * Implementations must store the item in mEventItem and schedule a rebind so the views catch up.
   */
  public abstract void setEventItem(EventAdapterItem EventItem);

  public EventAdapterItem getEventItem() {
    return mEventItem;
  }

  public static ItemEventBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The root is used only for the inflated view's layout parameters unless attachToRoot is true,
    // in which case the view is also added to it.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  public static ItemEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null root and false, so the inflated view gets no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  public static ItemEventBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventBinding bind(View view, Object component) {
    // Looks up the binding for a view already inflated from item_event; the cast assumes this
    // class is that layout's binding.
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
