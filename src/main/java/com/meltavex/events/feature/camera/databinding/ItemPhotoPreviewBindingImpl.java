/*
 * Concrete binding for item_photo_preview that shows a PhotoPreviewAdapterItem's uri in the image
 * view and forwards taps on the root layout to the item. It observes no LiveData, so only setItem
 * and invalidateAll mark it dirty. executeBindings then applies the item's uri whenever the item
 * changes. It applies the default drawable and the click listener only on a full invalidate.
 */
package com.meltavex.events.feature.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.camera.BR;
import com.meltavex.events.feature.camera.R;

public class ItemPhotoPreviewBindingImpl extends ItemPhotoPreviewBinding implements com.meltavex.events.feature.camera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table is needed because the three views used here are all located by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;
    public ItemPhotoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 the root ConstraintLayout, 1 the FrameLayout, 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is registered; onFieldChange is therefore
        // never given a real field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.meltavex.events.feature.camera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 marks a new item.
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
        if (BR.item == variableId) {
            setItem((com.meltavex.events.feature.camera.presentation.item.PhotoPreviewAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.meltavex.events.feature.camera.presentation.item.PhotoPreviewAdapterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the one-time drawable and listener setup under 0x2 is
            // not repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setItem during binding leaves its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        android.net.Uri itemUriItem = null;
        com.meltavex.events.feature.camera.presentation.item.PhotoPreviewAdapterItem item = mItem;
        boolean itemNull = false;

        // 0x3 is item changed or full invalidate; a null item gives a null uri, which is still
        // passed to setSrcUri.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read item == null
                    itemNull = (item) == (null);

                // read (item == null) ? (null) : (item.uri)
                itemUriItem = ((itemNull) ? (null) : (item.getUri()));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setSrcUri(this.imageView, itemUriItem);
        }
        // Only on a full invalidate: runs setUrl with a null url and the
        // ic_default_photo_short_view_mode drawable, then attaches the click listener; in the
        // first pass this comes after setSrcUri.
        if ((dirtyFlags & 0x2L) != 0) {

            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.imageView, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_default_photo_short_view_mode), null, null, null);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.meltavex.events.feature.camera.presentation.item.PhotoPreviewAdapterItem item = mItem;
        boolean itemNull = false;

        // item != null
        itemNull = (item) != (null);
        if (itemNull) {
            item.onItemClick();
        }
    }
}
