package com.meltavex.events.core.platform.di.component;

import android.app.Activity;
import android.view.View;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.collect.ImmutableMap;
import com.meltavex.events.base.platform.ui.activity.BaseActivity_MembersInjector;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeHomeActivity;
import com.meltavex.events.core.platform.di.module.HomeActivityModule;
import com.meltavex.events.core.platform.di.module.HomeActivityModule_ProvideActivityFactory;
import com.meltavex.events.core.platform.di.module.HomeActivityModule_ProvideFabFactory;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeDeleteAccountFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeEventFilePickerFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeEventsFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeFilesFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeFilesPickerFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeManageQuotaFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeMemberDialog;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeMembersFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeNotificationsFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeProfileFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment;
import com.meltavex.events.core.platform.ui.activity.HomeActivity;
import com.meltavex.events.core.platform.ui.activity.HomeActivity_MembersInjector;
import com.meltavex.events.core.platform.ui.viewmodel.HomeViewModel;
import com.meltavex.events.core.platform.ui.viewmodel.HomeViewModel_Factory;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel;
import com.meltavex.events.feature.users.profile.domain.usecase.DeleteAccount;
import com.meltavex.events.feature.users.profile.domain.usecase.DeleteAccount_Factory;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountFragment_MembersInjector;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountSuccessFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountVerificationDialog;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountVerificationDialog_MembersInjector;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel_Factory;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountViewModel_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Holds the Dagger object graph. Each nested subcomponent gets the application-level graph
 * (applicationComponentImpl) plus its parent activity subcomponent, so children resolve bindings
 * from both.
 */
public final class DaggerApplicationComponent {

  /**
   * Object graph scoped to one HomeActivity instance. It owns the factories for every fragment and
   * dialog that HomeActivity can host through the Android injector.
   */
  private static final class HomeActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private Provider<FloatingActionButton> provideFabProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory>
        eventsFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeFilesFragment.FilesFragmentSubcomponent.Factory>
        filesFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeEventFilePickerFragment.EventFilePickerFragmentSubcomponent.Factory>
        eventFilePickerFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeMembersFragment.MembersFragmentSubcomponent.Factory>
        membersFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeMemberDialog.MemberDialogSubcomponent.Factory>
        memberDialogSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment.ShareInviteUrlFragmentSubcomponent.Factory>
        shareInviteUrlFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory>
        notificationsFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeManageQuotaFragment.ManageQuotaFragmentSubcomponent.Factory>
        manageQuotaFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeFilesPickerFragment.FilesPickerFragmentSubcomponent.Factory>
        filesPickerFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory>
        deleteAccountFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog.DeleteAccountVerificationDialogSubcomponent.Factory>
        deleteAccountVerificationDialogSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment.DeleteAccountSuccessFragmentSubcomponent.Factory>
        deleteAccountSuccessFragmentSubcomponentFactoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Self-reference handed to each child factory. Fragment subcomponents then reach this
     * activity's bindings and not another instance's.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivityModule homeActivityModule;

    /**
     * The HomeActivity this subcomponent was created for. Bindings that need the activity read it
     * from here or from arg0Provider.
     */
    private final HomeActivity arg0;

    private Provider<HomeActivity> arg0Provider;

