/*
 * Fills a file card from a FileAdapterItem: comment count and video duration texts whose views are
 * shown only when the string is non-null, a thumbnail passed to setUrl, a selection foreground
 * driven by the item's inSelectionMode LiveData, and a long-click listener on the card. Three
 * dirty bits steer executeBindings: 0x1 when the LiveData changes, 0x2 when a new item is set, and
 * 0x4 for the one-time bindings. The LiveData is watched in local field slot 0:
 * updateLiveDataRegistration registers it, and its changes return through onFieldChange, which
 * sets 0x1 and asks for a rebind.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavex.events.feature.files.BR;
import com.meltavex.events.feature.files.R;

public class ItemFileBindingImpl extends ItemFileBinding implements com.meltavex.events.feature.files.generated.callback.OnLongClickListener.Listener {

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
    private final android.widget.ImageView thumbnailImageView;
    @NonNull
    private final android.widget.TextView videoDurationTextView;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener onLongClickCallback;

    public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 card, 1 content layout, 2 thumbnail, 3 video duration, 4
        // comment count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and it holds the inSelectionMode LiveData registered
        // during executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.itemFileCommentCoutTextView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.thumbnailImageView = (android.widget.ImageView) bindings[2];
        this.thumbnailImageView.setTag(null);
        this.videoDurationTextView = (android.widget.TextView) bindings[3];
        this.videoDurationTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.onLongClickCallback = new com.meltavex.events.feature.files.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh because it also lies inside the 0x6 and
                // 0x7 masks.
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
                setFileItem((com.meltavex.events.feature.files.platform.ui.item.FileAdapterItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFileItem(@Nullable com.meltavex.events.feature.files.platform.ui.item.FileAdapterItem FileItem) {
        this.mFileItem = FileItem;
        synchronized(this) {
            // A new item marks 0x2, which redoes the texts, thumbnail and foreground and moves the
            // LiveData registration, but does not reattach the long-click listener.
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
        // Only BR._all counts as a LiveData change; returning true marks the binding as needing a
        // rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fileItemInSelectionModeGetValue = null;
        java.lang.String videoDuration = null;
        int fileItemCommentsCountViewVisible = 0;
        int videoDurationViewVisible = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> fileItemInSelectionMode = null;
        java.lang.String commentsCount = null;
        java.lang.String thumbnail = null;
        com.meltavex.events.feature.files.platform.ui.item.FileAdapterItem fileItem = mFileItem;
        android.graphics.drawable.Drawable boxFileItemInSelectionModeAndroidxDatabindingKtSelectorDrawableDrawableDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Item fields are read only on 0x2 or 0x4 passes; on a LiveData-only pass (0x1)
                // these locals stay null, and the block that would write them is skipped as well.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (fileItem != null) {
                            // read fileItem.thumbnail
                            thumbnail = fileItem.getThumbnail();
                            // read fileItem.commentsCount
                            commentsCount = fileItem.getCommentsCount();
                            // read fileItem.videoDuration
                            videoDuration = fileItem.getVideoDuration();
                        }


                        // read fileItem.commentsCount
                        fileItemCommentsCountViewVisible = ((commentsCount) != null) ? View.VISIBLE : View.GONE;
                        // read fileItem.videoDuration
                        videoDurationViewVisible = ((videoDuration) != null) ? View.VISIBLE : View.GONE;
                }
                if (fileItem != null) {
                    // read fileItem.inSelectionMode
                    fileItemInSelectionMode = fileItem.getInSelectionMode();
                }
                // Runs on every pass with the current LiveData, null included, so the slot 0
                // observer follows whichever item is bound now.
                updateLiveDataRegistration(0, fileItemInSelectionMode);


                // A null item, null LiveData or null value all unbox to false below, giving a null
                // foreground; only true loads bg_item_selector.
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFileCommentCoutTextView, commentsCount);
            // Example: commentsCount "3" shows the view with that text; null makes it GONE so it
            // takes no space.
            this.itemFileCommentCoutTextView.setVisibility(fileItemCommentsCountViewVisible);
            // setUrl receives the thumbnail string, a drawable built from the grey600 colour, and
            // three nulls.
            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.thumbnailImageView, thumbnail, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.thumbnailImageView, R.color.grey600)), null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDurationTextView, videoDuration);
            this.videoDurationTextView.setVisibility(videoDurationViewVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.cardView.setOnLongClickListener(this.onLongClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 23

            if(getBuildSdkInt() >= 23) {
                // Guarded because View.setForeground needs API 23 here; since 0x7 covers every
                // bit, a 0x1 pass after selection mode turns true is enough to show the selector.
                this.contentLayout.setForeground(boxFileItemInSelectionModeAndroidxDatabindingKtSelectorDrawableDrawableDrawable);
            }
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // the long click is consumed without further action
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileItem.inSelectionMode
        flag 1 (0x2L): fileItem
        flag 2 (0x4L): null
    flag mapping end*/
}
