/*
 * Shows a quota plan row by copying the item's space and name strings into two text views and
 * giving the root a selector foreground. Nothing is observed. setPlanItem raises bit 0x1 and
 * invalidateAll sets 0x2, each under the instance lock before requesting a rebind. executeBindings
 * drains those bits, rewrites both texts for either bit, and sets the foreground only on a full
 * invalidate.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.View;

import com.meltavex.events.feature.files.BR;
import com.meltavex.events.feature.files.R;

public class ItemQuotaPlanBindingImpl extends ItemQuotaPlanBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    /**
     * Replaced by 0x2 in the constructor's invalidateAll before any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuotaPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three tagged views are mapped: index 0 is the root, 1 the space text and 2 the name
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuotaPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the layout watches no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.itemQuotaPlanSpaceTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 text mask and the 0x2 foreground mask, so the next pass
                // redraws everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.planItem == variableId) {
            setPlanItem((com.meltavex.events.feature.files.platform.ui.item.QuotaPlanAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlanItem(com.meltavex.events.feature.files.platform.ui.item.QuotaPlanAdapterItem PlanItem) {
        // Stored before the bit is set, so the triggered pass reads this item.
        this.mPlanItem = PlanItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.planItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setPlanItem during the pass raises a new bit
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltavex.events.feature.files.platform.ui.item.QuotaPlanAdapterItem planItem = mPlanItem;
        java.lang.String planItemSpace = null;
        java.lang.String planItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which empties both text views.
                if (planItem != null) {
                    // read planItem.space
                    planItemSpace = planItem.getSpace();
                    // read planItem.name
                    planItemName = planItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuotaPlanSpaceTextView, planItemSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, planItemName);
        }
        // Example: after setPlanItem alone (0x1), 0x1 & 0x2 is 0, so only the texts are rebound
        // and the foreground is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 23

            if (getBuildSdkInt() >= 23) {
                // The drawable does not depend on the item, and setForeground on this layout
                // requires API 23, so older devices get no selector.
                this.mboundView0.setForeground(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_quota_item_selector));
            }
        }
    }
}
