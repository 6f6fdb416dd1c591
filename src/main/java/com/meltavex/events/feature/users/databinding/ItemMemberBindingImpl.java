/*
 * Fills one member row from a MemberAdapterItem. The name and role go to text views, and the
 * avatar URL is loaded into the image view with a grey placeholder. setMemberItem sets a dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock and, if either
 * bit is set, reads all three fields and writes all three views together. The item is plain data
 * and is not observed, so a change made inside an item that is already set shows only after
 * setMemberItem or invalidateAll.
 */
package com.meltavex.events.feature.users.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavex.events.feature.users.BR;
import com.meltavex.events.feature.users.R;

public class ItemMemberBindingImpl extends ItemMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three row views sit in slots 1 to 3; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_member_avatar_image_view, 1);
        sViewsWithIds.put(R.id.item_member_name_text_view, 2);
        sViewsWithIds.put(R.id.item_member_role_text_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in the item is observed.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for expressions with no dependency; it passes the 0x3 mask, so
                // invalidateAll redraws the whole row.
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
        // Any other variable id returns false and is ignored.
        if (BR.memberItem == variableId) {
            setMemberItem((com.meltavex.events.feature.users.member.platform.ui.item.MemberAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberItem(@Nullable com.meltavex.events.feature.users.member.platform.ui.item.MemberAdapterItem MemberItem) {
        this.mMemberItem = MemberItem;
        synchronized(this) {
            // Bit 0x1 marks the item; either bit leads to the same full redraw, because both
            // checks in executeBindings use the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memberItem);
        // Only schedules the pass; call executePendingBindings when the row must show the new item
        // right away, for example while binding a list item.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so an item set during the pass sets a new bit and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String memberItemName = null;
        java.lang.String memberItemRole = null;
        java.lang.String memberItemAvatarUrl = null;
        // The item is read once into a local, so a single pass sees one item throughout.
        com.meltavex.events.feature.users.member.platform.ui.item.MemberAdapterItem memberItem = mMemberItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three values stay null: both text views are given null,
                // and setUrl receives a null URL along with the placeholder.
                if (memberItem != null) {
                    // read memberItem.name
                    memberItemName = memberItem.getName();
                    // read memberItem.role
                    memberItemRole = memberItem.getRole();
                    // read memberItem.avatarUrl
                    memberItemAvatarUrl = memberItem.getAvatarUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.itemMemberAvatarImageView, memberItemAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemMemberAvatarImageView.getContext(), R.drawable.ic_user_placeholder_grey_45dp), null, null, null);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same name and role leaves the views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMemberNameTextView, memberItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMemberRoleTextView, memberItemRole);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
