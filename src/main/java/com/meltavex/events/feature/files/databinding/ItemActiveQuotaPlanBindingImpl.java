/*
 * Fills a quota plan row from an ActiveQuotaPlanAdapterItem: the item's name, space and info
 * strings go to three text views, the info view's visibility follows whether info is present, and
 * the root layout gets a selector foreground. setPlanItem and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and runs just the blocks they select: 0x1 means the plan item changed, and 0x2 means the
 * one-time bindings must be applied.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavex.events.feature.files.BR;

public class ItemActiveQuotaPlanBindingImpl extends ItemActiveQuotaPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView infoTextView;

    public ItemActiveQuotaPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views into the array whose indexes the private constructor
        // casts: 0 is the root layout, 1 the space text, 2 the description text and 3 the info
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActiveQuotaPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; this row watches none, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemQuotaPlanDescriptionTextView.setTag(null);
        this.itemQuotaPlanSpaceTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoTextView = (android.widget.TextView) bindings[3];
        this.infoTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but it also falls inside the 0x3 mask that guards the text
                // bindings, so one full invalidation refreshes both the texts and the foreground.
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
            if (BR.planItem == variableId) {
                setPlanItem((com.meltavex.events.feature.files.platform.ui.item.ActiveQuotaPlanAdapterItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPlanItem(@Nullable com.meltavex.events.feature.files.platform.ui.item.ActiveQuotaPlanAdapterItem PlanItem) {
        this.mPlanItem = PlanItem;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so an item set before the first pass still gets the
            // foreground; set alone (0x1), it refreshes only the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.planItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the field inside the lock lets a change flagged while views are being
            // updated land in a fresh dirty set and get its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String planItemInfo = null;
        java.lang.String planItemSpace = null;
        boolean planItemInfoVisible = false;
        java.lang.String planItemName = null;
        com.meltavex.events.feature.files.platform.ui.item.ActiveQuotaPlanAdapterItem planItem = mPlanItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null plan item leaves all three strings null, so the texts are cleared and the
                // info view is passed false for visibility.
                if (planItem != null) {
                    // read planItem.info
                    planItemInfo = planItem.getInfo();
                    // read planItem.space
                    planItemSpace = planItem.getSpace();
                    // read planItem.name
                    planItemName = planItem.getName();
                }


                // read planItem.info
                planItemInfoVisible = (planItemInfo) != null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuotaPlanDescriptionTextView, planItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuotaPlanSpaceTextView, planItemSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTextView, planItemInfo);
            com.meltavex.events.utils.bindingadapter.ViewBindingKt.setVisibility(this.infoTextView, planItemInfoVisible);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 23

            if(getBuildSdkInt() >= 23) {
                // View.setForeground needs API 23 on views that are not a FrameLayout, so older
                // devices skip the selector; it is reapplied only on 0x2 passes.
                this.rootLayout.setForeground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), com.meltavex.events.feature.files.R.drawable.bg_quota_item_selector));
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planItem
        flag 1 (0x2L): null
    flag mapping end*/
}
