/*
 * Data binding for a scrollable input form. It maps the inflated views, including an included
 * loading layout, and keeps them in sync with a FormViewModel. A bit mask records what has
 * changed: the input LiveData, the loading LiveData, the view model, or a full invalidation.
 * setViewModel, LiveData callbacks and invalidateAll set bits, and executeBindings consumes them
 * to push the input text, the done action and the loading state. Clicks on the two buttons and the
 * hint view come back through onClick by callback id, and edits in the input field flow back into
 * the view model's input LiveData.
 */
package app.ui.binding3;

import Qc.A_2;

import Z1.d_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding2.EditTextKt;
import app.clicks.ClickCallback;
import app.common.LayoutIds;
import app.form.BR;
import app.form.NavigationIds;
import app.loading.LoadingView;
import app.viewmodel.FormViewModel;

public class FormBindingImpl extends FormBindingBase implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Eleven binding slots. The view_loading include inside slot 1 (the ConstraintLayout) is
        // stored in slot 6.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[] {"view_loading"},
                new int[] {6}, new int[] {LayoutIds.view_loading});
        // Views located by id rather than by binding tag, mapped to slots 7 to 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(NavigationIds.guideline, 7);
        viewIdMap.put(NavigationIds.errorView, 8);
        viewIdMap.put(NavigationIds.inputLayout, 9);
        viewIdMap.put(NavigationIds.labelView, 10);
    }
    private final NestedScrollView scrollView;
    private final ConstraintLayout rootLayout;
    private final LoadingView loadingBinding;
    private FormPresenterInvoker presenterCache;
    private final View.OnClickListener actionThreeListener;
    private final View.OnClickListener actionOneListener;
    private final View.OnClickListener actionTwoListener;
    /**
     * Reverse half of the two-way text binding: the string d_2.a returns for inputField is written
     * to the view model's input LiveData. With no view model, or a null LiveData, the edit is
     * dropped.
     */
    private InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = d_2.a(FormBindingImpl.this.inputField);
            FormViewModel viewModel = FormBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> observable = viewModel.getInputValue();
                if (observable != null) {
                    observable.setValue(text);
                }
            }
        }
    };
    // Bit mask of pending changes; -1 marks everything as changed.
    private long dirtyFlags = -1L;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array from the root using the include table and the id map.
        // The private constructor then reads views from it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two LiveData registrations: id 0 for the input
        // value and id 1 for loading, both dispatched in onFieldChange.
        super(bindingComponent, root, 2,
                (TextView) bindings[10],
                (MaterialButton) bindings[3],
                (TextInputEditText) bindings[2],
                (MaterialButton) bindings[4],
                (Guideline) bindings[7],
                (TextInputLayout) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[8]
        );
        // Clears the binding tags once the views have been mapped.
        this.primaryButton.setTag(null);
        this.inputField.setTag(null);
        this.secondaryButton.setTag(null);
        this.hintView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.loadingBinding = (LoadingView) bindings[6];
        setContainedBinding(this.loadingBinding);
        setRootTag(root);
        // Callback ids 1, 2 and 3 select the branch in onClick for the primary button, the
        // secondary button and the hint view.
        this.actionThreeListener = new ClickCallback(this, 3);
        this.actionOneListener = new ClickCallback(this, 1);
        this.actionTwoListener = new ClickCallback(this, 2);
        // Sets the 0x8 bit, so the first executeBindings attaches the listeners and reads every
        // value.
        invalidateAll();
    }

    private boolean onChangeFlagOne(MutableLiveData flag, int fieldId) {
        // Only a whole-object change (BR._all) on the input LiveData sets bit 0x1 and returns true
        // so a rebind follows. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagTwo(MutableLiveData flag, int fieldId) {
        // Same rule as onChangeFlagOne, applied to the loading LiveData with bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateLiveDataRegistration calls in executeBindings.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagOne((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeFlagTwo((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData too, so it needs the same lifecycle owner.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. A value of another type throws
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes every value-reading section of executeBindings run again against the
            // new model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        FormViewModel viewModel;
        switch (sourceId) {
            case 1: {
                viewModel = mViewModel;

                if (viewModel != null) {

                    viewModel.onSubmit();
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;

                if (viewModel != null) {

                    viewModel.onSecondaryClick();
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;

                if (viewModel != null) {

                    viewModel.onHintClick();
                }
                break;
            }
        }
    }

    /**
     * Bit legend: 0x1 input LiveData, 0x2 loading LiveData, 0x4 view model, 0x8 full invalidation.
     * For example, a new input value leaves flags at 0x1. Since 0x1 & 0xd is nonzero, the input
     * text is re-read and pushed, while the 0xc, 0xe and 0x8 tests all give zero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshots and clears the flags under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean valueSubmitEnabled = false;
        FormViewModel viewModel = mViewModel;

        String valueInputValueString = null;
        FormPresenterInvoker valueFormPresenter = null;
        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers the input LiveData, the view model and full invalidation.
                // Re-registering id 0 makes observation follow the LiveData of a newly set view
                // model.
                if ((dirtyFlags & 0xdL) != 0) {

                    MutableLiveData<String> inputValue = viewModel != null ? viewModel.getInputValue() : null;
                    updateLiveDataRegistration(0, inputValue);


                    if (inputValue != null) {
                        valueInputValueString = inputValue.getValue();
                    }
                }
                // Mask 0xc: only a view model change or a full invalidation rebuilds the done
                // action. The single cached invoker is reused and pointed at the current model,
                // and with no view model the action stays null.
                if ((dirtyFlags & 0xcL) != 0) {


                        if (viewModel != null) {
                            if (presenterCache == null) {
                                presenterCache = new FormPresenterInvoker();
                            }
                            valueFormPresenter = presenterCache.setValue(viewModel);
                        }
                }
                // Mask 0xe covers the loading LiveData. safeUnbox turns a null value into false.
                if ((dirtyFlags & 0xeL) != 0) {

                    MutableLiveData<Boolean> canSubmit = viewModel != null ? viewModel.getLoading() : null;
                    updateLiveDataRegistration(1, canSubmit);

                    Boolean submitEnabled = canSubmit != null ? canSubmit.getValue() : null;

                    valueSubmitEnabled = safeUnbox(submitEnabled);
            }
        }
        // Listeners are attached only on full invalidation, because they read mViewModel when they
        // fire rather than capturing it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.primaryButton.setOnClickListener(this.actionOneListener);
            d_2.d(this.inputField, null, null, null, this.textChangedListener);
            this.secondaryButton.setOnClickListener(this.actionTwoListener);
            this.hintView.setOnClickListener(this.actionThreeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // d_2.c receives null when there is no view model or no LiveData value.
            d_2.c(this.inputField, valueInputValueString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            EditTextKt.setOnDoneAction(this.inputField, valueFormPresenter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.loadingBinding.setLoading(valueSubmitEnabled);
        }
        // Runs the included loading binding's pending work after this binding's own.
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits, or if the included binding still has work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough, because every mask tested in
            // executeBindings includes it.
            this.dirtyFlags = 0x8L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    // Listener Stub Implementations
    public static class FormPresenterInvoker implements cd.a_2 {
        private FormViewModel viewModel;
        @Override
        public A_2 invoke() {
            viewModel.onSubmit();
            return null;
        }
        public FormPresenterInvoker setValue(FormViewModel value) {
            this.viewModel = value;
            // Returning null for a null model lets callers pass no action at all, instead of an
            // invoker with nothing to call.
            return ((value == null) ? null : this);
        }
    }
}
