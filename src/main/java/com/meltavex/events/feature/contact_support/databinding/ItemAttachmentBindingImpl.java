/*
 * Fills the attachment row from an AttachmentAdapterItem and forwards taps on the remove icon to
 * that item. Changes are recorded in mDirtyFlags: bit 0x1 when a new item is assigned, bit 0x2 on
 * invalidateAll. Each change calls requestRebind. executeBindings later takes and clears the bits
 * under the lock, copies icon, name and size when either bit is set, and attaches the click
 * listener only on a full rebind. Taps arrive through one OnClickListener with source id 1 that
 * calls back into _internalCallbackOnClick.
 */
package com.meltavex.events.feature.contact_support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meltavex.events.feature.contact_support.BR;

public class ItemAttachmentBindingImpl extends ItemAttachmentBinding implements com.meltavex.events.feature.contact_support.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, for the root and the four row views, and the private
        // constructor casts those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is root 0, icon 1, remove 2, size 3, name 4, so name and size are passed out
        // of numeric order to match the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are mapped, so none keeps a leftover tag.
        this.fragmentContactSupportAttachmentIcon.setTag(null);
        this.fragmentContactSupportAttachmentName.setTag(null);
        this.fragmentContactSupportAttachmentRemove.setTag(null);
        this.fragmentContactSupportAttachmentSize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.meltavex.events.feature.contact_support.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind flag, so the first executeBindings fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; no update is lost, because
                // 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the attachmentItem id is handled; any other id returns false and changes nothing,
        // and a non-item object for that id fails the cast.
        if (BR.attachmentItem == variableId) {
            setAttachmentItem((com.meltavex.events.feature.contact_support.ui.item.AttachmentAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttachmentItem(@Nullable com.meltavex.events.feature.contact_support.ui.item.AttachmentAdapterItem AttachmentItem) {
        // Stores the item, marks bit 0x1, notifies observers, then schedules a rebind; passing
        // null makes the next pass write icon resource 0 and null texts.
        this.mAttachmentItem = AttachmentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachmentItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever forces a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving while the views update set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attachmentItemFileSize = null;
        int attachmentItemFormatIcon = 0;
        java.lang.String attachmentItemFileName = null;
        // Read once into a local, so all three views are filled from the same item even if
        // setAttachmentItem runs meanwhile.
        com.meltavex.events.feature.contact_support.ui.item.AttachmentAdapterItem attachmentItem = mAttachmentItem;

        // Mask 0x3 matches either a new item or a full rebind; with a null item the defaults of 0
        // and null are what the next block writes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (attachmentItem != null) {
                    // read attachmentItem.fileSize
                    attachmentItemFileSize = attachmentItem.getFileSize();
                    // read attachmentItem.formatIcon
                    attachmentItemFormatIcon = attachmentItem.getFormatIcon();
                    // read attachmentItem.fileName
                    attachmentItemFileName = attachmentItem.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.fragmentContactSupportAttachmentIcon.setImageResource(attachmentItemFormatIcon);
            TextViewBindingAdapter.setText(this.fragmentContactSupportAttachmentName, attachmentItemFileName);
            TextViewBindingAdapter.setText(this.fragmentContactSupportAttachmentSize, attachmentItemFileSize);
        }
        // Set only on a full rebind, because the callback reads the current item at tap time and
        // need not be replaced when the item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentContactSupportAttachmentRemove.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // attachmentItem
        com.meltavex.events.feature.contact_support.ui.item.AttachmentAdapterItem attachmentItem = mAttachmentItem;
        // attachmentItem != null
        boolean attachmentItemJavaLangObjectNull = false;




        // A tap before any item is set, or after null is set, does nothing.
        attachmentItemJavaLangObjectNull = (attachmentItem) != (null);
        if (attachmentItemJavaLangObjectNull) {



            attachmentItem.onRemoveClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachmentItem
        flag 1 (0x2L): null
    flag mapping end*/
}
