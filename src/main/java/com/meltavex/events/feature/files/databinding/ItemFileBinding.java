/*
 * Abstract binding for the item_file layout: it exposes the comment-count text view and holds the
 * bindable FileAdapterItem, which subclasses store through setFileItem. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which inflate or bind R.layout.item_file through ViewDataBinding.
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
import com.meltavex.events.feature.files.platform.ui.item.FileAdapterItem;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemFileCommentCoutTextView;

  @Bindable
  protected FileAdapterItem mFileItem;

  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemFileCommentCoutTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view comes from the subclass's mapped bindings array and stays fixed for the life of the
    // binding.
    this.itemFileCommentCoutTextView = itemFileCommentCoutTextView;
  }

  public abstract void setFileItem(@Nullable FileAdapterItem fileItem);

  @Nullable
  public FileAdapterItem getFileItem() {
    return mFileItem;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
