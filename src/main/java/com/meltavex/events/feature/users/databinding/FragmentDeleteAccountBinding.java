/*
 * Typed handle on the fragment_delete_account layout: cancel and continue buttons, caution,
 * description and title texts, and a bindable DeleteAccountViewModel. inflate() builds the layout
 * and bind() wraps an existing one. Each short overload adds DataBindingUtil's default component
 * and defers to the long form. setViewModel is abstract, so a concrete subclass connects the view
 * model to these views. The fields are final and set in the constructor, so each one always points
 * at the view found when the binding was built.
 */
package com.meltavex.events.feature.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountViewModel;
import com.meltavex.events.feature.users.R;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is assigned once from the inflated tree and is never null
   * after construction.
   */
  @NonNull
  public final MaterialButton fragmentDeleteAccountCancelButton;

  @NonNull
  public final MaterialButton fragmentDeleteAccountContinueButton;

  @NonNull
  public final TextView fragmentDeleteAccountMessageCautionTextView;

  @NonNull
  public final TextView fragmentDeleteAccountMessageDescriptionTextView;

  @NonNull
  public final TextView fragmentDeleteAccountMessageTitleTextView;

  /**
   * Starts null. getViewModel() returns whatever the subclass's setViewModel last stored, or null
   * before the first call.
   */
  @Bindable
  protected DeleteAccountViewModel mViewModel;

  /**
   * The five views arrive in the order the fields are declared. Swapping the two MaterialButton
   * arguments would still compile but would exchange cancel and continue, and the same holds for
   * the three TextViews.
   */
  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fragmentDeleteAccountCancelButton,
      MaterialButton fragmentDeleteAccountContinueButton,
      TextView fragmentDeleteAccountMessageCautionTextView,
      TextView fragmentDeleteAccountMessageDescriptionTextView,
      TextView fragmentDeleteAccountMessageTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDeleteAccountCancelButton = fragmentDeleteAccountCancelButton;
    this.fragmentDeleteAccountContinueButton = fragmentDeleteAccountContinueButton;
    this.fragmentDeleteAccountMessageCautionTextView = fragmentDeleteAccountMessageCautionTextView;
    this.fragmentDeleteAccountMessageDescriptionTextView = fragmentDeleteAccountMessageDescriptionTextView;
    this.fragmentDeleteAccountMessageTitleTextView = fragmentDeleteAccountMessageTitleTextView;
  }

  /**
   * Null is allowed here, so callers can clear the view model.
   */
  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    // Only reads the field; it does not trigger a rebind.
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only gives the new tree its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates fragment_delete_account, whatever the
    // component.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which fits a root of fragment_delete_account.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
