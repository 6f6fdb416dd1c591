package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FormViewModel;

/**
 * Base for the form layout binding; exposes the views the layout declares and holds the view model
 * that the generated subclass binds.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    public final TextView labelView;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.textfield.TextInputEditText inputField;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final Guideline guideline;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final TextView hintView;
    public final TextView errorView;

    protected FormViewModel mViewModel;

    /**
     * The view arguments come from the binding array built by the subclass, so their order must
     * match the layout indices used there.
     */
    protected FormBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView labelView, com.google.android.material.button.MaterialButton primaryButton,
            com.google.android.material.textfield.TextInputEditText inputField,
            com.google.android.material.button.MaterialButton secondaryButton,
            Guideline guideline, com.google.android.material.textfield.TextInputLayout inputLayout,
            TextView hintView, TextView errorView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.primaryButton = primaryButton;
        this.inputField = inputField;
        this.secondaryButton = secondaryButton;
        this.guideline = guideline;
        this.inputLayout = inputLayout;
        this.hintView = hintView;
        this.errorView = errorView;
    }

    /**
     * Implementations store the model, mark the model-dependent bindings dirty and request a
     * rebind.
     */
    public abstract void setViewModel(FormViewModel viewModel);
}
