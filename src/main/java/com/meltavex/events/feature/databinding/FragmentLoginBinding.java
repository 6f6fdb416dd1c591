/*
 * Gives typed access to the views of the fragment_login layout and to the LoginViewModel bound to
 * it. The inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login, which create the concrete binding for that layout. That concrete
 * binding passes the views to the protected constructor, which stores them in final fields. A
 * caller first inflates or binds, then calls setViewModel so the layout's expressions have data.
 */
package com.meltavex.events.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.R;
import com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel;

/**
 * Base for the form layout binding; exposes the views the layout declares and holds the view model
 * that the generated subclass binds.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

    /**
     * All view fields are final and assigned once in the constructor, so they keep pointing at the
     * views of one inflated layout.
     */
    @NonNull
    public final TextView fragmentLoginCopyrightLabel;
    @NonNull
    public final com.google.android.material.button.MaterialButton fragmentLoginEmailContinueButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText fragmentLoginEmailEditText;
    @NonNull
    public final com.google.android.material.button.MaterialButton fragmentLoginEmailGoogleSignInButton;
    @NonNull
    public final Guideline fragmentLoginEmailGuideline;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fragmentLoginEmailLayout;
    @NonNull
    public final TextView fragmentLoginTermsLabel;
    @NonNull
    public final TextView fragmentLoginTitleTextView;

    /**
     * Written only by subclass setViewModel implementations. It stays null until one is called.
     */
    protected LoginViewModel mViewModel;

    /**
     * The view arguments come from the binding array built by the subclass, so their order must
     * match the layout indices used there.
     */
    protected FragmentLoginBinding(Object bindingComponent, View root, int localFieldCount,
            TextView fragmentLoginCopyrightLabel, com.google.android.material.button.MaterialButton fragmentLoginEmailContinueButton,
            com.google.android.material.textfield.TextInputEditText fragmentLoginEmailEditText,
            com.google.android.material.button.MaterialButton fragmentLoginEmailGoogleSignInButton,
            Guideline fragmentLoginEmailGuideline, com.google.android.material.textfield.TextInputLayout fragmentLoginEmailLayout,
            TextView fragmentLoginTermsLabel, TextView fragmentLoginTitleTextView) {
        // localFieldCount tells the base class how many observable fields the subclass will track.
        super(bindingComponent, root, localFieldCount);
        this.fragmentLoginCopyrightLabel = fragmentLoginCopyrightLabel;
        this.fragmentLoginEmailContinueButton = fragmentLoginEmailContinueButton;
        this.fragmentLoginEmailEditText = fragmentLoginEmailEditText;
        this.fragmentLoginEmailGoogleSignInButton = fragmentLoginEmailGoogleSignInButton;
        this.fragmentLoginEmailGuideline = fragmentLoginEmailGuideline;
        this.fragmentLoginEmailLayout = fragmentLoginEmailLayout;
        this.fragmentLoginTermsLabel = fragmentLoginTermsLabel;
        this.fragmentLoginTitleTextView = fragmentLoginTitleTextView;
    }

    @Nullable
    public LoginViewModel getViewModel() {
        // Returns null before setViewModel runs, or after it is called with null.
        return mViewModel;
    }

    /**
     * Implementations store the model, mark the model-dependent bindings dirty and request a
     * rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When root is null, no
        // parent layout parameters apply.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must add getRoot() to a view
        // tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with an explicit binding component in place of the
        // default.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        // For a view that was already inflated from fragment_login; this binds it with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is called with R.layout.fragment_login, and its result is cast to this
        // type.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
