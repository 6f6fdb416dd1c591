/*
 * Keeps the five views of a comment row in step with a CommentAdapterItem. setItem records the
 * item and sets a dirty bit, and a later executeBindings pass copies the owner name, avatar URL,
 * message and creation text into the views. The same pass routes clicks on the delete icon to the
 * item's onMenuClick and shows that icon only when the item reports isOwner. Pending work is
 * tracked in the mDirtyFlags bit set: setItem and invalidateAll write it, and executeBindings
 * reads and clears it under the object's lock. A single reused OnClickListenerImpl carries the
 * current item to the click handler.
 */
package com.meltavex.events.feature.files_viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files_viewer.BR;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnMenuClickListener;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of six slots, as the casts below use them: 0
        // is the ConstraintLayout root, 1 the avatar, 2 the delete icon, 3 the user name, 4 the
        // date and 5 the message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once mapBindings has used them to find the views, so later code that
        // reads these views' tags gets null.
        this.itemCommentAvatarImageView.setTag(null);
        this.itemCommentDateTextView.setTag(null);
        this.itemCommentDeleteImageView.setTag(null);
        this.itemCommentMessageTextView.setTag(null);
        this.itemCommentUserNameTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding so a later bind on that view finds it,
        // and invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 0x2, the full-invalidate bit. Because executeBindings tests
            // the mask 0x3, this rereads every value just as a new item would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work. The field starts as all ones, but the constructor's
        // invalidateAll resets it to 0x2.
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
        // Only BR.item is accepted, and any other id returns false so the caller can try another
        // binding. A value of the wrong type under BR.item fails at the cast.
        if (BR.item == variableId) {
            setItem((com.meltavex.events.feature.files_viewer.platform.ui.item.CommentAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.meltavex.events.feature.files_viewer.platform.ui.item.CommentAdapterItem Item) {
        // The item is stored before its bit is set, so the pass that sees the bit reads the new
        // item. notifyPropertyChanged informs listeners of BR.item, and requestRebind queues
        // executeBindings instead of running it immediately.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A setItem arriving mid-pass then sets
        // fresh bits and gets its own rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsOwnerViewVISIBLEViewINVISIBLE = 0;
        OnClickListenerImpl itemOnMenuClickListener = null;
        boolean itemIsOwner = false;
        com.meltavex.events.feature.files_viewer.platform.ui.item.CommentAdapterItem item = mItem;
        java.lang.String itemOwnerAvatarUrl = null;
        java.lang.CharSequence itemMessage = null;
        java.lang.String itemOwnerName = null;
        java.lang.String itemCreated = null;

        // The mask 0x3 joins item changed (0x1) and full invalidate (0x2); either one rereads
        // every value from the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default. The texts and listener stay
                // null, and isOwner stays false, so the delete icon turns INVISIBLE.
                if (item != null) {
                    // read item.ownerName
                    itemOwnerName = item.getOwnerName();
                    // read (item::onMenuClick).setValue(item)
                    itemOnMenuClickListener = (((mOnMenuClickListener == null) ? (mOnMenuClickListener = new OnClickListenerImpl()) : mOnMenuClickListener).setValue(item));
                    // read item.ownerAvatarUrl
                    itemOwnerAvatarUrl = item.getOwnerAvatarUrl();
                    // read item.isOwner()
                    itemIsOwner = item.isOwner();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.created
                    itemCreated = item.getCreated();
                }
            // Bits 0x4 and 0x8 mark which branch of the isOwner choice applied, and they are set
            // only on the local copy, never on mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsOwner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isOwner() ? View.VISIBLE : View.INVISIBLE
                itemIsOwnerViewVISIBLEViewINVISIBLE = ((itemIsOwner) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ic_avatar drawable is resolved from the avatar view's own context and passed to
            // setUrl with the URL, which may be null; the last three arguments are null.
            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.itemCommentAvatarImageView, itemOwnerAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemCommentAvatarImageView.getContext(), com.meltavex.events.feature.files_viewer.R.drawable.ic_avatar), null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentDateTextView, itemCreated);
            // Setting a null listener, which happens for a null item, removes any listener left on
            // the delete icon from an earlier bind.
            this.itemCommentDeleteImageView.setOnClickListener(itemOnMenuClickListener);
            this.itemCommentDeleteImageView.setVisibility(itemIsOwnerViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentMessageTextView, itemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentUserNameTextView, itemOwnerName);
        }
    }

    /**
     * Forwards a click to onMenuClick on the stored item, passing the clicked view along.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.meltavex.events.feature.files_viewer.platform.ui.item.CommentAdapterItem value;
        public OnClickListenerImpl setValue(com.meltavex.events.feature.files_viewer.platform.ui.item.CommentAdapterItem value) {
            this.value = value;
            // Returning null for a null item lets the caller hand that result straight to
            // setOnClickListener and leave the view without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the item from the most recent setValue call on this listener.
            this.value.onMenuClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isOwner() ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): item.isOwner() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
