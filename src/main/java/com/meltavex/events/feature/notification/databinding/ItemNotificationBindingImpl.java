/*
 * Binds one notification row to a NotificationAdapterItem and sends card clicks back to that item.
 * The row is a card root with an avatar image and name, time and message text views. Setting the
 * item sets dirty bit 0x1 and requests a rebind. executeBindings then copies the item's user name,
 * creation time, message and avatar URL into the views, passing the ic_avatar drawable along with
 * the URL to the image adapter. The click listener is attached only on a full invalidation (bit
 * 0x2). The callback reads the current item when the click happens, so a recycled row reports
 * clicks for its new item without reattaching. Nothing inside the item is observed, so edits to
 * the same item object show up only after it is set again or the binding is invalidated.
 */
package com.meltavex.events.feature.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.notification.BR;

public class ItemNotificationBindingImpl extends ItemNotificationBinding implements com.meltavex.events.feature.notification.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * Forwards clicks to _internalCallbackOnClick with source id 1; it is built once in the
   * constructor and reused on every rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidation. The constructor's invalidateAll call
   * replaces the initial all-ones value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable slots: nothing is watched for changes, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.itemNotificationAvatarImageView.setTag(null);
    this.itemNotificationNameTextView.setTag(null);
    this.itemNotificationTimeTextView.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.meltavex.events.feature.notification.generated.callback.OnClickListener(this, 1);
    // Comes after mCallback1 is created, so the first executeBindings pass attaches a listener
    // that is not null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x2, which passes both the 0x3 test for the texts and the 0x2 test for the click
      // listener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only notificationItem is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (BR.notificationItem == variableId) {
      setNotificationItem((com.meltavex.events.feature.notification.platform.ui.item.NotificationAdapterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotificationItem(@Nullable com.meltavex.events.feature.notification.platform.ui.item.NotificationAdapterItem NotificationItem) {
    this.mNotificationItem = NotificationItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.notificationItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String notificationItemUserName = null;
    java.lang.String notificationItemCreatedAt = null;
    java.lang.String notificationItemMessage = null;
    java.lang.String notificationItemAvatarUrl = null;
    com.meltavex.events.feature.notification.platform.ui.item.NotificationAdapterItem notificationItem = mNotificationItem;

    // A null item leaves all four strings null, so the views are cleared instead of keeping a
    // previous row's values. Example: after setNotificationItem(null) the mask is 0x1, 0x1 & 0x3
    // is nonzero, and every text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (notificationItem != null) {
          // read notificationItem.userName
          notificationItemUserName = notificationItem.getUserName();
          // read notificationItem.createdAt
          notificationItemCreatedAt = notificationItem.getCreatedAt();
          // read notificationItem.message
          notificationItemMessage = notificationItem.getMessage();
          // read notificationItem.avatarUrl
          notificationItemAvatarUrl = notificationItem.getAvatarUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on either bit, so both a new item and a full refresh repaint the avatar and all three
      // texts together.
      com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.itemNotificationAvatarImageView, notificationItemAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemNotificationAvatarImageView.getContext(), com.meltavex.events.feature.notification.R.drawable.ic_avatar), null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNotificationNameTextView, notificationItemUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNotificationTimeTextView, notificationItemCreatedAt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, notificationItemMessage);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Guarded by 0x2 alone, so setting a new item keeps the existing listener. That works
      // because the callback reads mNotificationItem only when the click happens.
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  // dirty flag
    /* flag mapping
        flag 0 (0x1L): notificationItem
        flag 1 (0x2L): null
    flag mapping end*/
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // notificationItem
    com.meltavex.events.feature.notification.platform.ui.item.NotificationAdapterItem notificationItem = mNotificationItem;
    // notificationItem != null
    boolean notificationItemJavaLangObjectNull = false;

    // A click before any item is bound, or after the item is set to null, is ignored.
    notificationItemJavaLangObjectNull = (notificationItem) != (null);
    if (notificationItemJavaLangObjectNull) {

      notificationItem.onItemClick();
    }
  }
}
