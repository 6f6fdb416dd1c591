/*
 * Holds typed references to the views of the contact support layout and the
 * ContactSupportViewModel bound to it, built on AndroidX data binding. The static inflate methods
 * create the view tree from R.layout.fragment_contact_support, and bind wraps a view tree that
 * already exists. The non-deprecated overloads fill in the default binding component and delegate
 * to the deprecated ones. Concrete subclasses supply setViewModel, and the constructor receives
 * every view already located.
 */
package com.meltavex.events.feature.contact_support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltavex.events.feature.contact_support.R;
import com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel;

public abstract class FragmentContactSupportBinding extends ViewDataBinding {
  /**
   * The public view fields are final and are set once in the constructor. Callers can read them
   * directly as soon as inflate or bind returns.
   */
  public final View bottomButtonBarBackground;

  public final ConstraintLayout constraintLayout;

  public final CheckBox fragmentContactSupportAddLogCheckBox;

  public final MaterialButton fragmentContactSupportBtnAttachment;

  public final MaterialButton fragmentContactSupportBtnSend;

  public final TextView fragmentContactSupportFrom;

  public final TextInputEditText fragmentContactSupportMessage;

  public final TextInputLayout fragmentContactSupportMessageLayout;

  public final MaterialAutoCompleteTextView fragmentContactSupportSubject;

  public final TextInputLayout fragmentContactSupportSubjectLayout;

  public final ShapeableImageView fragmentContactSupportUserAvatar;

  public final TextView fragmentContactSupportUserEmail;

  public final TextView fragmentContactSupportUserEmailOnly;

  public final TextView fragmentContactSupportUserName;

  public final RecyclerView recycler;

  /**
   * This class reads the field only through getViewModel and never writes it. It therefore stays
   * null unless code outside this class, such as a setViewModel implementation, assigns it.
   */
  protected ContactSupportViewModel mViewModel;

  protected FragmentContactSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomButtonBarBackground, ConstraintLayout constraintLayout,
      CheckBox fragmentContactSupportAddLogCheckBox,
      MaterialButton fragmentContactSupportBtnAttachment,
      MaterialButton fragmentContactSupportBtnSend, TextView fragmentContactSupportFrom,
      TextInputEditText fragmentContactSupportMessage,
      TextInputLayout fragmentContactSupportMessageLayout,
      MaterialAutoCompleteTextView fragmentContactSupportSubject,
      TextInputLayout fragmentContactSupportSubjectLayout,
      ShapeableImageView fragmentContactSupportUserAvatar, TextView fragmentContactSupportUserEmail,
      TextView fragmentContactSupportUserEmailOnly, TextView fragmentContactSupportUserName,
      RecyclerView recycler) {
    // ViewDataBinding uses _localFieldCount to size its tracking of observed fields. The view
    // fields are assigned only after the superclass constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonBarBackground = bottomButtonBarBackground;
    this.constraintLayout = constraintLayout;
    this.fragmentContactSupportAddLogCheckBox = fragmentContactSupportAddLogCheckBox;
    this.fragmentContactSupportBtnAttachment = fragmentContactSupportBtnAttachment;
    this.fragmentContactSupportBtnSend = fragmentContactSupportBtnSend;
    this.fragmentContactSupportFrom = fragmentContactSupportFrom;
    this.fragmentContactSupportMessage = fragmentContactSupportMessage;
    this.fragmentContactSupportMessageLayout = fragmentContactSupportMessageLayout;
    this.fragmentContactSupportSubject = fragmentContactSupportSubject;
    this.fragmentContactSupportSubjectLayout = fragmentContactSupportSubjectLayout;
    this.fragmentContactSupportUserAvatar = fragmentContactSupportUserAvatar;
    this.fragmentContactSupportUserEmail = fragmentContactSupportUserEmail;
    this.fragmentContactSupportUserEmailOnly = fragmentContactSupportUserEmailOnly;
    this.fragmentContactSupportUserName = fragmentContactSupportUserName;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable ContactSupportViewModel viewModel);

  @Nullable
  public ContactSupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not pass one. root and
    // attachToRoot behave as in LayoutInflater.inflate, so true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactSupportBinding>inflateInternal(inflater, R.layout.fragment_contact_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the overload that has no parent, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout root without parent layout params.
    // The caller must add the view to a hierarchy itself.
    return ViewDataBinding.<FragmentContactSupportBinding>inflateInternal(inflater, R.layout.fragment_contact_support, null, false, component);
  }

  public static FragmentContactSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding keyed by the layout id, so the result
    // is cast to this type. The view passed in should come from fragment_contact_support.
    return (FragmentContactSupportBinding)bind(component, view, R.layout.fragment_contact_support);
  }
}
