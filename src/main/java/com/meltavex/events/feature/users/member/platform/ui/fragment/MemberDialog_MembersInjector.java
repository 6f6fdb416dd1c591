/*
 * Fills the fields of a MemberDialog for Dagger. injectMembers first sets the Toaster declared by
 * the base dialog fragment, through BaseDialogFragment_MembersInjector, and then stores the
 * MembersViewModel provider on the dialog. The Toaster is resolved once, at injection time, while
 * the view model provider is kept unresolved.
 */
package com.meltavex.events.feature.users.member.platform.ui.fragment;

import com.meltavex.events.base.platform.ui.fragment.BaseDialogFragment_MembersInjector;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberDialog_MembersInjector implements MembersInjector<MemberDialog> {
  private final Provider<Toaster> simpleToasterProvider;

  private final Provider<MembersViewModel> viewModelProvider;

  public MemberDialog_MembersInjector(Provider<Toaster> simpleToasterProvider,
      Provider<MembersViewModel> viewModelProvider) {
    this.simpleToasterProvider = simpleToasterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MemberDialog> create(Provider<Toaster> simpleToasterProvider,
      Provider<MembersViewModel> viewModelProvider) {
    return new MemberDialog_MembersInjector(simpleToasterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MemberDialog instance) {
    BaseDialogFragment_MembersInjector.injectSimpleToaster(instance, simpleToasterProvider.get());
    // The Provider itself is stored rather than a MembersViewModel, so the dialog decides when,
    // and how often, to ask it for a view model.
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(MemberDialog instance,
      Provider<MembersViewModel> viewModelProvider) {
    // This writes the field directly from another class, so MemberDialog.viewModelProvider must be
    // visible to this package.
    instance.viewModelProvider = viewModelProvider;
  }
}
