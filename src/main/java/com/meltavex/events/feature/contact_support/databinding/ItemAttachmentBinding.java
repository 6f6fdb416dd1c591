/*
 * Holds typed references to the four views of the attachment row and the AttachmentAdapterItem
 * shown in them, and offers static ways to create or attach such a binding. Every inflate overload
 * ends in inflateInternal with R.layout.item_attachment, and bind maps an existing view against
 * that same layout. The subclass supplies setAttachmentItem, which stores the item and schedules
 * the views to be refreshed from it.
 */
package com.meltavex.events.feature.contact_support.databinding;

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

import com.meltavex.events.feature.contact_support.R;
import com.meltavex.events.feature.contact_support.ui.item.AttachmentAdapterItem;

public abstract class ItemAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentContactSupportAttachmentIcon;

  @NonNull
  public final TextView fragmentContactSupportAttachmentName;

  @NonNull
  public final ImageView fragmentContactSupportAttachmentRemove;

  @NonNull
  public final TextView fragmentContactSupportAttachmentSize;

  /**
   * Last item given to setAttachmentItem, null until one is set, and what getAttachmentItem
   * returns; Bindable lets observers be told when it changes.
   */
  @Bindable
  protected AttachmentAdapterItem mAttachmentItem;

  /**
   * The four view arguments must be the row's icon, name, remove and size views in that order; the
   * subclass passes them from its array of mapped views.
   */
  protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentContactSupportAttachmentIcon, TextView fragmentContactSupportAttachmentName,
      ImageView fragmentContactSupportAttachmentRemove,
      TextView fragmentContactSupportAttachmentSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContactSupportAttachmentIcon = fragmentContactSupportAttachmentIcon;
    this.fragmentContactSupportAttachmentName = fragmentContactSupportAttachmentName;
    this.fragmentContactSupportAttachmentRemove = fragmentContactSupportAttachmentRemove;
    this.fragmentContactSupportAttachmentSize = fragmentContactSupportAttachmentSize;
  }

  public abstract void setAttachmentItem(@Nullable AttachmentAdapterItem attachmentItem);

  @Nullable
  public AttachmentAdapterItem getAttachmentItem() {
    return mAttachmentItem;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, null, false, component);
  }

  /**
   * Maps a view already inflated from item_attachment instead of inflating a new one.
   */
  public static ItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttachmentBinding)bind(component, view, R.layout.item_attachment);
  }
}
