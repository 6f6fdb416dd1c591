/*
 * Declares the typed binding for the item_file_uploading layout. It exposes the layout's image
 * view and keeps the FileUploadingAdapterItem that a concrete subclass draws. The inflate
 * overloads create views from R.layout.item_file_uploading, and bind adopts an existing view tree.
 * The overloads without a component argument use DataBindingUtil's default component. Row data
 * arrives through setFileItem.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files.R;
import com.meltavex.events.feature.files.platform.ui.item.FileUploadingAdapterItem;

@SuppressWarnings("unchecked")
public abstract class ItemFileUploadingBinding extends ViewDataBinding {

  public final ImageView itemFileUploadingImageView;

  /**
   * Returned by getFileItem and assigned only by the subclass's setFileItem; it is null before the
   * first set.
   */
  protected FileUploadingAdapterItem mFileItem;

  protected ItemFileUploadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemFileUploadingImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFileUploadingImageView = itemFileUploadingImageView;
  }

  public abstract void setFileItem(FileUploadingAdapterItem fileItem);

  public FileUploadingAdapterItem getFileItem() {
    return mFileItem;
  }

  public static ItemFileUploadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileUploadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFileUploadingBinding>inflateInternal(inflater, R.layout.item_file_uploading, root, attachToRoot, component);
  }

  public static ItemFileUploadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileUploadingBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means layout params are not resolved against a container and nothing is
    // attached.
    return ViewDataBinding.<ItemFileUploadingBinding>inflateInternal(inflater, R.layout.item_file_uploading, null, false, component);
  }

  public static ItemFileUploadingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileUploadingBinding bind(View view, Object component) {
    // The layout id tells DataBindingUtil which binding type to build for item_file_uploading.
    return (ItemFileUploadingBinding)bind(component, view, R.layout.item_file_uploading);
  }
}
