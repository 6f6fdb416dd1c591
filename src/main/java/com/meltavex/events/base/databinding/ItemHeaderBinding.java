/*
 * Base binding for the header row layout. It exposes the row's checkbox and holds the bindable
 * header item, while the implementation decides how the item reaches the views. Every inflate and
 * bind overload ends in a ViewDataBinding helper keyed to R.layout.item_header, and the
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.meltavex.events.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.base.R;
import com.meltavex.events.base.platform.ui.item.HeaderAdapterItem;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  /**
   * Protected so the implementation can write it in setHeaderItem. getHeaderItem only reads it
   * back and returns null until an item is set.
   */
  @Bindable
  protected HeaderAdapterItem mHeaderItem;

  public final CheckBox itemHeaderCheckBox;

  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox itemHeaderCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHeaderCheckBox = itemHeaderCheckBox;
  }

  /**
   * Abstract so the implementation can also mark its dirty flags and request a rebind whenever the
   * item changes.
   */
  public abstract void setHeaderItem(@Nullable HeaderAdapterItem headerItem);

  @Nullable
  public HeaderAdapterItem getHeaderItem() {
    return mHeaderItem;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated row comes back detached.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, null, false, bindingComponent);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for the view through the item_header layout id and casts the result to
    // this type.
    return (ItemHeaderBinding)bind(bindingComponent, view, R.layout.item_header);
  }
}
