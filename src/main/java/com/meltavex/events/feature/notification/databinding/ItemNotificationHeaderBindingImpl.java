/*
 * Concrete header-row binding that maps the root ConstraintLayout and the date TextView and writes
 * the header item's date into that view. setHeaderItem stores the item, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the mask under
 * the lock, then updates the text when either bit is set. Nothing inside the item is observed, so
 * a changed date appears only after the item is set again or the binding is invalidated.
 */
package com.meltavex.events.feature.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.notification.BR;

public class ItemNotificationHeaderBindingImpl extends ItemNotificationHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new header item and 0x2 a full invalidation. The constructor's invalidateAll
   * call replaces the initial all-ones value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemNotificationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two view slots: 0 is the root layout and 1 the date text view; there are no includes or
    // views found only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemNotificationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.itemNotificationDateTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x2, which passes the 0x3 test, so the date is rewritten from whatever item is
      // currently held.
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
    // Only headerItem is accepted; any other id returns false so the caller can try elsewhere.
    if (BR.headerItem == variableId) {
      setHeaderItem((com.meltavex.events.feature.notification.platform.ui.item.NotificationHeaderAdapterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderItem(@Nullable com.meltavex.events.feature.notification.platform.ui.item.NotificationHeaderAdapterItem HeaderItem) {
    this.mHeaderItem = HeaderItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerItem);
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
      // Taking and clearing the mask together under the lock means a setHeaderItem call during the
      // pass sets new bits and triggers another rebind.
      mDirtyFlags = 0;
    }
    java.lang.String headerItemDate = null;
    com.meltavex.events.feature.notification.platform.ui.item.NotificationHeaderAdapterItem headerItem = mHeaderItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves headerItemDate null, which clears the text. Example: after
        // setHeaderItem(null) the mask is 0x1, 0x1 & 0x3 is nonzero, and the date view is set to
        // null.
        if (headerItem != null) {
          // read headerItem.date
          headerItemDate = headerItem.getDate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs for either bit, so both a new item and a full refresh rewrite the date text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNotificationDateTextView, headerItemDate);
    }
  }
  // dirty flag
    /* flag mapping
        flag 0 (0x1L): headerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
