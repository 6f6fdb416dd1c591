/*
 * Renders one in-progress upload row from a FileUploadingAdapterItem. The thumbnail and the
 * integer progress fill the image view and the ProgressBar. The item's inSelectionMode LiveData
 * toggles a selector foreground on the inner ConstraintLayout, and a click on the ProgressBar
 * calls onCancelClick. Changes only set bits in mDirtyFlags under the instance lock and request a
 * rebind; executeBindings drains the bits and refreshes just the matching views. Bit 0x1 marks a
 * selection change, 0x2 a new item, and 0x4 a full invalidate.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.View;

import com.meltavex.events.feature.files.BR;
import com.meltavex.events.feature.files.R;

public class ItemFileUploadingBindingImpl extends ItemFileUploadingBinding implements com.meltavex.events.feature.files.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * All bits are set here, but invalidateAll in the constructor overwrites them with 0x4 first.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFileUploadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four tagged views are mapped, at indices 0 to 3 as card, inner layout, image and
        // progress bar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFileUploadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, index 0, tracks the inSelectionMode LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.itemFileUploadingImageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.meltavex.events.feature.files.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which matches every mask in
                // executeBindings and forces a complete rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.fileItem == variableId) {
            setFileItem((com.meltavex.events.feature.files.platform.ui.item.FileUploadingAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileItem(com.meltavex.events.feature.files.platform.ui.item.FileUploadingAdapterItem FileItem) {
        // The item is stored before its bit is raised, so the resulting pass sees the new item.
        this.mFileItem = FileItem;
        synchronized(this) {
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
        // Only a whole-value notification counts as a change and raises 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a change made during the
        // pass from being dropped; it schedules another pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltavex.events.feature.files.platform.ui.item.FileUploadingAdapterItem fileItem = mFileItem;
        // Stays 0 when the item is null, so a row without an item shows an empty bar.
        int progress = 0;
        java.lang.String fileItemThumbnail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fileItemInSelectionMode = null;
        java.lang.Boolean fileItemInSelectionModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFileItemInSelectionModeGetValue = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableRFileUploadingMboundView1Context = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Progress and thumbnail are read only for 0x2 or 0x4, not for a selection change
                // alone.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (fileItem != null) {
                            // read fileItem.progress
                            progress = fileItem.getProgress();
                            // read fileItem.thumbnail
                            fileItemThumbnail = fileItem.getThumbnail();
                        }
                }

                if (fileItem != null) {
                    // read fileItem.inSelectionMode
                    fileItemInSelectionMode = fileItem.getInSelectionMode();
                }
                // Switches the observed LiveData in slot 0 to the current item's, or stops
                // observing when there is none.
                updateLiveDataRegistration(0, fileItemInSelectionMode);


                if (fileItemInSelectionMode != null) {
                    // read fileItem.inSelectionMode.getValue()
                    fileItemInSelectionModeGetValue = fileItemInSelectionMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fileItem.inSelectionMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxFileItemInSelectionModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fileItemInSelectionModeGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFileItemInSelectionModeGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(fileItem.inSelectionMode.getValue()) ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_item_selector) : null
                androidxAppcompatContentResResourcesGetDrawableRFileUploadingMboundView1Context = androidxDatabindingViewDataBindingSafeUnboxFileItemInSelectionModeGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_item_selector) : null;
        }
        // Example: flags 0x1 give 0x1 & 0x6 = 0, so neither the thumbnail nor the progress is
        // touched, and only the foreground block below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.itemFileUploadingImageView, fileItemThumbnail, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(itemFileUploadingImageView, R.color.grey600)), null, null, null);
            // A changed getProgress value shows only after setFileItem or invalidateAll runs
            // again, because nothing here observes progress.
            this.mboundView3.setProgress(progress);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 23

            if (getBuildSdkInt() >= 23) {
                // setForeground on this layout type needs API 23; on older devices the selection
                // highlight is skipped.
                this.mboundView1.setForeground(androidxAppcompatContentResResourcesGetDrawableRFileUploadingMboundView1Context);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidate; the callback looks up mFileItem when clicked, so
            // swapping items needs no new listener.
            this.mboundView3.setOnClickListener(mCallback10);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fileItem
        com.meltavex.events.feature.files.platform.ui.item.FileUploadingAdapterItem fileItem = mFileItem;
        // fileItem != null
        boolean fileItemJavaLangObjectNull = false;



        fileItemJavaLangObjectNull = (fileItem) != (null);
        // Clicks with no item set are ignored.
        if (fileItemJavaLangObjectNull) {



            fileItem.onCancelClick();
        }
    }
}
