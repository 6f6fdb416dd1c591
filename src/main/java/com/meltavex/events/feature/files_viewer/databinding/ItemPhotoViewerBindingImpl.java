/*
 * Loads the URL of a PhotoViewerAdapterItem into the layout's single PhotoView. It hands over the
 * item's Glide RequestListener for Bitmap loads so the item can follow the outcome, and it
 * supplies a loading animation drawable as the placeholder. setPhotoItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears both bits under the lock and reapplies
 * the image when either was set.
 */
package com.meltavex.events.feature.files_viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files_viewer.BR;

public class ItemPhotoViewerBindingImpl extends ItemPhotoViewerBinding {

    /**
     * No included layouts and no id-only views exist, so both tables passed to mapBindings are
     * null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemPhotoViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single slot is the PhotoView, which is also the root view, so no separate root field
        // is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPhotoViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[0]
            );
        // Clearing the tag after mapping means later code that reads the PhotoView's tag gets
        // null.
        this.fragmentPhotoViewerPhotoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x2, which the 0x3 mask in executeBindings treats as a full
        // rebind.
        synchronized(this) {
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
        // Only BR.photoItem is accepted; other ids return false.
        if (BR.photoItem == variableId) {
            setPhotoItem((com.meltavex.events.feature.files_viewer.platform.ui.item.PhotoViewerAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoItem(@Nullable com.meltavex.events.feature.files_viewer.platform.ui.item.PhotoViewerAdapterItem PhotoItem) {
        // The item is written before its bit is set, so the next pass reads it; the rebind is
        // queued rather than run inline.
        this.mPhotoItem = PhotoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step keeps a concurrent setPhotoItem from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bumptech.glide.request.RequestListener<android.graphics.Bitmap> photoItemRequestListener = null;
        java.lang.String photoItemUrl = null;
        com.meltavex.events.feature.files_viewer.platform.ui.item.PhotoViewerAdapterItem item = mPhotoItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both the listener and the URL null.
                if (item != null) {
                    // read photoItem.requestListener
                    photoItemRequestListener = item.getRequestListener();
                    // read photoItem.url
                    photoItemUrl = item.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The loading animation drawable is resolved from the PhotoView's context, and the
            // item's listener is passed as the last setUrl argument, between two nulls and that
            // listener.
            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.fragmentPhotoViewerPhotoView, photoItemUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fragmentPhotoViewerPhotoView.getContext(), com.meltavex.events.feature.files_viewer.R.drawable.ic_loading_anim_36dp), null, null, photoItemRequestListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): photoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
