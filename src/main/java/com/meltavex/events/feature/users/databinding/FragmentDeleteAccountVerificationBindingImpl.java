/*
 * Binds the delete-account verification layout to a DeleteAccountVerificationViewModel. Three
 * buttons forward clicks to the model, and the code field is two-way bound to verificationCode.
 * The continue button's enabled state and text colour follow isContinueButtonEnabled, the included
 * loading layout follows isLoading, and onEditorEnterAction receives a function that calls
 * onContinueClick. Each LiveData is observed under a local id (0 for continue-enabled, 1 for the
 * code, 2 for loading), and a change sets the matching bit in mDirtyFlags; setViewModel sets 0x8
 * and invalidateAll sets 0x10. executeBindings snapshots these bits and updates only the views
 * whose masks overlap them, then runs the included loading binding.
 */
package com.meltavex.events.feature.users.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavex.events.feature.users.BR;
import com.meltavex.events.feature.users.R;

public class FragmentDeleteAccountVerificationBindingImpl extends FragmentDeleteAccountVerificationBinding implements com.meltavex.events.feature.users.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has nine slots in all, and the root layout (slot 0) includes view_loading,
        // whose binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {5},
            new int[] {com.meltavex.events.utils.R.layout.view_loading});
        // Views that have ids but no expressions go to slots 6 to 8, and the constructor passes
        // them to the base class as the title, the hint and the input layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_delete_account_verification_title_text_view, 6);
        sViewsWithIds.put(R.id.fragment_delete_account_verification_hint_text_view, 7);
        sViewsWithIds.put(R.id.fragment_delete_account_verification_edit_text, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.meltavex.events.utils.databinding.ViewLoadingBinding mboundView;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText verificationEditText;
    /**
     * mCallback2 wraps id 1 (resend), mCallback3 wraps id 2 (cancel) and mCallback4 wraps id 3
     * (continue), and the switch in _internalCallbackOnClick uses the same ids.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    // cached editor-enter action bound to the view model
    private Function0Impl continueClickFunction;
    /**
     * This is the inverse side of the two-way binding: on each text change it copies the field's
     * text into viewModel.verificationCode, skipping the write when the model or its LiveData is
     * null. Setting the LiveData sets flag 0x2, and the resulting pass writes the text back, but
     * TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, which ends
     * the loop.
     */
    private androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode
            java.lang.String verificationCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationEditText);
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel
            com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel viewModel = mViewModel;
            // viewModel.verificationCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerificationCode = viewModel.getVerificationCode();

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {

                    viewModelVerificationCode.setValue(((java.lang.String) (verificationCodeGet)));
                }
            }
        }
    };

    public FragmentDeleteAccountVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 provides the LiveData slots used by
        // updateLiveDataRegistration and onFieldChange, and array slots 1 to 4 hold the edit text
        // and the resend, cancel and continue buttons.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.fragmentDeleteAccountVerificationCancelButton.setTag(null);
        this.fragmentDeleteAccountVerificationContinueButton.setTag(null);
        this.fragmentDeleteAccountVerificationResendButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView = (com.meltavex.events.utils.databinding.ViewLoadingBinding) bindings[5];
        // This registers the included binding as a child, so rebind requests coming from the
        // loading layout are routed through this binding.
        setContainedBinding(this.mboundView);
        this.verificationEditText = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.verificationEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 replaces all the flags, and every mask tested in executeBindings
                // contains 0x10, so the next pass rewires the listeners and rereads every model
                // property.
                mDirtyFlags = 0x10L;
        }
        mboundView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout also counts as pending here.
        if (mboundView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a, 0x18 and 0x1c, so a new model makes the next
            // pass reread all three LiveData, re-register their observers and rebind the enter
            // action; on its own it does not reattach the click listeners, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that LiveData read by the included layout is observed too;
        // without an owner, LiveData changes do not reach the bindings.
        mboundView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsContinueButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsContinueButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsContinueButtonEnabled, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and returns false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that lands during this
        // pass sets new bits and is bound on the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsContinueButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel viewModel = mViewModel;
        boolean viewModelIsContinueButtonEnabledIsEnabledViewAndroidColorRedLightViewDisabledButtonColor = false;
        int colorToInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinueButtonEnabled = false;
        java.lang.String viewModelVerificationCodeGet = null;
        com.meltavex.events.feature.users.databinding.FragmentDeleteAccountVerificationBindingImpl.Function0Impl viewModelContinueClickInJavaLangObjectAndroidViewViewUnit = null;

        // For example, a change to isLoading alone sets 0x4, so of the masks below only 0x1c
        // matches, and only the loading visibility is recomputed and applied.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The mask 0x19 is 0x10 | 0x8 | 0x1, meaning full invalidation, a new model, or a
            // change in isContinueButtonEnabled.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isContinueButtonEnabled
                        viewModelIsContinueButtonEnabled = viewModel.isContinueButtonEnabled();
                    }
                    // This swaps the LiveData observed in slot 0 for the current model's; with a
                    // null model it passes null, which drops the old observer.
                    updateLiveDataRegistration(0, viewModelIsContinueButtonEnabled);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContinueButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinueButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContinueButtonEnabled != null ? viewModelIsContinueButtonEnabled.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinueButtonEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // safeUnbox turns a null value into false, so an empty LiveData gives a
                    // disabled button in disabled_button_color, while true gives an enabled button
                    // in red_light.
                    viewModelIsContinueButtonEnabledIsEnabledViewAndroidColorRedLightViewDisabledButtonColor = androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinueButtonEnabled;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContinueButtonEnabled.getValue()) ? @color/red_light : @color/disabled_button_color
                    colorToInt = androidx.databinding.ViewDataBinding.getColorFromResource(fragmentDeleteAccountVerificationContinueButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinueButtonEnabled ? R.color.red_light : R.color.disabled_button_color);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.getVerificationCode();
                    }
                    // Slot 1 receives both the model's own changes and the inverse listener's
                    // writes, and both come back as flag 0x2.
                    updateLiveDataRegistration(1, viewModelVerificationCode);

                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.getValue()
                        viewModelVerificationCodeGet = viewModelVerificationCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // A single Function0Impl is created on the first pass and repointed at the
                    // current model on each pass; with no model the local stays null, and
                    // onEditorEnterAction receives null.
                    if (viewModel != null) {
                        // read viewModel::onContinueClick
                        viewModelContinueClickInJavaLangObjectAndroidViewViewUnit = (((continueClickFunction == null) ? (continueClickFunction = new Function0Impl()) : continueClickFunction).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Slot 2 is used here; with no model or an empty value, safeUnbox gives false
                    // for the loading visibility.
                    updateLiveDataRegistration(2, viewModelIsLoading);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.fragmentDeleteAccountVerificationCancelButton.setOnClickListener(mCallback3);
            this.fragmentDeleteAccountVerificationContinueButton.setOnClickListener(mCallback4);
            this.fragmentDeleteAccountVerificationResendButton.setOnClickListener(mCallback2);
            // The text watcher is attached on the 0x10 pass with only the inverse listener; the
            // three per-stage text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)editTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The enabled state and the colour come from the same unboxed value, so they always
            // change together.
            this.fragmentDeleteAccountVerificationContinueButton.setEnabled(viewModelIsContinueButtonEnabledIsEnabledViewAndroidColorRedLightViewDisabledButtonColor);
            this.fragmentDeleteAccountVerificationContinueButton.setTextColor(colorToInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The unboxed isLoading value is handed to the included loading binding, and that
            // binding applies it to its views when executeBindingsOn runs below.
            this.mboundView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationEditText, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.meltavex.events.utils.bindingadapter.EditTextBindingKt.onEditorEnterAction(this.verificationEditText, viewModelContinueClickInJavaLangObjectAndroidViewViewUnit);
        }
        // This runs last, after setVisibility has marked the included binding, so the new loading
        // state is applied in this same pass.
        executeBindingsOn(mboundView);
    }
    /**
     * Wraps the model in a Kotlin Function0 whose invoke calls onContinueClick; one instance is
     * cached in continueClickFunction and repointed on each rebind.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel value;
        public Function0Impl setValue(com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel value) {
            this.value = value;
            // For a null model this returns null, so the caller gets no callback at all rather
            // than one whose invoke would dereference null.
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onContinueClick();
            return null;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at the moment of the click and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContinueClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResendVerificationCodeClick(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isContinueButtonEnabled
        flag 1 (0x2L): viewModel.verificationCode
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
