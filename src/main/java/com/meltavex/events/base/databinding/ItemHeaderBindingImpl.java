/*
 * Binds a HeaderAdapterItem to a row made of a FrameLayout, a date TextView and a select-all
 * CheckBox, tracking changes in a bit mask of dirty flags. setHeaderItem, invalidateAll and
 * LiveData change events set flags and request a rebind. executeBindings later takes and clears
 * the flags under a lock and updates only the views those flags cover. The item's isChecked
 * LiveData is observed so the checkbox follows it, and a click on the checkbox is forwarded to the
 * item current at that moment.
 */
package com.meltavex.events.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.meltavex.events.base.BR;

public class ItemHeaderBindingImpl extends ItemHeaderBinding implements com.meltavex.events.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 bound views: the FrameLayout at index 0, the TextView at 1 and
        // the CheckBox at 2. The private constructor reads them back by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Slot 0 holds the item's isChecked LiveData.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            );
        // The views are now held in fields, so their tags are set back to null.
        this.itemHeaderCheckBox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.meltavex.events.base.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so the first executeBindings fills every view and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x4, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.headerItem is accepted. Any other id returns false and stores nothing. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.headerItem == variableId) {
            setHeaderItem((com.meltavex.events.base.platform.ui.item.HeaderAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderItem(@Nullable com.meltavex.events.base.platform.ui.item.HeaderAdapterItem HeaderItem) {
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            // Flag 0x2 covers the date, the select-all visibility and the checked state. It does
            // not cover the click listener, which is installed only under 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItemIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderItemIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HeaderItemIsChecked, int fieldId) {
        // Only a change reported with BR._all sets flag 0x1. Any other field id returns false and
        // leaves the flags unchanged.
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
            // Flags are copied and zeroed in one locked step. A change that arrives during the
            // bind therefore sets fresh flags and leads to a later bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerItemDate = null;
        boolean headerItemIsSelectAllVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> headerItemIsChecked = null;
        java.lang.Boolean headerItemIsCheckedGetValue = null;
        boolean headerItemIsCheckedGetValueJavaLangBooleanFalse = false;
        com.meltavex.events.base.platform.ui.item.HeaderAdapterItem headerItem = mHeaderItem;

        // Mask 0x6 means the item or everything changed. Example: after setHeaderItem the flags
        // are 0x2. Since 0x2 & 0x6 is nonzero, the date and visibility refresh; 0x2 & 0x7 is
        // nonzero, so the checkbox refreshes; 0x2 & 0x4 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                if (headerItem != null) {
                    // read headerItem.date
                    headerItemDate = headerItem.getDate();
                    // read headerItem.isSelectAllVisible
                    headerItemIsSelectAllVisible = headerItem.isSelectAllVisible();
                }
        }
        // Mask 0x7 also matches a LiveData change (0x1) on its own, which refreshes only the
        // checked state.
        if ((dirtyFlags & 0x7L) != 0) {

                // read headerItem.isChecked
                headerItemIsChecked = null;
                if (headerItem != null) {
                    headerItemIsChecked = headerItem.isChecked();
                }
                // Registering slot 0 on every pass moves the observer to the current item's
                // LiveData. With a null item or null LiveData, nothing is observed.
                updateLiveDataRegistration(0, headerItemIsChecked);


                // A null LiveData or a null value falls back to false through safeUnbox, which
                // leaves the checkbox unchecked.
                if (headerItemIsChecked != null) {
                    // read headerItem.isChecked.getValue()
                    headerItemIsCheckedGetValue = headerItemIsChecked.getValue();
                }

                // read safeUnbox(headerItem.isChecked.getValue())
                headerItemIsCheckedGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(headerItemIsCheckedGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.itemHeaderCheckBox, headerItemIsCheckedGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.meltavex.events.utils.bindingadapter.ViewBindingKt.setVisibility(this.itemHeaderCheckBox, headerItemIsSelectAllVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headerItemDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only under the 0x4 flag that invalidateAll sets. The callback reads the
            // item at click time, so the listener need not change when the item does.
            this.itemHeaderCheckBox.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // headerItem != null
        boolean headerItemJavaLangObjectNull = false;
        // headerItem
        com.meltavex.events.base.platform.ui.item.HeaderAdapterItem headerItem = mHeaderItem;


        // With no item set, the click does nothing. sourceId is not read because mCallback1, with
        // id 1, is the only callback.
        headerItemJavaLangObjectNull = (headerItem) != (null);
        if (headerItemJavaLangObjectNull) {



            headerItem.onCheckBoxClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItem.isChecked
        flag 1 (0x2L): headerItem
        flag 2 (0x4L): null
    flag mapping end*/
}
