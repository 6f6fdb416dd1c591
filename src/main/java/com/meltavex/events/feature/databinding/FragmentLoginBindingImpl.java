/*
 * Binds the login layout to a LoginViewModel. The view model's email LiveData is shown in the
 * email field and written back from it. Its isLoading LiveData drives the included loading view.
 * Three click targets and the keyboard enter action call view-model methods. Changes are kept as
 * bits in mDirtyFlags (0x1 email, 0x2 isLoading, 0x4 view model replaced, 0x8 full refresh), set
 * by setViewModel, onFieldChange and invalidateAll, and consumed by executeBindings, which
 * re-reads the view model and updates only the views whose bits are set. The included loading
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.meltavex.events.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meltavex.events.feature.BR;
import com.meltavex.events.feature.R;
import com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.meltavex.events.feature.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout; it is filled once in the static block and passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 11 is the size of the bindings array, slots 0 to 10, and matches the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view_loading layout sits inside the view at slot 1, and its binding is stored in
        // slot 6, which the constructor reads as mboundView11.
        sIncludes.setIncludes(1,
                new String[]{"view_loading"},
                new int[]{6},
                new int[]{com.meltavex.events.utils.R.layout.view_loading});
        // Views with ids but no binding expressions still get fixed slots (7 to 10) so the base
        // class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_login_email_guideline, 7);
        sViewsWithIds.put(R.id.fragment_login_title_text_view, 8);
        sViewsWithIds.put(R.id.fragment_login_email_layout, 9);
        sViewsWithIds.put(R.id.fragment_login_copyright_label, 10);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.meltavex.events.utils.databinding.ViewLoadingBinding mboundView11;
    // listeners
    private Function0Impl mViewModelOnContinueClickKotlinJvmFunctionsFunction0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fragmentLoginEmailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way half of the email binding: each text change copies the field's text into
        // viewModel.email. If the view model or its email LiveData is null, the typed text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String fragmentLoginEmailEditTextGetText = TextViewBindingAdapter.getTextString(fragmentLoginEmailEditText);
            // viewModel.email
            MutableLiveData<String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = mViewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // Because executeBindings observes this LiveData, the new value comes back
                    // through onChangeViewModelEmail as dirty bit 0x1.
                    viewModelEmail.setValue(((java.lang.String) (fragmentLoginEmailEditTextGetText)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-slot array using sIncludes and
        // sViewsWithIds; the private constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        this.fragmentLoginEmailContinueButton.setTag(null);
        this.fragmentLoginEmailEditText.setTag(null);
        this.fragmentLoginEmailGoogleSignInButton.setTag(null);
        this.fragmentLoginTermsLabel.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.meltavex.events.utils.databinding.ViewLoadingBinding) bindings[6];
        // Registers the loading binding as a child, so it shares this binding's rebind cycle.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback5 = new com.meltavex.events.feature.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.meltavex.events.feature.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.meltavex.events.feature.generated.callback.OnClickListener(this, 2);
        // Leaves 0x8 set, so the first executeBindings attaches listeners and reads every
        // view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because every mask tested in executeBindings includes
            // 0x8, so this one bit already forces a full refresh.
            mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the loading child has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell it was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The field is set before the flag, so the rebind reads the new view model. Bit 0x4
        // re-reads email, the continue action and isLoading, because all three depend on which
        // view model is set.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration; returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmail((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmail(MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        MutableLiveData<java.lang.String> viewModelEmail = null;
        Function0Impl viewModelOnContinueClickKotlinJvmFunctionsFunction0 = null;
        LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelIsLoadingGetValueSafeUnbox = false;

        // Example: after setViewModel alone (0x4), the masks 0xd, 0xc and 0xe all match, so every
        // value is re-read. After an email change alone (0x1), only the 0xd block runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Called even when viewModelEmail is null, so slot 0 always follows the current
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                // One Function0Impl is reused and pointed at the current view model. When the view
                // model is null, the local stays null and the enter action is bound to null.
                if (viewModel != null) {
                    // read viewModel::onContinueClick
                    viewModelOnContinueClickKotlinJvmFunctionsFunction0 = (((mViewModelOnContinueClickKotlinJvmFunctionsFunction0) == null) ? (mViewModelOnContinueClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnContinueClickKotlinJvmFunctionsFunction0).setValue((viewModel));
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                // Registered even when null, keeping slot 1 in step with the current view model,
                // as slot 0 is for email.
                updateLiveDataRegistration(1, viewModelIsLoading);


                    // A null LiveData or null value leaves the Boolean null, and safeUnbox turns
                    // it into false for setVisibility.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }
        // The click listeners and the text watcher are attached only on a full refresh (0x8),
        // since they read mViewModel when fired instead of capturing it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fragmentLoginEmailContinueButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentLoginEmailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginEmailEditTextandroidTextAttrChanged);
            this.fragmentLoginEmailGoogleSignInButton.setOnClickListener(mCallback4);
            this.fragmentLoginTermsLabel.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on an email or view-model change; null is passed when there is no view model or
            // email LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLoginEmailEditText, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebound only on 0x4 or 0x8, because the action depends on which view model is set,
            // not on its LiveData values.
            com.meltavex.events.utils.bindingadapter.EditTextBindingKt.onEditorEnterAction(this.fragmentLoginEmailEditText, viewModelOnContinueClickKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView11.setVisibility(viewModelIsLoadingGetValueSafeUnbox);
        }
        // The loading child's pending changes are applied in the same pass, after this binding's
        // own views.
        executeBindingsOn(mboundView11);
    }

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with; with no view model the click
        // does nothing, and unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // LoginViewModel
                com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel viewModel = mViewModel;
                // LoginViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // LoginViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // LoginViewModel
                com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickGoogleButton();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // LoginViewModel
                com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel viewModel = mViewModel;
                // LoginViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickTermOfUse();
                }
                break;
            }
        }
    }

    /**
     * Adapts onContinueClick to a no-argument Kotlin function for the enter-key adapter; a single
     * instance is cached in a field and retargeted whenever the view model changes.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel value;

        public Function0Impl setValue(com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings pass null to the adapter.
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            // Reached only through an instance whose setValue returned it, which happens only when
            // it was given a non-null view model.
            this.value.onContinueClick();
            return null;
        }
    }
}
