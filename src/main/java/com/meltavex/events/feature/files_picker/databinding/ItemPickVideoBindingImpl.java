/*
 * Binds one video-picker row: it holds the root ConstraintLayout, the ImageView from the base
 * class and a duration TextView, and fills them from the bound PickVideoAdapterItem's thumbnail
 * Uri and duration string. setVideoItem and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, reads both values from
 * one snapshot of the item and writes them to the two views. The constructor calls invalidateAll,
 * so the views are written once even before an item is set.
 */
package com.meltavex.events.feature.files_picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files_picker.BR;

public class ItemPickVideoBindingImpl extends ItemPickVideoBinding  {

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
    @NonNull
    private final android.widget.TextView durationView;

    public ItemPickVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views; the private constructor reads index 0 as the root layout,
        // index 1 as the image and index 2 as the duration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPickVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationView = (android.widget.TextView) bindings[2];
        // Tags on the mapped views are cleared once they are captured, then setRootTag ties this
        // binding to the root view.
        this.durationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 replaces any pending 0x1 bit, but 0x2 is still inside the 0x3 mask, so
            // the next pass rewrites both views.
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
        if (BR.videoItem == variableId) {
            setVideoItem((com.meltavex.events.feature.files_picker.platform.ui.item.PickVideoAdapterItem) variable);
        }
        else {
            // Returns false for any id other than videoItem, so callers can tell the variable was
            // not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoItem(@Nullable com.meltavex.events.feature.files_picker.platform.ui.item.PickVideoAdapterItem VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            // The bit is ORed in under the lock so it merges with a pending invalidation instead
            // of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoItem);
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
            // Reading and zeroing together means a setVideoItem made during this pass leaves a new
            // bit set and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.meltavex.events.feature.files_picker.platform.ui.item.PickVideoAdapterItem videoItem = mVideoItem;
        java.lang.String videoItemDuration = null;
        android.net.Uri videoItemThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both values come from the same local item reference, so the thumbnail and
                // duration shown always belong to one item; with a null item both stay null.
                if (videoItem != null) {
                    // read videoItem.thumbnail
                    videoItemThumbnail = videoItem.getThumbnail();
                    // read videoItem.duration
                    videoItemDuration = videoItem.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setSrcUri(this.imageView, videoItemThumbnail);
            // Both setters run even when the values are null, so a null item overwrites the text
            // and image left from the previous item rather than keeping them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, videoItemDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
