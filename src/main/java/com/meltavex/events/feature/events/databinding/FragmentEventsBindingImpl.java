/*
 * Shows or hides the events screen's included loading view from the view model's isLoading
 * LiveData, and applies spacing and default settings to the recycler once. Three dirty bits drive
 * the work: 0x1 means isLoading changed, 0x2 means the view model was replaced, and 0x4 means
 * initial setup. Setters and LiveData callbacks set bits and request a rebind; executeBindings
 * takes and clears them under the lock, then applies only the parts they cover. The included
 * loading binding gets the same invalidation, lifecycle owner and execution pass.
 */
package com.meltavex.events.feature.events.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.events.BR;
import com.meltavex.events.utils.R;

public class FragmentEventsBindingImpl extends FragmentEventsBinding  {

    /**
     * One included layout, view_loading, sits in binding slot 2 inside the root view at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {2},
            new int[] {R.layout.view_loading});
        // swipe_refresh has no binding expression, so it is found by id and placed in slot 3 for
        // the base-class field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meltavex.events.feature.events.R.id.swipe_refresh, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.meltavex.events.utils.databinding.ViewLoadingBinding mboundView01;

    public FragmentEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root ConstraintLayout, 1 the recycler, 2 the
        // included loading binding and 3 the swipe refresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.meltavex.events.utils.databinding.ViewLoadingBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.recycler.setTag(null);
        setRootTag(root);
        // Sets the initial-setup bit, so the first executeBindings applies both the recycler setup
        // and the loading visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. Because the mask 0x7 contains 0x4,
                // isLoading is still re-read.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the included loading binding has unapplied changes.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meltavex.events.feature.events.platform.ui.viewmodel.EventsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltavex.events.feature.events.platform.ui.viewmodel.EventsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read isLoading from the new view model and re-register
            // the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included loading layout observes its LiveData under the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only the whole-value change id counts. Any other id leaves the flags untouched and
        // returns false, so no rebind is requested.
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
            // Copying and zeroing the flags under the lock means bits set during this pass survive
            // for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoading_Value = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        com.meltavex.events.feature.events.platform.ui.viewmodel.EventsViewModel viewModel = mViewModel;

        // Any of the three bits re-reads isLoading. With a null view model the LiveData stays null
        // and registration 0 is cleared. safeUnbox then turns the null value into false, and false
        // is what the loading binding receives.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registering under id 0 swaps the observed LiveData, so the previous view
                // model's isLoading no longer triggers rebinds here.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoading_Value = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading_Value);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView01.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        // Runs only when 0x4 is set, that is after invalidateAll, and not on later isLoading or
        // view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.meltavex.events.base.utils.bindingadapter.RecyclerViewBindingKt.addBottomOffsetDecoration(this.recycler, this.recycler.getResources().getDimension(com.meltavex.events.feature.events.R.dimen.fragment_events_recycler_view_last_item_offset));
            com.meltavex.events.base.utils.bindingadapter.RecyclerViewBindingKt.useDefaults(this.recycler, true);
            com.meltavex.events.base.utils.bindingadapter.RecyclerViewBindingKt.addVerticalSpaceItemDecoration(this.recycler, this.recycler.getResources().getDimension(com.meltavex.events.feature.events.R.dimen.fragment_events_space_between_cards));
        }
        // Runs the included binding in this same pass so the visibility just set takes effect now.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bindings
    flag mapping end*/
}
