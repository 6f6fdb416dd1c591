/*
 * Fills a pending-file card from a FilePendingAdapterItem: the thumbnail goes to setUrl, the Wi-Fi
 * warning text's visibility follows isWiFiWarningVisible, the content layout gets a selector
 * foreground while the item's inSelectionMode LiveData is true, and tapping the cancel icon calls
 * the item's onCancelClick. Setters and the LiveData observer only set dirty bits and request a
 * rebind: 0x1 for the LiveData, 0x2 for the item, and 0x4 for the one-time bindings.
 * executeBindings consumes the bits under the lock and runs only the matching blocks.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavex.events.feature.files.BR;
import com.meltavex.events.feature.files.R;

public class ItemFilePendingBindingImpl extends ItemFilePendingBinding implements com.meltavex.events.feature.files.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.ImageView cancelImageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;

    public ItemFilePendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indexes: 0 card, 1 content layout, 2 pending thumbnail, 3 cancel icon, 4 Wi-Fi warning
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFilePendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.itemFilePendingImageView.setTag(null);
        this.itemFilePendingWifiWarningTextView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.cancelImageView = (android.widget.ImageView) bindings[3];
        this.cancelImageView.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickCallback = new com.meltavex.events.feature.files.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside every mask checked in executeBindings, so the first pass fills
                // all views and attaches the click listener.
                mDirtyFlags = 0x4L;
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
            if (BR.fileItem == variableId) {
                setFileItem((com.meltavex.events.feature.files.platform.ui.item.FilePendingAdapterItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFileItem(@Nullable com.meltavex.events.feature.files.platform.ui.item.FilePendingAdapterItem FileItem) {
        this.mFileItem = FileItem;
        synchronized(this) {
            // OR keeps earlier bits: an item set before the first pass leaves 0x6, which runs the
            // item, foreground and listener blocks together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fileItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFileItemInSelectionMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileItemInSelectionMode(androidx.lifecycle.LiveData<java.lang.Boolean> FileItemInSelectionMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A LiveData change sets only 0x1, which reaches the foreground block (mask
                    // 0x7) but not the thumbnail and warning block (mask 0x6).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fileItemWifiWarning = false;
        java.lang.Boolean fileItemInSelectionModeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fileItemInSelectionMode = null;
        java.lang.String thumbnail = null;
        com.meltavex.events.feature.files.platform.ui.item.FilePendingAdapterItem fileItem = mFileItem;
        android.graphics.drawable.Drawable boxFileItemInSelectionModeAndroidxDatabindingKtSelectorDrawableDrawableDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null item the thumbnail stays null and the warning flag stays
                        // false.
                        if (fileItem != null) {
                            // read fileItem.thumbnail
                            thumbnail = fileItem.getThumbnail();
                            // read fileItem.isWiFiWarning
                            fileItemWifiWarning = fileItem.isWiFiWarningVisible();
                        }
                }
                if (fileItem != null) {
                    // read fileItem.inSelectionMode
                    fileItemInSelectionMode = fileItem.getInSelectionMode();
                }
                // Called on every pass, so the slot 0 observer moves with the bound item's
                // LiveData, or is registered with null when no item is bound.
                updateLiveDataRegistration(0, fileItemInSelectionMode);


                // A null LiveData or null value unboxes to false below, so the foreground becomes
                // null.
                if (fileItemInSelectionMode != null) {
                    // read fileItem.inSelectionMode.getValue()
                    fileItemInSelectionModeGetValue = fileItemInSelectionMode.getValue();
                }


                // read safeUnbox(fileItem.inSelectionMode.getValue())
                boolean fileItemInSelectionModeAndroidxDatabindingKtSafeUnboxFileItemInSelectionModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fileItemInSelectionModeGetValue);
                // read safeUnbox(fileItem.inSelectionMode.getValue()) ? @drawable/bg_item_selector : null
                boxFileItemInSelectionModeAndroidxDatabindingKtSelectorDrawableDrawableDrawable = (fileItemInSelectionModeAndroidxDatabindingKtSafeUnboxFileItemInSelectionModeGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(contentLayout.getContext(), R.drawable.bg_item_selector)) : (null);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.itemFilePendingImageView, thumbnail, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.itemFilePendingImageView, R.color.grey600)), null, null, null);
            // The flag is passed as is; it is false whenever no item is bound.
            com.meltavex.events.utils.bindingadapter.ViewBindingKt.setVisibility(this.itemFilePendingWifiWarningTextView, fileItemWifiWarning);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 23

            if(getBuildSdkInt() >= 23) {
                // View.setForeground on this layout needs API 23, so older devices get no
                // selection foreground.
                this.contentLayout.setForeground(boxFileItemInSelectionModeAndroidxDatabindingKtSelectorDrawableDrawableDrawable);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.cancelImageView.setOnClickListener(this.onClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fileItem != null
        boolean fileItemJavaLangObjectNull = false;
        // fileItem
        com.meltavex.events.feature.files.platform.ui.item.FilePendingAdapterItem fileItem = mFileItem;



        fileItemJavaLangObjectNull = (fileItem) != (null);
        // A click that arrives while no item is bound does nothing.
        if (fileItemJavaLangObjectNull) {


            fileItem.onCancelClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileItem.inSelectionMode
        flag 1 (0x2L): fileItem
        flag 2 (0x4L): null
    flag mapping end*/
}
