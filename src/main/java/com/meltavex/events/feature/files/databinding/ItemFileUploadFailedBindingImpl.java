/*
 * Renders one failed-upload row from a FileUploadFailedAdapterItem. The item's thumbnail goes into
 * the image view, its inSelectionMode LiveData switches a selector foreground on the inner
 * ConstraintLayout, and the ImageButton calls onRetryClick. Setters and change callbacks only OR
 * bits into mDirtyFlags under the instance lock and then request a rebind. executeBindings later
 * takes and clears those bits and updates only the views they cover. Bit 0x1 marks a selection
 * change, 0x2 a new item, and 0x4 a full invalidate.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.View;

import com.meltavex.events.feature.files.BR;
import com.meltavex.events.feature.files.R;

public class ItemFileUploadFailedBindingImpl extends ItemFileUploadFailedBinding implements com.meltavex.events.feature.files.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.ImageButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFileUploadFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the count of tagged views; the array holds them at indices 0 to 3 as card,
        // inner layout, image and button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFileUploadFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the inSelectionMode LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.itemFileUploadFailedImageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.meltavex.events.feature.files.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes the 0x7, 0x6 and 0x4 masks in
                // executeBindings, so the next pass rebinds every view.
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
            setFileItem((com.meltavex.events.feature.files.platform.ui.item.FileUploadFailedAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileItem(com.meltavex.events.feature.files.platform.ui.item.FileUploadFailedAdapterItem FileItem) {
        // The field is stored before the dirty bit is raised, so the pass that bit triggers reads
        // the new item.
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
        // Only a whole-value notification marks bit 0x1; any other field id reports no change.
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
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltavex.events.feature.files.platform.ui.item.FileUploadFailedAdapterItem fileItem = mFileItem;
        java.lang.String fileItemThumbnail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fileItemInSelectionMode = null;
        java.lang.Boolean fileItemInSelectionModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFileItemInSelectionModeGetValue = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableRFileUploadFailedMboundView1Context = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The thumbnail depends only on the item, so it is read for 0x2 or 0x4 but not for
                // a lone 0x1.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (fileItem != null) {
                            // read fileItem.thumbnail
                            fileItemThumbnail = fileItem.getThumbnail();
                        }
                }

                if (fileItem != null) {
                    // read fileItem.inSelectionMode
                    fileItemInSelectionMode = fileItem.getInSelectionMode();
                }
                // Moves observation of slot 0 to the current item's LiveData, or drops it when the
                // item or its LiveData is null.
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
                androidxAppcompatContentResResourcesGetDrawableRFileUploadFailedMboundView1Context = androidxDatabindingViewDataBindingSafeUnboxFileItemInSelectionModeGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_item_selector) : null;
        }
        // Example: if only the selection LiveData changed (0x1), 0x1 & 0x6 is 0 and the thumbnail
        // load is skipped, while 0x1 & 0x7 still refreshes the foreground.
        if ((dirtyFlags & 0x6L) != 0) {

            // The grey600 colour is turned into a drawable and passed along with the thumbnail
            // URL; the last three arguments are null.
            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.itemFileUploadFailedImageView, fileItemThumbnail, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(itemFileUploadFailedImageView, R.color.grey600)), null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 23

            if (getBuildSdkInt() >= 23) {
                this.mboundView1.setForeground(androidxAppcompatContentResResourcesGetDrawableRFileUploadFailedMboundView1Context);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener only needs setting on a full invalidate, because the callback reads
            // mFileItem at click time rather than capturing it.
            this.mboundView3.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fileItem
        com.meltavex.events.feature.files.platform.ui.item.FileUploadFailedAdapterItem fileItem = mFileItem;
        // fileItem != null
        boolean fileItemJavaLangObjectNull = false;



        fileItemJavaLangObjectNull = (fileItem) != (null);
        // A click before any item is set, or after it is set to null, does nothing.
        if (fileItemJavaLangObjectNull) {



            fileItem.onRetryClick();
        }
    }
}
