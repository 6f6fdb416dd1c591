/*
 * Declares the binding for the fragment_delete_account_verification layout: six final view
 * references (three buttons, the text input layout, and the hint and title text views) plus a
 * bindable DeleteAccountVerificationViewModel. setViewModel is left abstract, and its
 * implementation stores the model in mViewModel, which getViewModel returns. The static inflate
 * and bind factories create the binding for this layout and use DataBindingUtil's default
 * component unless a component is passed.
 */
package com.meltavex.events.feature.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.meltavex.events.feature.users.R;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel;

public abstract class FragmentDeleteAccountVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentDeleteAccountVerificationCancelButton;

  @NonNull
  public final Button fragmentDeleteAccountVerificationContinueButton;

  @NonNull
  public final TextInputLayout fragmentDeleteAccountVerificationEditText;

  @NonNull
  public final TextView fragmentDeleteAccountVerificationHintTextView;

  @NonNull
  public final Button fragmentDeleteAccountVerificationResendButton;

  @NonNull
  public final TextView fragmentDeleteAccountVerificationTitleTextView;

  @Bindable
  protected DeleteAccountVerificationViewModel mViewModel;

  /**
   * The parameter order must match the casts of the bindings array in the implementation's
   * constructor, where each array slot is tied to one of these views.
   */
  protected FragmentDeleteAccountVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button fragmentDeleteAccountVerificationCancelButton,
      Button fragmentDeleteAccountVerificationContinueButton,
      TextInputLayout fragmentDeleteAccountVerificationEditText,
      TextView fragmentDeleteAccountVerificationHintTextView,
      Button fragmentDeleteAccountVerificationResendButton,
      TextView fragmentDeleteAccountVerificationTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDeleteAccountVerificationCancelButton = fragmentDeleteAccountVerificationCancelButton;
    this.fragmentDeleteAccountVerificationContinueButton = fragmentDeleteAccountVerificationContinueButton;
    this.fragmentDeleteAccountVerificationEditText = fragmentDeleteAccountVerificationEditText;
    this.fragmentDeleteAccountVerificationHintTextView = fragmentDeleteAccountVerificationHintTextView;
    this.fragmentDeleteAccountVerificationResendButton = fragmentDeleteAccountVerificationResendButton;
    this.fragmentDeleteAccountVerificationTitleTextView = fragmentDeleteAccountVerificationTitleTextView;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted, and the click
   * handlers then skip their calls.
   */
  public abstract void setViewModel(@Nullable DeleteAccountVerificationViewModel viewModel);

  @Nullable
  public DeleteAccountVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the verification layout is inflated under root, and
    // inflateInternal builds the binding from the inflated view.
    return ViewDataBinding.<FragmentDeleteAccountVerificationBinding>inflateInternal(inflater, R.layout.fragment_delete_account_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, no parent layout params are applied and the root is returned
    // unattached.
    return ViewDataBinding.<FragmentDeleteAccountVerificationBinding>inflateInternal(inflater, R.layout.fragment_delete_account_verification, null, false, component);
  }

  public static FragmentDeleteAccountVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeleteAccountVerificationBinding)bind(component, view, R.layout.fragment_delete_account_verification);
  }
}
