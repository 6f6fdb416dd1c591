/*
 * Concrete binding for fragment_files: it maps the inflated view tree into numbered slots, wires
 * three included layouts and pushes FilesViewModel data into the views. setViewModel and the
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only what each set bit affects: the collapsing
 * toolbar title, the loading view's visibility, both toolbar bindings and a grid spacing
 * decoration on the recycler. Lifecycle owner, invalidation, pending checks and binding passes are
 * forwarded to the included bindings so they stay in step.
 */
package com.meltavex.events.feature.files.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files.BR;
import com.meltavex.events.utils.R;

public class FragmentFilesBindingImpl extends FragmentFilesBinding  {

    /**
     * Slot 0, the root, includes view_loading into slot 6. Slot 2, the flipper, includes the two
     * toolbar content layouts into slots 4 and 5. The 10 is the total slot count and must match
     * the 10 given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by tag, mapped to slots 7 to 9; the binding exposes them but
     * never writes expressions to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {6},
            new int[] {R.layout.view_loading});
        sIncludes.setIncludes(2, 
            new String[] {"view_files_toolbar_content", "view_files_toolbar_content_edit_mode"},
            new int[] {4, 5},
            new int[] {com.meltavex.events.feature.files.R.layout.view_files_toolbar_content,
                com.meltavex.events.feature.files.R.layout.view_files_toolbar_content_edit_mode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.meltavex.events.feature.files.R.id.appbar, 7);
        sViewsWithIds.put(com.meltavex.events.feature.files.R.id.toolbar, 8);
        sViewsWithIds.put(com.meltavex.events.feature.files.R.id.swipe_refresh, 9);
    }
    /**
     * Root view from slot 0; the binding keeps it only to clear its tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout loadingRootLayout;
    @NonNull
    private final com.meltavex.events.utils.databinding.ViewLoadingBinding loadingBinding;
    @NonNull
    private final com.meltavex.events.feature.files.databinding.ViewFilesToolbarContentBinding toolbarContentBinding;
    @NonNull
    private final com.meltavex.events.feature.files.databinding.ViewFilesToolbarContentEditModeBinding toolbarContentEditModeBinding;

    public FragmentFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array using sIncludes and sViewsWithIds; the
        // private constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields: eventName is id 0 and isLoading is id
        // 1, the same ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ViewFlipper) bindings[2]
            , (com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Tags used to find views during mapping are cleared once the views are captured.
        this.fragmentFilesCollapsingToolbar.setTag(null);
        this.fragmentFilesEditModeFlipper.setTag(null);
        this.loadingRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.loadingRootLayout.setTag(null);
        this.loadingBinding = (com.meltavex.events.utils.databinding.ViewLoadingBinding) bindings[6];
        // Registering each included binding as contained ties it to this binding's lifecycle and
        // rebind cycle.
        setContainedBinding(this.loadingBinding);
        this.toolbarContentBinding = (com.meltavex.events.feature.files.databinding.ViewFilesToolbarContentBinding) bindings[4];
        setContainedBinding(this.toolbarContentBinding);
        this.toolbarContentEditModeBinding = (com.meltavex.events.feature.files.databinding.ViewFilesToolbarContentEditModeBinding) bindings[5];
        setContainedBinding(this.toolbarContentEditModeBinding);
        this.recycler.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass apply every expression, including the recycler
        // decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it, which drops other pending bits. The masks
                // 0xd, 0xe, 0xc and 0x8 in executeBindings all contain 0x8, so every block still
                // runs.
                mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated too, so their next pass also re-applies everything.
        toolbarContentBinding.invalidateAll();
        toolbarContentEditModeBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock, then each included binding; pending work
        // in any of them gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContentBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarContentEditModeBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is recognised; any other id returns false so the caller
        // knows nothing was applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel ViewModel) {
        // Bit 0x4 marks a new view model. The masks 0xd, 0xe and 0xc all contain it, so it
        // refreshes the title, the loading visibility and both toolbar bindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData in the included layouts is observed with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContentBinding.setLifecycleOwner(lifecycleOwner);
        toolbarContentEditModeBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for eventName, 1 for
        // isLoading; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEventName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEventName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventName, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty, using bit 0x1; returning true
        // tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same as for eventName, but it sets bit 0x2 so that only the loading visibility is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEventNameGetValue = null;
        boolean viewModelIsLoadingBoolean = false;
        com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEventName = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // 0xf covers all four bits; with none set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for an eventName change (0x1), a new view model (0x4) or the first pass (0x8).
            // Example: with flags 0x1, 0x1 & 0xd is non-zero while 0x1 & 0xe and 0x1 & 0xc are
            // zero, so only the title is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventName
                        viewModelEventName = viewModel.getEventName();
                    }
                    // Re-registering on each pass moves the observer to the current LiveData, or
                    // drops it when the view model or its eventName is null.
                    updateLiveDataRegistration(0, viewModelEventName);


                    // A null view model or LiveData leaves the title value null.
                    if (viewModelEventName != null) {
                        // read viewModel.eventName.getValue()
                        viewModelEventNameGetValue = viewModelEventName.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    // A null LiveData or a null value both become false after safeUnbox, so the
                    // loading view gets false by default.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading().getValue())
                    viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.fragmentFilesCollapsingToolbar.setTitle(viewModelEventNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This is a binding variable on the included view_loading binding that takes a
            // boolean, not View.setVisibility.
            this.loadingBinding.setVisibility(viewModelIsLoadingBoolean);
        }
        // The toolbar bindings only take the view model itself, so they react to 0x4 or the first
        // pass, not to LiveData changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarContentBinding.setViewModel(viewModel);
            this.toolbarContentEditModeBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 is set only by invalidateAll, so this decoration is added on the first pass
            // and again after each explicit invalidateAll.
            com.meltavex.events.base.utils.bindingadapter.RecyclerViewBindingKt.addGridSpaceItemDecoration(this.recycler, this.recycler.getResources().getDimension(com.meltavex.events.feature.files.R.dimen.fragment_files_space_between_items));
        }
        // Included bindings run after this one, so they see the view model and visibility just set
        // on them.
        executeBindingsOn(toolbarContentBinding);
        executeBindingsOn(toolbarContentEditModeBinding);
        executeBindingsOn(loadingBinding);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8. Bit
     * meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.eventName
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
