/*
 * Keeps the security-code screen in step with VerifySecurityCodeViewModel. Changes from five
 * LiveData sources, from setViewModel and from invalidateAll set bits in dirtyFlags under a lock.
 * executeBindings then takes and clears those bits and updates only the views whose mask matches.
 * Typing flows the other way: the text watcher writes the field into the model's security code.
 * Clicks route through OnClickListener IDs 1 and 2 to _internalCallbackOnClick, and the editor
 * done action goes through ButtonPresenterInvoker. The included loading layout has its own
 * binding, which follows this one's lifecycle owner, invalidation and execution.
 */
package com.meltavex.events.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.meltavex.events.feature.BR;
import com.meltavex.events.feature.R;
import com.meltavex.events.feature.auth.platform.ui.view.VerifySecurityCodeFragmentArgs;
import com.meltavex.events.feature.auth.platform.ui.viewmodel.VerifySecurityCodeViewModel;
import com.meltavex.events.feature.generated.callback.OnClickListener;
import com.meltavex.events.utils.bindingadapter.EditTextBindingKt;
import com.meltavex.events.utils.databinding.ViewLoadingBinding;

/**
 * Dirty bits: 0x1 secondary-enabled, 0x2 submit-enabled, 0x4 loading, 0x8 input text, 0x10
 * secondary label, 0x20 view model, 0x40 setup.
 */
public class FragmentVerifySecurityCodeBindingImpl extends FragmentVerifySecurityCodeBinding implements OnClickListener.Listener {

