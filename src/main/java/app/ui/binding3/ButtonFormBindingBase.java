/*
 * Abstract data-binding base for a form with a submit button, a text input layout and a title
 * view. It passes the binding component, root view and local field count to ViewDataBinding, and
 * keeps the three views as public final fields. Subclasses must implement setViewModel.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.ButtonFormViewModel;

public abstract class ButtonFormBindingBase extends ViewDataBinding {

    public final Button submitButton;
    public final TextInputLayout inputLayout;
    public final TextView titleView;

    /**
     * Holds the bound view model. It is null until a value is assigned, so readers must check it
     * first.
     */
    protected ButtonFormViewModel mViewModel;

    protected ButtonFormBindingBase(Object bindingComponent, View root, int localFieldCount,
            Button submitButton, TextInputLayout inputLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputLayout = inputLayout;
        this.titleView = titleView;
    }

    public abstract void setViewModel(ButtonFormViewModel viewModel);
}
