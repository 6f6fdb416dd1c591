/*
 * Copies a ViewerAdapterItem's owner name, owner avatar url and creation date into the file-info
 * views. setItem stores the item, marks bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and, when either bit is set, reads all three values together and
 * pushes them to the views. Nothing inside the item is observed, so changes to it show only after
 * setItem is called again or after invalidateAll.
 */
package com.meltavex.events.feature.files_viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files_viewer.BR;
import com.meltavex.events.feature.files_viewer.R;

public class ViewFileInfoBindingImpl extends ViewFileInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // shows the item's creation date
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewFileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views map to bindings[0] through bindings[3]: the root layout, the avatar,
        // the owner name and the creation-date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has an observable to handle and returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewFileInfoAvatarImage.setTag(null);
        this.viewFileInfoOwnerNameTextView.setTag(null);
        this.viewFileInfoRootLayout.setTag(null);
        setRootTag(root);
        // The full-rebind flag makes the first pass fill the views even if setItem never runs, in
        // which case each view receives null.
        invalidateAll();
    }

    // 0x1: item changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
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
        // Unknown variable ids return false, so callers can tell that this layout does not declare
        // the variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.meltavex.events.feature.files_viewer.platform.ui.item.ViewerAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.meltavex.events.feature.files_viewer.platform.ui.item.ViewerAdapterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps a setItem that arrives during
        // the pass from being lost; it triggers another pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltavex.events.feature.files_viewer.platform.ui.item.ViewerAdapterItem item = mItem;
        java.lang.String itemOwnerName = null;
        java.lang.String itemOwnerAvatarUrl = null;
        java.lang.String itemCreated = null;

        // Mask 0x3 matches either bit, so a new item or a full rebind refreshes all three views
        // together; a null item sends null to each of them.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.ownerName
                    itemOwnerName = item.getOwnerName();
                    // read item.ownerAvatarUrl
                    itemOwnerAvatarUrl = item.getOwnerAvatarUrl();
                    // read item.created
                    itemCreated = item.getCreated();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreated);
            // The grey placeholder drawable is passed along with an owner avatar url that may be
            // null; the last three arguments are left null.
            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(
                    this.viewFileInfoAvatarImage
                    , itemOwnerAvatarUrl // url
                    , AppCompatResources.getDrawable(this.viewFileInfoAvatarImage.getContext(), R.drawable.ic_user_placeholder_grey_45dp)
                    , null
                    , null
                    , null
                    );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFileInfoOwnerNameTextView, itemOwnerName);
        }
    }
}
