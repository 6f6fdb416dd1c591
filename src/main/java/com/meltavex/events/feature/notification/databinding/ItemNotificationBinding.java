/*
 * Typed handle on one item_notification row: an avatar image, a name text and a time text, plus a
 * bindable NotificationAdapterItem. Rows are made with inflate(), usually with the list as root
 * and attachToRoot false, or picked up from an existing view with bind(). Each short overload
 * fills in DataBindingUtil's default component and calls the long form. How a new item is shown on
 * screen is left to the concrete subclass's setNotificationItem.
 */
package com.meltavex.events.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.meltavex.events.feature.notification.platform.ui.item.NotificationAdapterItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.notification.R;

public abstract class ItemNotificationBinding extends ViewDataBinding {

  /**
   * Looked up once when the binding is built, so it stays tied to this row's view for the
   * binding's whole life.
   */
  @NonNull
  public final ShapeableImageView itemNotificationAvatarImageView;

  @NonNull
  public final TextView itemNotificationNameTextView;

  @NonNull
  public final TextView itemNotificationTimeTextView;

  /**
   * Null after construction; the subclass's setNotificationItem is what stores an item here.
   */
  @Bindable
  protected NotificationAdapterItem mNotificationItem;

  /**
   * The three views arrive already found in the inflated tree, in the same order as the fields.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemNotificationAvatarImageView, TextView itemNotificationNameTextView,
      TextView itemNotificationTimeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNotificationAvatarImageView = itemNotificationAvatarImageView;
    this.itemNotificationNameTextView = itemNotificationNameTextView;
    this.itemNotificationTimeTextView = itemNotificationTimeTextView;
  }

  /**
   * A null item is allowed by the annotation; what the row shows in that case depends on the
   * subclass.
   */
  public abstract void setNotificationItem(@Nullable NotificationAdapterItem notificationItem);

  @Nullable
  public NotificationAdapterItem getNotificationItem() {
    return mNotificationItem;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For rows in a list, pass the parent as root and false here so the row gets the parent's
    // layout parameters without being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_notification; the component only changes which binding
    // adapters are used.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent, so it has no container layout parameters.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which holds when view is the root of an item_notification
    // layout.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
