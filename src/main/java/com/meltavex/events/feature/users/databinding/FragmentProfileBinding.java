/*
 * Holds the typed views of the fragment_profile layout and its bindable ProfileViewModel. The
 * concrete subclass implements setViewModel. All static inflate and bind overloads resolve to
 * fragment_profile through ViewDataBinding, which returns the subclass instance. The overloads
 * without a component argument fill in DataBindingUtil's default component. Every view arrives
 * already looked up through the constructor, so the public fields are final and set only once.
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

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.ProfileViewModel;
import com.meltavex.events.feature.users.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView fragmentProfileAvatarImageView;

  @NonNull
  public final Button fragmentProfileContactSupport;

  @NonNull
  public final Button fragmentProfileDeleteAccount;

  @NonNull
  public final TextView fragmentProfileEmailTextView;

  @NonNull
  public final ImageView fragmentProfileFullNameDividerImageView;

  /**
   * This field is typed as an EditText, so it accepts user input rather than only showing text.
   */
  @NonNull
  public final EditText fragmentProfileFullNameTextView;

  @NonNull
  public final Button fragmentProfileLogoutButton;

  @NonNull
  public final ProgressBar fragmentProfileQuotaProgressBar;

  @NonNull
  public final TextView fragmentProfileQuotaUsedTextView;

  @NonNull
  public final MaterialButton fragmentProfileUpgradeButton;

  @NonNull
  public final SwitchCompat fragmentProfileUseCellularDataSwitch;

  @NonNull
  public final TextView fragmentProfileVersionInfo;

  @Bindable
  protected ProfileViewModel mViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView fragmentProfileAvatarImageView,
      Button fragmentProfileContactSupport,
      Button fragmentProfileDeleteAccount,
      TextView fragmentProfileEmailTextView,
      ImageView fragmentProfileFullNameDividerImageView,
      EditText fragmentProfileFullNameTextView,
      Button fragmentProfileLogoutButton,
      ProgressBar fragmentProfileQuotaProgressBar,
      TextView fragmentProfileQuotaUsedTextView,
      MaterialButton fragmentProfileUpgradeButton,
      SwitchCompat fragmentProfileUseCellularDataSwitch,
      TextView fragmentProfileVersionInfo) {
    // _localFieldCount tells the base class how many observable sources the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentProfileAvatarImageView = fragmentProfileAvatarImageView;
    this.fragmentProfileContactSupport = fragmentProfileContactSupport;
    this.fragmentProfileDeleteAccount = fragmentProfileDeleteAccount;
    this.fragmentProfileEmailTextView = fragmentProfileEmailTextView;
    this.fragmentProfileFullNameDividerImageView = fragmentProfileFullNameDividerImageView;
    this.fragmentProfileFullNameTextView = fragmentProfileFullNameTextView;
    this.fragmentProfileLogoutButton = fragmentProfileLogoutButton;
    this.fragmentProfileQuotaProgressBar = fragmentProfileQuotaProgressBar;
    this.fragmentProfileQuotaUsedTextView = fragmentProfileQuotaUsedTextView;
    this.fragmentProfileUpgradeButton = fragmentProfileUpgradeButton;
    this.fragmentProfileUseCellularDataSwitch = fragmentProfileUseCellularDataSwitch;
    this.fragmentProfileVersionInfo = fragmentProfileVersionInfo;
  }

  /**
   * The concrete subclass stores the model in mViewModel and schedules a rebind; getViewModel only
   * reads back what was stored.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so binding adapters supplied through that
    // component apply here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile with root as the parent for layout params; the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's XML layout params are not resolved against a container, and
    // the view is not attached anywhere.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the binding lookup matches the view to fragment_profile; the
    // cast relies on that layout mapping to this class.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
