/*
 * Typed handle on the view_empty_notifications layout, with an image and a text view and no
 * bindable variables. The inflate overloads build the layout, and the bind overloads wrap an
 * existing view. The short forms only add DataBindingUtil's default component. The concrete
 * binding therefore has nothing to push into the views after they are found.
 */
package com.meltavex.events.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.notification.R;

public abstract class ViewEmptyNotificationsBinding extends ViewDataBinding {

  /**
   * Final and set only in the constructor, so it always points at the image found when the binding
   * was built.
   */
  @NonNull
  public final ImageView viewEmptyNotificationsImageView;

  @NonNull
  public final TextView viewEmptyNotificationsTextView;

  /**
   * Receives the two views already found in the tree; there is no variable field to initialise.
   */
  protected ViewEmptyNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewEmptyNotificationsImageView, TextView viewEmptyNotificationsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewEmptyNotificationsImageView = viewEmptyNotificationsImageView;
    this.viewEmptyNotificationsTextView = viewEmptyNotificationsTextView;
  }

  @NonNull
  public static ViewEmptyNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form that adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class always binds view_empty_notifications.
    return ViewDataBinding.<ViewEmptyNotificationsBinding>inflateInternal(inflater, R.layout.view_empty_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach.
    return ViewDataBinding.<ViewEmptyNotificationsBinding>inflateInternal(inflater, R.layout.view_empty_notifications, null, false, component);
  }

  public static ViewEmptyNotificationsBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds for a root of view_empty_notifications.
    return (ViewEmptyNotificationsBinding)bind(component, view, R.layout.view_empty_notifications);
  }
}
