/*
 * Concrete binding for item_camera. The constructor maps two views, the root FrameLayout in slot 0
 * and the ImageView in slot 1, passes both to the parent and runs invalidateAll. Because the root
 * is already a public field, no separate root view field is kept. No expressions are bound, so
 * executeBindings only clears the dirty flags and setPhotoItem just stores the item.
 */
package com.meltavex.events.feature.files_picker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files_picker.BR;
import com.meltavex.events.feature.files_picker.R;

public class ItemCameraBindingImpl extends ItemCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ImageView needs an id entry; the root sits in slot 0, giving the size 2 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.item_camera_image_view, 1);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.itemCameraRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets all bits to 0x2, so hasPendingBindings reports true until the next
                // executeBindings.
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
        // Matches BR.photoItem (10); any other id returns false.
        if (BR.photoItem == variableId) {
            setPhotoItem((com.meltavex.events.feature.files_picker.platform.ui.item.CameraAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoItem(@Nullable com.meltavex.events.feature.files_picker.platform.ui.item.CameraAdapterItem PhotoItem) {
        // No dirty bit or notification follows, so changing the item triggers no rebind.
        this.mPhotoItem = PhotoItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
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
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
