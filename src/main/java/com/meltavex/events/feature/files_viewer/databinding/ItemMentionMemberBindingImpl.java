/*
 * Shows a mention candidate's avatar and name from a MentionMemberAdapterItem. setMemberItem
 * stores the item and sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears those bits under the object's lock. When either bit is set, it loads the avatar
 * URL with a grey placeholder drawable and writes the name into the private name text view.
 */
package com.meltavex.events.feature.files_viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files_viewer.BR;

public class ItemMentionMemberBindingImpl extends ItemMentionMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView memberNameTextView;

    public ItemMentionMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the ConstraintLayout root, 1 the avatar and 2 the name text
        // view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMentionMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.itemMemberAvatarImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The name view is held only here, since the base binding exposes just the avatar.
        this.memberNameTextView = (android.widget.TextView) bindings[2];
        this.memberNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x2 still rereads everything, because executeBindings tests the mask
            // 0x3.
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
        // Only BR.memberItem is handled; any other id returns false and leaves this binding
        // unchanged.
        if (BR.memberItem == variableId) {
            setMemberItem((com.meltavex.events.feature.files_viewer.platform.ui.item.MentionMemberAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberItem(@Nullable com.meltavex.events.feature.files_viewer.platform.ui.item.MentionMemberAdapterItem MemberItem) {
        // The item is stored before its bit is set, so a pass that sees the bit reads the new
        // item; the rebind is queued, not run now.
        this.mMemberItem = MemberItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memberItem);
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
        // Bits are copied and cleared in one locked step, so a concurrent setMemberItem triggers
        // its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatarUrl = null;
        com.meltavex.events.feature.files_viewer.platform.ui.item.MentionMemberAdapterItem item = mMemberItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both the URL and the name null, and they are still pushed to
                // the views below.
                if (item != null) {
                    // read item.avatarUrl
                    itemAvatarUrl = item.getAvatarUrl();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is resolved from the avatar view's own context; the last three
            // setUrl arguments are null.
            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.itemMemberAvatarImageView, itemAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemMemberAvatarImageView.getContext(), com.meltavex.events.feature.files_viewer.R.drawable.ic_user_placeholder_grey_45dp), null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNameTextView, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): memberItem
        flag 1 (0x2L): null
    flag mapping end*/
}
