/*
 * Declares the typed binding for the item_file_upload_failed layout. It exposes the layout's image
 * view and holds the FileUploadFailedAdapterItem that a concrete subclass renders. The inflate
 * overloads build the view tree from R.layout.item_file_upload_failed, and bind wraps a view tree
 * that already exists. The overloads without a component argument pass DataBindingUtil's default
 * component. Callers then hand over the row data through setFileItem.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files.R;
import com.meltavex.events.feature.files.platform.ui.item.FileUploadFailedAdapterItem;

@SuppressWarnings("unchecked")
public abstract class ItemFileUploadFailedBinding extends ViewDataBinding {

  public final ImageView itemFileUploadFailedImageView;

  /**
   * Read by getFileItem and assigned by the subclass's setFileItem; it stays null until an item is
   * set.
   */
  protected FileUploadFailedAdapterItem mFileItem;

  protected ItemFileUploadFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemFileUploadFailedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFileUploadFailedImageView = itemFileUploadFailedImageView;
  }

  public abstract void setFileItem(FileUploadFailedAdapterItem fileItem);

  public FileUploadFailedAdapterItem getFileItem() {
    return mFileItem;
  }

  public static ItemFileUploadFailedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileUploadFailedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFileUploadFailedBinding>inflateInternal(inflater, R.layout.item_file_upload_failed, root, attachToRoot, component);
  }

  public static ItemFileUploadFailedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileUploadFailedBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // is left unattached.
    return ViewDataBinding.<ItemFileUploadFailedBinding>inflateInternal(inflater, R.layout.item_file_upload_failed, null, false, component);
  }

  public static ItemFileUploadFailedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileUploadFailedBinding bind(View view, Object component) {
    // The layout id lets DataBindingUtil pick the binding type registered for
    // item_file_upload_failed.
    return (ItemFileUploadFailedBinding)bind(component, view, R.layout.item_file_upload_failed);
  }
}