    /**
     * Builds a fresh DispatchingAndroidInjector on every call. The string-keyed map is always
     * empty, so lookups rely only on the class-keyed map.
     */
    private DispatchingAndroidInjector<View> dispatchingAndroidInjectorOfView() {
      return DispatchingAndroidInjector_Factory.<View>newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Resolves the Activity binding through HomeActivityModule, passing the same HomeActivity held
     * in arg0.
     */
    private Activity activity() {
      return HomeActivityModule_ProvideActivityFactory.provideActivity(homeActivityModule, arg0);
    }

    /**
     * Only wires providers and constructs nothing. Every anonymous Provider below creates a new
     * subcomponent factory on each get(), and nothing is allocated until a matching fragment is
     * actually injected. The last two assignments depend on order: arg0Provider must be set before
     * provideFabProvider is created. HomeActivityModule_ProvideFabFactory.create captures the
     * provider reference passed to it, so swapping them would hand it null.
     */
    private void initialize(final HomeActivityModule homeActivityModuleParam, final HomeActivity homeActivityParam) {
      this.eventsFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory get() {
              return new EventsFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.filesFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeFilesFragment.FilesFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeFilesFragment.FilesFragmentSubcomponent.Factory get() {
              return new FilesFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.eventFilePickerFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeEventFilePickerFragment.EventFilePickerFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeEventFilePickerFragment.EventFilePickerFragmentSubcomponent.Factory get() {
              return new EventFilePickerFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.membersFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeMembersFragment.MembersFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeMembersFragment.MembersFragmentSubcomponent.Factory get() {
              return new MembersFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.memberDialogSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeMemberDialog.MemberDialogSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeMemberDialog.MemberDialogSubcomponent.Factory get() {
              return new MemberDialogSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.shareInviteUrlFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment.ShareInviteUrlFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment.ShareInviteUrlFragmentSubcomponent.Factory get() {
              return new ShareInviteUrlFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.notificationsFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory get() {
              return new NotificationsFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.profileFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
              return new ProfileFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.manageQuotaFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeManageQuotaFragment.ManageQuotaFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeManageQuotaFragment.ManageQuotaFragmentSubcomponent.Factory get() {
              return new ManageQuotaFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.filesPickerFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeFilesPickerFragment.FilesPickerFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeFilesPickerFragment.FilesPickerFragmentSubcomponent.Factory get() {
              // This factory class carries a prefixed name. Keep it in step with
              // HFIM_CFPF_FilesPickerFragmentSubcomponentImpl if either is renamed.
              return new HFIM_CFPF_FilesPickerFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.deleteAccountFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory get() {
              return new DeleteAccountFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.deleteAccountVerificationDialogSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog.DeleteAccountVerificationDialogSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog.DeleteAccountVerificationDialogSubcomponent.Factory get() {
              return new DeleteAccountVerificationDialogSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.deleteAccountSuccessFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment.DeleteAccountSuccessFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment.DeleteAccountSuccessFragmentSubcomponent.Factory get() {
              return new DeleteAccountSuccessFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      // Passed on as a Provider, not an instance, so the activity decides when to obtain the view
      // model. The five repository and manager providers come from the application graph and are
      // shared with other subcomponents that use them.
      this.homeViewModelProvider =
          HomeViewModel_Factory.create(
              applicationComponentImpl.provideUserRepositoryProvider,
              applicationComponentImpl.provideFirebaseSubscriptionRepositoryProvider,
              applicationComponentImpl.provideNotificationsRepositoryProvider,
              applicationComponentImpl.providePreferencesManagerProvider,
              applicationComponentImpl.provideInAppUpdateManagerProvider);
      // Wraps the already-created activity. Every get() returns that same instance.
      this.arg0Provider = InstanceFactory.<HomeActivity>create(homeActivityParam);
      this.provideFabProvider =
          HomeActivityModule_ProvideFabFactory.create(homeActivityModuleParam, arg0Provider);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Order follows the member hierarchy: BaseActivity members first, then HomeActivity's own. The
     * application-level providers are resolved with get() here, so the activity receives whatever
     * instance each binding yields at injection time, not later. The view model, by contrast, is
     * handed over as a Provider.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(
          instance, dispatchingAndroidInjectorOfView());
      HomeActivity_MembersInjector.injectHomeFlowCoordinator(instance, applicationComponentImpl.homeFlowCoordinatorProvider.get());
      HomeActivity_MembersInjector.injectViewModelProvider(instance, homeViewModelProvider);
      HomeActivity_MembersInjector.injectBillingClientLifecycle(
          instance, applicationComponentImpl.billingClientLifecycleProvider.get());
      HomeActivity_MembersInjector.injectAnalyticsManager(
          instance, applicationComponentImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for DeleteAccountSuccessFragment. It has no bindings to supply, so injection
   * leaves the fragment untouched.
   */
  private static final class DeleteAccountSuccessFragmentSubcomponentImpl
      implements HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment
          .DeleteAccountSuccessFragmentSubcomponent {
    private final DeleteAccountSuccessFragmentSubcomponentImpl
        deleteAccountSuccessFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted to match the factory's signature but is not stored or
     * used.
     */
    private DeleteAccountSuccessFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DeleteAccountSuccessFragment deleteAccountSuccessFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    /**
     * Intentionally empty. The fragment declares no injected members, so adding one requires a
     * matching injector call here.
     */
    @Override
    public void inject(DeleteAccountSuccessFragment fragment) {
    }
  }

  /**
   * Subcomponent created per DeleteAccountVerificationDialog. Its providers are built anew for
   * each dialog and are not shared with the other delete-account screens.
   */
  private static final class DeleteAccountVerificationDialogSubcomponentImpl
      implements HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog
          .DeleteAccountVerificationDialogSubcomponent {
    private Provider<DeleteAccount> deleteAccountProvider;

    private Provider<DeleteAccountVerificationViewModel> deleteAccountVerificationViewModelProvider;

    private final DeleteAccountVerificationDialogSubcomponentImpl
        deleteAccountVerificationDialogSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DeleteAccountVerificationDialogSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DeleteAccountVerificationDialog deleteAccountVerificationDialogParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

      initialize(deleteAccountVerificationDialogParam);
    }

    /**
     * deleteAccountProvider must be assigned before the view model factory is created.
     * DeleteAccountVerificationViewModel_Factory.create captures the provider reference, and
     * reversing the order would pass it null. The dialog parameter is not used while wiring.
     */
    private void initialize(
        DeleteAccountVerificationDialog deleteAccountVerificationDialogParam) {
      // DeleteAccount combines the user repository, the clear-all binding and the Google sign-in
      // client from the application graph. It therefore depends on all three being initialised
      // there first.
      this.deleteAccountProvider =
          DeleteAccount_Factory.create(
              applicationComponentImpl.provideUserRepositoryProvider,
              applicationComponentImpl.clearAllProvider,
              applicationComponentImpl.provideGoogleSignInClientProvider);
      this.deleteAccountVerificationViewModelProvider =
          DeleteAccountVerificationViewModel_Factory.create(
              applicationComponentImpl.provideUserRepositoryProvider,
              deleteAccountProvider,
              applicationComponentImpl.provideToasterProvider);
    }

    @Override
    public void inject(DeleteAccountVerificationDialog dialog) {
      injectDeleteAccountVerificationDialog(dialog);
    }

    /**
     * The error handler is resolved immediately with get(). The view model is passed as a Provider
     * so the dialog obtains it on demand.
     */
    private DeleteAccountVerificationDialog injectDeleteAccountVerificationDialog(
        DeleteAccountVerificationDialog instance) {
      DeleteAccountVerificationDialog_MembersInjector.injectErrorHandlerManager(
          instance, applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      DeleteAccountVerificationDialog_MembersInjector.injectViewModelProvider(
          instance, deleteAccountVerificationViewModelProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for DeleteAccountFragment. Its only dependency from the application graph is the
   * error handler manager.
   */
  private static final class DeleteAccountFragmentSubcomponentImpl
      implements HomeFragmentsInjectorModule_ContributeDeleteAccountFragment
          .DeleteAccountFragmentSubcomponent {
    private final DeleteAccountFragmentSubcomponentImpl
        deleteAccountFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The fragment argument is unused. All bindings come from the application graph.
     */
    private DeleteAccountFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DeleteAccountFragment deleteAccountFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(DeleteAccountFragment fragment) {
      injectDeleteAccountFragment(fragment);
    }

    /**
     * The BaseFragment member is injected before the fragment's own member. The view model factory
     * needs no dependencies and is created anew on each injection.
     */
    private DeleteAccountFragment injectDeleteAccountFragment(
        DeleteAccountFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance, applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      DeleteAccountFragment_MembersInjector.injectViewModelProvider(
          instance, DeleteAccountViewModel_Factory.create());
      return instance;
    }
  }

  /**
   * Subcomponent for the files-picker fragment under the home activity. Its prefixed name
   * separates it from another FilesPickerFragmentSubcomponent implementation with the same simple
   * name.
   */
  private static final class HFIM_CFPF_FilesPickerFragmentSubcomponentImpl
      implements HomeFragmentsInjectorModule_ContributeFilesPickerFragment
          .FilesPickerFragmentSubcomponent {
    /**
     * View model provider for the files picker, declared here alongside the two parent graph
     * references.
     */
    private Provider<FilesPickerViewModel> filesPickerViewModelProvider;

    private final HFIM_CFPF_FilesPickerFragmentSubcomponentImpl
        hFIM_CFPF_FilesPickerFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
  }
}
