/*
 * Fills the video preview item's views from its VideoPreviewAdapterItem and routes clicks on the
 * root back to that item. Setting the item or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and applies only the bindings they
 * select. The root's click listener is a shared OnClickListener with source id 1 that calls
 * _internalCallbackOnClick, which reads the item current at click time.
 */
package com.meltavex.events.feature.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.camera.BR;
import com.meltavex.events.feature.camera.R;

public class ItemVideoPreviewBindingImpl extends ItemVideoPreviewBinding implements com.meltavex.events.feature.camera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with IDs go to fixed slots 4 and 5 of the bindings array; mapBindings fills slots
        // 0 to 3 from the other views of the layout, six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_file_preview_video_information_layout, 4);
        sViewsWithIds.put(R.id.view_event_file_video_icon_image_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    private final android.view.View.OnClickListener mCallback2;

    public ItemVideoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tags that were used to locate the views in slots 0 to 3.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.viewEventFileVideoDurationTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.meltavex.events.feature.camera.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first pass also installs the placeholder drawable
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending item bit; 0x2 alone still passes the
                // 0x3 mask, so the item bindings also run.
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
        // Any other variable ID leaves state untouched and returns false, telling the caller that
        // this layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.meltavex.events.feature.camera.presentation.item.VideoPreviewAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.meltavex.events.feature.camera.presentation.item.VideoPreviewAdapterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the next pass refreshes the URI and duration but skips
            // the placeholder and listener: with flags 0x1, 0x1 & 0x3 is nonzero and 0x1 & 0x2 is
            // zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (count 0 in the constructor), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setItem that arrives during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDuration = null;
        com.meltavex.events.feature.camera.presentation.item.VideoPreviewAdapterItem item = mItem;
        android.net.Uri itemUri = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URI and duration null, and the adapters below are still
                // called with those nulls.
                if (item != null) {
                    // read item.uri
                    itemUri = item.getUri();
                    // read item.duration
                    itemDuration = item.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setSrcUri(this.imageView, itemUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewEventFileVideoDurationTextView, itemDuration);
        }
        // Runs only after invalidateAll, so the placeholder and click listener are set once per
        // full invalidate, not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.imageView, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_default_photo_short_view_mode), null, null, null);
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        com.meltavex.events.feature.camera.presentation.item.VideoPreviewAdapterItem item = mItem;



        // The item is read at click time, so a click after setItem reaches the new item; with no
        // item set, the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {





            item.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): -1
    flag mapping end*/
}
