/*
 * Declares the typed view fields and the view-model slot for the verify-security-code layout, and
 * offers static ways to get a binding for it. The inflate overloads create the views from
 * R.layout.fragment_verify_security_code, while bind wraps an existing view tree of that layout.
 * Overloads without a binding component use DataBindingUtil's default component. setViewModel is
 * abstract, so the concrete binding returned by inflate or bind decides how a new view model is
 * applied, and getViewModel just returns the protected field that implementation writes.
 */
package com.meltavex.events.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.R;

public abstract class FragmentVerifySecurityCodeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button fragmentVerifySecurityCodeContinueButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fragmentVerifySecurityCodeEditText;
    @NonNull
    public final android.widget.TextView fragmentVerifySecurityCodeTextView;
    // variables
    protected com.meltavex.events.feature.auth.platform.ui.viewmodel.VerifySecurityCodeViewModel mViewModel;

    protected FragmentVerifySecurityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button fragmentVerifySecurityCodeContinueButton
        , com.google.android.material.textfield.TextInputLayout fragmentVerifySecurityCodeEditText
        , android.widget.TextView fragmentVerifySecurityCodeTextView
    ) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentVerifySecurityCodeContinueButton = fragmentVerifySecurityCodeContinueButton;
        this.fragmentVerifySecurityCodeEditText = fragmentVerifySecurityCodeEditText;
        this.fragmentVerifySecurityCodeTextView = fragmentVerifySecurityCodeTextView;
    }
    //getters and abstract setters

    public com.meltavex.events.feature.auth.platform.ui.viewmodel.VerifySecurityCodeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.meltavex.events.feature.auth.platform.ui.viewmodel.VerifySecurityCodeViewModel ViewModel);
    // inflate
    @NonNull
    public static com.meltavex.events.feature.databinding.FragmentVerifySecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.meltavex.events.feature.databinding.FragmentVerifySecurityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the inflated root is not attached to any
        // view group.
        return (FragmentVerifySecurityCodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_security_code, null, false, bindingComponent);
    }

    @NonNull
    public static com.meltavex.events.feature.databinding.FragmentVerifySecurityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.meltavex.events.feature.databinding.FragmentVerifySecurityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is
                // true, the new views are added to root.
                return (FragmentVerifySecurityCodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_security_code, root, attachToRoot, bindingComponent);
    }
    // static binding
    @NonNull
    public static com.meltavex.events.feature.databinding.FragmentVerifySecurityCodeBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.meltavex.events.feature.databinding.FragmentVerifySecurityCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
                // The layout id tells DataBindingUtil which binding to build; the cast assumes
                // view is the root of a fragment_verify_security_code layout.
                return (FragmentVerifySecurityCodeBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_verify_security_code);
    }
}
