/*
 * Binds the delete-account confirmation layout to a DeleteAccountViewModel, so the cancel and
 * continue buttons forward clicks to onClickCancelButton and onClickContinueButton. The
 * constructor maps the inflated views into a six-slot array, wraps callback ids 1 and 2 in
 * listeners, and calls invalidateAll. invalidateAll sets the only bit that executeBindings acts
 * on, so the listeners are attached on the first binding pass. Binding never reads the view model;
 * each click reads mViewModel at that moment.
 */
package com.meltavex.events.feature.users.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavex.events.feature.users.BR;
import com.meltavex.events.feature.users.R;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding implements com.meltavex.events.feature.users.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions map to slots 3 to 5 of the bindings array, and
        // the constructor passes those slots to the base class as the caution, description and
        // title text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_delete_account_message_title_text_view, 3);
        sViewsWithIds.put(R.id.fragment_delete_account_message_description_text_view, 4);
        sViewsWithIds.put(R.id.fragment_delete_account_message_caution_text_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The listeners wrap callback ids 1 (cancel) and 2 (continue), and the switch in
     * _internalCallbackOnClick uses the same ids, so the two must stay in step.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.fragmentDeleteAccountCancelButton.setTag(null);
        this.fragmentDeleteAccountContinueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, which leaves only bit 0x2, the
                // bit that attaches the click listeners; bit 0x1 is not needed because binding
                // never reads the view model.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x1 on its own schedules a pass that changes no views, since executeBindings tests
        // only 0x2; the new model is picked up by the click handlers the next time a button is
        // pressed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers a local field count of 0, so nothing is observed and no change
        // ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a flag set while the bindings
        // run starts a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentDeleteAccountCancelButton.setOnClickListener(mCallback2);
            this.fragmentDeleteAccountContinueButton.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local and does nothing when it is null, so a click
        // before setViewModel, or after the model is set to null, is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCancelButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickContinueButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
