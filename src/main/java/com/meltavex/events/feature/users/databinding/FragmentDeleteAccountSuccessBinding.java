/*
 * Holds typed references to the image view and text view of the fragment_delete_account_success
 * layout and provides static factories that create the binding. The inflate overloads that take a
 * component inflate the layout through inflateInternal, and the overloads without one pass
 * DataBindingUtil's default component. bind attaches the binding to a view that has already been
 * inflated and casts the result to this type.
 */
package com.meltavex.events.feature.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.users.R;

public abstract class FragmentDeleteAccountSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentDeleteAccountSuccessMessageImageView;

  @NonNull
  public final TextView fragmentDeleteAccountSuccessMessageTextView;

  /**
   * Both view references are final and are set once here by the concrete subclass;
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected FragmentDeleteAccountSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentDeleteAccountSuccessMessageImageView,
      TextView fragmentDeleteAccountSuccessMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDeleteAccountSuccessMessageImageView = fragmentDeleteAccountSuccessMessageImageView;
    this.fragmentDeleteAccountSuccessMessageTextView = fragmentDeleteAccountSuccessMessageTextView;
  }

  @NonNull
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountSuccessBinding>inflateInternal(inflater, R.layout.fragment_delete_account_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentDeleteAccountSuccessBinding>inflateInternal(inflater, R.layout.fragment_delete_account_success, null, false, component);
  }

  public static FragmentDeleteAccountSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeleteAccountSuccessBinding)bind(component, view, R.layout.fragment_delete_account_success);
  }
}
