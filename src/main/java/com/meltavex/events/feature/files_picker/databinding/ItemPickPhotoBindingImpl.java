/*
 * Binds one photo-picker row: it holds the row's ConstraintLayout root and the ImageView from its
 * base class, and pushes the bound PickPhotoAdapterItem's thumbnail Uri into that ImageView
 * through ImageViewBindingKt.setSrcUri. Pending work lives in the long mDirtyFlags, where bit 0x1
 * marks a new photoItem and bit 0x2 marks a full invalidation. setPhotoItem and invalidateAll set
 * bits and request a rebind, and executeBindings later reads and clears them under the same lock
 * before touching views. The constructor ends with invalidateAll, so the first pass runs even
 * before any item is set.
 */
package com.meltavex.events.feature.files_picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files_picker.BR;

public class ItemPickPhotoBindingImpl extends ItemPickPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPickPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 2 views into the array; the private
        // constructor reads index 0 as the root layout and index 1 as the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPickPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up tells the base class there are no observable fields to watch, which is
        // why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending 0x1 bit is dropped; 0x2 still falls
            // inside the 0x3 mask tested in executeBindings, so the thumbnail is applied anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.photoItem == variableId) {
            setPhotoItem((com.meltavex.events.feature.files_picker.platform.ui.item.PickPhotoAdapterItem) variable);
        }
        else {
            // Any variable id other than photoItem is refused, and the false result tells the
            // caller the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoItem(@Nullable com.meltavex.events.feature.files_picker.platform.ui.item.PickPhotoAdapterItem PhotoItem) {
        this.mPhotoItem = PhotoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoItem);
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
            // Copying and zeroing inside the lock means a setPhotoItem that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.net.Uri photoItemThumbnail = null;
        com.meltavex.events.feature.files_picker.platform.ui.item.PickPhotoAdapterItem photoItem = mPhotoItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (photoItem != null) {
                    // read photoItem.thumbnail
                    photoItemThumbnail = photoItem.getThumbnail();
                }
        }
        // With a null item the Uri stays null and setSrcUri is still called with it, so setSrcUri
        // decides what a row without an item shows.
        if ((dirtyFlags & 0x3L) != 0) {
            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setSrcUri(this.imageView, photoItemThumbnail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