    /**
     * Static, so every instance shares the same include and view-ID tables that mapBindings reads.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // The include sits in slot 0 (the root), and its view_loading binding occupies slot 5.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] {"view_loading"},
                new int[] {5}, new int[] {com.meltavex.events.utils.R.layout.view_loading});
        viewIdMap = new SparseIntArray();
        // This view has no binding tag, so it is found by its ID and placed in the last slot.
        viewIdMap.put(R.id.fragment_verify_security_code_edit_text, 6);
    }
    private final LinearLayout rootLayout;
    private final ViewLoadingBinding loadingBinding;
    private final TextInputEditText inputField;
    private final Button secondaryButton;
    private final View.OnClickListener actionOneListener;
    private final View.OnClickListener actionTwoListener;
    /**
     * Two-way binding: each text change copies the field's text into the model's security code. If
     * there is no model or no LiveData, the text is dropped. Setting the value then sets bit 0x8,
     * so the next pass binds the same text back into the field.
     */
    private InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputField);
            VerifySecurityCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> observable = viewModel.getSecurityCode();
                if (observable != null) {
                    observable.setValue(text);
                }
            }
        }
    };
    /**
     * Created once, at the first model bind, and reused. Only the view model it points to changes.
     */
    private ButtonPresenterInvoker presenterCache;
    // Bit mask of pending changes; -1 marks everything as changed.
    private long dirtyFlags = -1L;

    public FragmentVerifySecurityCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 5 come from the layout tags and slot 6 is the input layout found by
        // its ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private FragmentVerifySecurityCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed LiveData fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 5,
                (Button) bindings[3],
                (TextInputLayout) bindings[6],
                (TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // read again.
        this.fragmentVerifySecurityCodeContinueButton.setTag(null);
        this.fragmentVerifySecurityCodeTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (ViewLoadingBinding) bindings[5];
        // Links the included loading binding to this one, so it takes part in this binding's
        // updates.
        setContainedBinding(this.loadingBinding);
        this.inputField = (TextInputEditText) bindings[2];
        this.inputField.setTag(null);
        this.secondaryButton = (Button) bindings[4];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // ID 2 goes to actionOneListener, which sits on the secondary button; ID 1 goes to
        // actionTwoListener on the submit button. The names do not match the IDs.
        this.actionOneListener = new OnClickListener(this, 2);
        this.actionTwoListener = new OnClickListener(this, 1);
        // Schedules the first pass, so listeners and the text watcher are attached even if no
        // model is ever set.
        invalidateAll();
    }

    /**
     * Any other field ID is not handled and returns false. Only BR._all counts as a change to this
     * LiveData.
     */
    private boolean onChangeFlagOne(LiveData flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagTwo(LiveData flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagFour(MutableLiveData flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagEight(MutableLiveData flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagSixteen(MutableLiveData flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field index maps to the dirty bit of the same position: 1, 2, 4, 8, 16.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagOne((LiveData) object, fieldId);
            case 1 :
                return onChangeFlagTwo((LiveData) object, fieldId);
            case 2 :
                return onChangeFlagFour((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeFlagEight((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeFlagSixteen((MutableLiveData) object, fieldId);
        }
        // An unknown local field index reports no change, so nothing is marked dirty.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, or it would not observe its own LiveData.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VerifySecurityCodeViewModel) variable);
        }
        else {
            // Returns false for any ID other than BR.viewModel, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VerifySecurityCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 appears in every model-dependent mask (0x61 through 0x70), so a new model
            // recomputes them all.
            dirtyFlags |= 0x20L;
        }
        // The property-change notice comes before the rebind request, so listeners see the new
        // model before views update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        VerifySecurityCodeViewModel viewModel;
        switch (sourceId) {
            case 1: {
                viewModel = mViewModel;

                if (viewModel != null) {

                    // Case 1 is the submit button, whose listener was built with ID 1.
                    viewModel.onContinueClick();
                }
                break;
            }
            // Listener ID 2 belongs to the secondary button and asks the model to reset the
            // security code. With no model bound, the click is ignored.
            case 2: {
                viewModel = mViewModel;

                if (viewModel != null) {

                    viewModel.onResetSecurityCodeClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits in one locked step, so a change that arrives during this pass
        // stays set for the next pass.
        long dirtyFlags = 0L;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean valueSecondaryButtonEnabled = false;
        String valueTitleInputValueString = null;
        String secondaryText = null;
        boolean valueSubmitButtonEnabled = false;
        boolean valueLoading = false;
        String valueInputValueString = null;
        String titleText = null;
        // With no model, every getter below is skipped: the booleans stay false and the texts
        // null, so the buttons are disabled and the loading view is off.
        VerifySecurityCodeViewModel Presenter = mViewModel;
        ButtonPresenterInvoker PresenterCache = null;

        // 0x7f covers every bit, so any change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The title is not observed; it is read once per view model change, and a null title
            // is formatted as a null argument.
            if ((dirtyFlags & 0x60L) != 0) {

                VerifySecurityCodeFragmentArgs valueTitleInput = null;
                if (Presenter != null) {
                    valueTitleInput = Presenter.getArgs();
                    // The invoker is cached along with the title because both depend only on the
                    // model.
                    if (this.presenterCache == null) {
                        this.presenterCache = new ButtonPresenterInvoker();
                    }
                    // setValue returns the cache itself here, because Presenter is known to be
                    // non-null.
                    PresenterCache = this.presenterCache.setValue(Presenter);
                }
                if (valueTitleInput != null) {
                    valueTitleInputValueString = valueTitleInput.getEmail();
                }

                titleText = fragmentVerifySecurityCodeTextView.getResources().getString(R.string.verify_security_code_title, valueTitleInputValueString);
            }

                if ((dirtyFlags & 0x61L) != 0) {

                    LiveData<Boolean> canEdit = Presenter != null ? Presenter.isResetSecurityCodeButtonEnabled() : null;
                    // Points observation slot 0 at the current model's LiveData, so a later value
                    // change comes back through onFieldChange as bit 0x1. With a null LiveData,
                    // the slot no longer observes anything.
                    updateLiveDataRegistration(0, canEdit);

                    Boolean secondaryButtonEnabled = canEdit != null ? canEdit.getValue() : null;

                    // A null LiveData or a null value unboxes to false, which disables the button.
                    valueSecondaryButtonEnabled = safeUnbox(secondaryButtonEnabled);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                    LiveData<Boolean> canSubmit = Presenter != null ? Presenter.isContinueButtonEnabled() : null;
                    updateLiveDataRegistration(1, canSubmit);

                    Boolean submitButtonEnabled = canSubmit != null ? canSubmit.getValue() : null;

                    valueSubmitButtonEnabled = safeUnbox(submitButtonEnabled);
            }
                if ((dirtyFlags & 0x64L) != 0) {

                    LiveData<Boolean> canShowLoading = Presenter != null ? Presenter.isLoading() : null;
                    updateLiveDataRegistration(2, canShowLoading);

                    Boolean showLoading = canShowLoading != null ? canShowLoading.getValue() : null;

                    valueLoading = safeUnbox(showLoading);
            }
                if ((dirtyFlags & 0x68L) != 0) {

                    MutableLiveData<String> inputValue = Presenter != null ? Presenter.getSecurityCode() : null;
                    updateLiveDataRegistration(3, inputValue);


                    // The security code is read directly, with no unboxing. A missing LiveData
                    // leaves the text null.
                    if (inputValue != null) {
                        valueInputValueString = inputValue.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                    LiveData<String> secondaryButtonText = Presenter != null ? Presenter.getTimeToResetSecurityCode() : null;
                    updateLiveDataRegistration(4, secondaryButtonText);

                    String valueSecondaryButtonTextF = secondaryButtonText != null ? secondaryButtonText.getValue() : null;

                    // The label is passed through a format resource, so a null value is still
                    // formatted rather than skipped.
                    secondaryText = secondaryButton.getResources().getString(R.string.resend_security_code, valueSecondaryButtonTextF);
            }
        }
        // Example: if only the loading LiveData changed, dirtyFlags is 0x4. Only the 0x64 checks
        // match, so the loading view updates and the buttons and texts are left alone.
        if ((dirtyFlags & 0x62L) != 0) {

            this.fragmentVerifySecurityCodeContinueButton.setEnabled(valueSubmitButtonEnabled);
        }
        // Listeners and the two-way text watcher are attached only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.fragmentVerifySecurityCodeContinueButton.setOnClickListener(this.actionTwoListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textChangedListener);
            this.secondaryButton.setOnClickListener(this.actionOneListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentVerifySecurityCodeTextView, titleText);
            // A null PresenterCache (no model) leaves the field without a done handler.
            EditTextBindingKt.onEditorEnterAction(this.inputField, PresenterCache);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Only the boolean is passed; the included binding turns it into its own visibility.
            this.loadingBinding.setVisibility(valueLoading);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.inputField, valueInputValueString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.secondaryButton.setEnabled(valueSecondaryButtonEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.secondaryButton
                                    , secondaryText
                            );
        }
        // Runs any pending updates in the included binding in the same pass, including the
        // visibility just set.
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has changes.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the setup bit; the model bits are expected from setViewModel.
            this.dirtyFlags = 0x40L;
        }
        // Invalidates the included binding too, so both are rebuilt together.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    // Listener Stub Implementations
    public static class ButtonPresenterInvoker implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Set by setValue on each model bind. If the model is null, setValue returns null, so this
         * invoker is not handed out while it holds null.
         */
        private VerifySecurityCodeViewModel viewModel;
        @Override
        public kotlin.Unit invoke() {
            // Runs the same model action as the submit button, so the editor done key acts like
            // pressing continue.
            viewModel.onContinueClick();
            return null;
        }
        public ButtonPresenterInvoker setValue(VerifySecurityCodeViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
    }
}
