/*
 * Abstract binding for the item_file_pending layout: it exposes the pending thumbnail image view
 * and the Wi-Fi warning text view, and holds the bindable FilePendingAdapterItem that subclasses
 * store through setFileItem. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which inflate or bind
 * R.layout.item_file_pending through ViewDataBinding.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files.R;
import com.meltavex.events.feature.files.platform.ui.item.FilePendingAdapterItem;

public abstract class ItemFilePendingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemFilePendingImageView;

  @NonNull
  public final TextView itemFilePendingWifiWarningTextView;

  @Bindable
  protected FilePendingAdapterItem mFileItem;

  protected ItemFilePendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemFilePendingImageView, TextView itemFilePendingWifiWarningTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass's mapped bindings array and are assigned once here.
    this.itemFilePendingImageView = itemFilePendingImageView;
    this.itemFilePendingWifiWarningTextView = itemFilePendingWifiWarningTextView;
  }

  public abstract void setFileItem(@Nullable FilePendingAdapterItem fileItem);

  @Nullable
  public FilePendingAdapterItem getFileItem() {
    return mFileItem;
  }

  @NonNull
  public static ItemFilePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilePendingBinding>inflateInternal(inflater, R.layout.item_file_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilePendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below, which inflates with a null
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached and its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ItemFilePendingBinding>inflateInternal(inflater, R.layout.item_file_pending, null, false, component);
  }

  public static ItemFilePendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilePendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilePendingBinding)bind(component, view, R.layout.item_file_pending);
  }
}
