/*
 * Declares the binding type for a notification date header row. It exposes the date TextView and a
 * bindable NotificationHeaderAdapterItem, and leaves setHeaderItem to a subclass. All the static
 * inflate and bind helpers resolve to R.layout.item_notification_header through ViewDataBinding,
 * either inflating it or attaching to an existing view. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.meltavex.events.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.notification.R;
import com.meltavex.events.feature.notification.platform.ui.item.NotificationHeaderAdapterItem;

public abstract class ItemNotificationHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView itemNotificationDateTextView;

  /**
   * Held here so getHeaderItem can return it; only the subclass's setHeaderItem assigns it and
   * schedules the text update.
   */
  @Bindable
  protected NotificationHeaderAdapterItem mHeaderItem;

  protected ItemNotificationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemNotificationDateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNotificationDateTextView = itemNotificationDateTextView;
  }

  public abstract void setHeaderItem(@Nullable NotificationHeaderAdapterItem headerItem);

  @Nullable
  public NotificationHeaderAdapterItem getHeaderItem() {
    return mHeaderItem;
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row takes layout params from the parent but
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemNotificationHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return (ItemNotificationHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_header, null, false, bindingComponent);
  }

  public static ItemNotificationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from item_notification_header; the cast assumes the binding returned for
    // that layout is of this type.
    return (ItemNotificationHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_notification_header);
  }
}
