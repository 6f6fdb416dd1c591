/*
 * Concrete binding for the manage-quota screen, driven by dirty bits in mDirtyFlags: setViewModel
 * sets 0x2, a change in the observed isBuyButtonEnabled LiveData sets 0x1, and invalidateAll sets
 * 0x4, each followed by a rebind request. executeBindings takes and clears the flags under the
 * lock, re-reads the LiveData from the current view model, re-registers its observer and updates
 * the button's enabled state. The click listener and list spacing are applied only on a 0x4 pass.
 * Button clicks return through _internalCallbackOnClick and go to the view model's onBuyClick.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files.BR;
import com.meltavex.events.feature.files.R;

public class FragmentManageQuotaBindingImpl extends FragmentManageQuotaBinding implements com.meltavex.events.feature.files.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts and no id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener created in the constructor with source id 1 and reused; it calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /* flag mapping
        flag 0 (0x1L): viewModel.isBuyButtonEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentManageQuotaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root ConstraintLayout, 1 the recycler and 2
        // the buy button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentManageQuotaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the single observed LiveData, registered at slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView) bindings[1]
            );
        this.fragmentManageQuotaBuyButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.meltavex.events.feature.files.generated.callback.OnClickListener(this, 1);
        // Starts at 0x4 so the first executeBindings runs every binding, including the one-time
        // listener and spacing setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes every check in executeBindings, since
                // it lies inside the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltavex.events.feature.files.platform.ui.viewmodel.ManageQuotaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltavex.events.feature.files.platform.ui.viewmodel.ManageQuotaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed, so the next pass looks up the LiveData from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isBuyButtonEnabled LiveData; no other slot is tracked, so other
                // ids return false.
                return onChangeViewModelIsBuyButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBuyButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBuyButtonEnabled, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1 and reports that a rebind is needed.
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
        // Flags are copied and zeroed together under the lock, so a change arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBuyButtonEnabled = null;
        // Stays false when there is no view model or no LiveData.
        java.lang.Boolean viewModelIsBuyButtonEnabledGetValue = false;
        com.meltavex.events.feature.files.platform.ui.viewmodel.ManageQuotaViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any change re-reads the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isBuyButtonEnabled
                    viewModelIsBuyButtonEnabled = viewModel.isBuyButtonEnabled();
                }
                // Called even with a null LiveData, so switching or clearing the view model moves
                // the observer to the current LiveData or drops it.
                updateLiveDataRegistration(0, viewModelIsBuyButtonEnabled);


                if (viewModelIsBuyButtonEnabled != null) {
                    // read viewModel.isBuyButtonEnabled.getValue()
                    viewModelIsBuyButtonEnabledGetValue = viewModelIsBuyButtonEnabled.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null value into false, e.g. with no view model the button is
            // disabled.
            this.fragmentManageQuotaBuyButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBuyButtonEnabledGetValue));
        }
        // Runs only on a 0x4 pass, at construction or after invalidateAll; setting a new model
        // alone does not repeat it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentManageQuotaBuyButton.setOnClickListener(mCallback4);
            // getDimension reads the spacing in pixels, and it is applied as a vertical item
            // decoration on the recycler.
            com.meltavex.events.base.utils.bindingadapter.RecyclerViewBindingKt.addVerticalSpaceItemDecoration(this.recycler, this.recycler.getResources().getDimension(R.dimen.fragment_manage_quota_space_between_items));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.meltavex.events.feature.files.platform.ui.viewmodel.ManageQuotaViewModel viewModel = mViewModel;



        // mViewModel is read once into a local so a concurrent setViewModel cannot null it between
        // the check and the call; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onBuyClick();
        }
    }
}
