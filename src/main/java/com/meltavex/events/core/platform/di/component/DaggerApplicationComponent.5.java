package com.meltavex.events.core.platform.di.component;
import android.view.View;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.collect.ImmutableMap;
import com.meltavex.events.base.platform.ui.activity.BaseActivity_MembersInjector;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeHomeActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeLoginActivity;
import com.meltavex.events.core.platform.di.module.HomeActivityModule;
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
import com.meltavex.events.core.platform.di.module.LoginFragmentsInjectorModule_ContributeLoginFragment;
import com.meltavex.events.core.platform.di.module.LoginFragmentsInjectorModule_ContributeVerifySecurityCodeFragment;
import com.meltavex.events.core.platform.service.FirebaseMessageListenerService;
import com.meltavex.events.core.platform.ui.activity.HomeActivity;
import com.meltavex.events.core.platform.ui.activity.MainActivity;
import com.meltavex.events.core.platform.ui.viewmodel.HomeViewModel;
import com.meltavex.events.feature.auth.anaytics.AuthAnalytics;
import com.meltavex.events.feature.auth.anaytics.AuthAnalytics_Factory;
import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity;
import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity_MembersInjector;
import com.meltavex.events.feature.auth.platform.ui.view.LoginFragment;
import com.meltavex.events.feature.auth.platform.ui.view.LoginFragment_MembersInjector;
import com.meltavex.events.feature.auth.platform.ui.view.VerifySecurityCodeFragment;
import com.meltavex.events.feature.auth.platform.ui.view.VerifySecurityCodeFragment_MembersInjector;
import com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel;
import com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel_Factory;
import com.meltavex.events.feature.auth.platform.ui.viewmodel.VerifySecurityCodeViewModel;
import com.meltavex.events.feature.auth.platform.ui.viewmodel.VerifySecurityCodeViewModel_Factory;
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity;
import com.meltavex.events.feature.events.platform.ui.fragment.EventsFragment;
import com.meltavex.events.feature.files.platform.receiver.DownloadActionsReceiver;
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragment;
import com.meltavex.events.feature.files.platform.worker.DownloadWorker;
import com.meltavex.events.feature.files.platform.worker.UploadWorker;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragment;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment;
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity;
import com.meltavex.events.feature.notification.platform.ui.fragment.NotificationsFragment;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MembersFragment;
import com.meltavex.events.feature.users.member.platform.ui.fragment.ShareInviteUrlFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountSuccessFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountVerificationDialog;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.ProfileFragment;
import com.meltavex.purchase.platform.ui.fragment.ManageQuotaFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent {

  /**
   * Subcomponent for one login activity; it owns the providers for the two login fragments and
   * delegates every other binding to the application component.
   */
  private static final class LoginActivitySubcomponentImpl implements ActivityInjectorModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private Provider<LoginFragmentsInjectorModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<LoginFragmentsInjectorModule_ContributeVerifySecurityCodeFragment.VerifySecurityCodeFragmentSubcomponent.Factory> verifySecurityCodeFragmentSubcomponentFactoryProvider;

    private LoginActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LoginActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
      // Must run after the application component is stored, since the fragment factory providers
      // capture it.
      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The map is rebuilt on every call, so each injection gets its own copy; its 12 entries are
      // the 10 application-wide bindings plus this activity's 2 fragments, and a fragment missing
      // here cannot be injected while hosted by a login activity.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(MainActivity.class, ((Provider) applicationComponentImpl.mainActivitySubcomponentFactoryProvider)).put(HomeActivity.class, ((Provider) applicationComponentImpl.homeActivitySubcomponentFactoryProvider))
      .put(LoginActivity.class, ((Provider) applicationComponentImpl.loginActivitySubcomponentFactoryProvider))
      .put(ViewerActivity.class, ((Provider) applicationComponentImpl.viewerActivitySubcomponentFactoryProvider))
      .put(CameraActivity.class, ((Provider) applicationComponentImpl.cameraActivitySubcomponentFactoryProvider))
      .put(ContactSupportActivity.class, ((Provider) applicationComponentImpl.contactSupportActivitySubcomponentFactoryProvider))
      .put(DownloadActionsReceiver.class, ((Provider) applicationComponentImpl.downloadActionsReceiverSubcomponentFactoryProvider))
      .put(FirebaseMessageListenerService.class, ((Provider) applicationComponentImpl.firebaseMessageListenerServiceSubcomponentFactoryProvider))
      .put(UploadWorker.class, ((Provider) applicationComponentImpl.uploadWorkerSubcomponentFactoryProvider))
      .put(DownloadWorker.class, ((Provider) applicationComponentImpl.downloadWorkerSubcomponentFactoryProvider))
      .put(LoginFragment.class, ((Provider) loginFragmentSubcomponentFactoryProvider))
      .put(VerifySecurityCodeFragment.class, ((Provider) verifySecurityCodeFragmentSubcomponentFactoryProvider))
      .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is always empty, so lookup goes only by the class of the object being
      // injected.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private DispatchingAndroidInjector<View> dispatchingAndroidInjectorOfView() {
      // The view injector uses the same class map as the object injector, so it only resolves the
      // classes listed there; any other view class will not find a factory.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(
        final LoginActivity activity) {
      // The factory provider is a fresh anonymous provider, so every get() creates a new fragment
      // subcomponent factory tied to this activity's subcomponent, and a fragment injected from it
      // shares this activity's scope.
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentsInjectorModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentsInjectorModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
          // Passing loginActivitySubcomponentImpl rather than a new instance keeps each fragment
          // bound to the activity graph it was created under.
          return new LoginFragmentSubcomponentFactory(applicationComponentImpl, loginActivitySubcomponentImpl);}
      };
      this.verifySecurityCodeFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentsInjectorModule_ContributeVerifySecurityCodeFragment.VerifySecurityCodeFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentsInjectorModule_ContributeVerifySecurityCodeFragment.VerifySecurityCodeFragmentSubcomponent.Factory get() {
          return new VerifySecurityCodeFragmentSubcomponentFactory(applicationComponentImpl, loginActivitySubcomponentImpl);}
      };
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Both dispatching injectors must be set before the activity body runs, since the base
      // activity hands them to fragments and views that ask to be injected.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfView());
      // These providers are read eagerly with get() at injection time, so a failure inside one of
      // them surfaces during inject, not at first use.
      LoginActivity_MembersInjector.injectAuthFlowCoordinator(instance, applicationComponentImpl.authFlowCoordinatorProvider.get());
      LoginActivity_MembersInjector.injectPreferencesManager(instance, applicationComponentImpl.providePreferencesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent created per verification fragment; it keeps references to both the application
   * and the hosting login activity subcomponent.
   */
  private static final class VerifySecurityCodeFragmentSubcomponentImpl implements LoginFragmentsInjectorModule_ContributeVerifySecurityCodeFragment.VerifySecurityCodeFragmentSubcomponent {
    private final VerifySecurityCodeFragmentSubcomponentImpl verifySecurityCodeFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private Provider<VerifySecurityCodeViewModel> verifySecurityCodeViewModelProvider;

    private Provider<AuthAnalytics> authAnalyticsProvider;

    private VerifySecurityCodeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl, VerifySecurityCodeFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
      // initialize reads applicationComponentImpl, so both parent fields have to be set first.
      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifySecurityCodeFragment fragment) {
      // A new AuthAnalytics factory is created per fragment subcomponent, so this binding is not
      // shared with the login fragment or with other instances.
      this.authAnalyticsProvider = AuthAnalytics_Factory.create(applicationComponentImpl.provideAnalyticsManagerProvider);
      this.verifySecurityCodeViewModelProvider = VerifySecurityCodeViewModel_Factory.create(applicationComponentImpl.provideLoginRepositoryProvider, applicationComponentImpl.providePreferencesManagerProvider, authAnalyticsProvider, applicationComponentImpl.provideToasterProvider);
    }

    @Override
    public void inject(VerifySecurityCodeFragment verifySecurityCodeFragment) {
      injectVerifySecurityCodeFragment(verifySecurityCodeFragment);
    }

    private VerifySecurityCodeFragment injectVerifySecurityCodeFragment(VerifySecurityCodeFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      // The view model is handed over as a provider, not an instance, so each get() by the
      // fragment may produce a new view model.
      VerifySecurityCodeFragment_MembersInjector.injectViewModelProvider(instance, verifySecurityCodeViewModelProvider);
      return instance;
    }
  }

  /**
   * Subcomponent created per login fragment, built with the same two parent references as the
   * verification fragment.
   */
  private static final class LoginFragmentSubcomponentImpl implements LoginFragmentsInjectorModule_ContributeLoginFragment.LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<AuthAnalytics> authAnalyticsProvider;

    private LoginFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl, LoginFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
      // Same ordering rule: parents first, then initialize.
      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginFragment fragment) {
      // Same per-subcomponent analytics binding as the verification fragment; both draw on the one
      // application-wide analytics manager provider.
      this.authAnalyticsProvider = AuthAnalytics_Factory.create(applicationComponentImpl.provideAnalyticsManagerProvider);
      // Argument order matches the view model factory's parameters; it differs from the
      // verification view model, where analytics comes before the toaster, so reordering here must
      // follow the factory signature.
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationComponentImpl.provideLoginRepositoryProvider, applicationComponentImpl.providePreferencesManagerProvider, applicationComponentImpl.provideToasterProvider, authAnalyticsProvider);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      // As with the verification fragment, the fragment receives a provider and decides when to
      // create the view model.
      LoginFragment_MembersInjector.injectViewModelProvider(instance, loginViewModelProvider);
      // The sign-in client and terms config are fetched at injection, so the fragment holds
      // whatever instance the application component gives at that moment.
      LoginFragment_MembersInjector.injectGoogleSignInClient(instance, applicationComponentImpl.provideGoogleSignInClientProvider.get());
      LoginFragment_MembersInjector.injectTermsOfUseConfig(instance, applicationComponentImpl.provideTermsOfUseConfigProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one home activity; it keeps the activity and its module so later bindings
   * such as the fab and view model can draw on them, and it holds factory providers for all 13
   * home fragments and dialogs.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivityInjectorModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private final HomeActivity arg0;

    private final HomeActivityModule homeActivityModule;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private Provider<HomeActivity> arg0Provider;

    private Provider<HomeFragmentsInjectorModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory> eventsFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeFilesFragment.FilesFragmentSubcomponent.Factory> filesFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeEventFilePickerFragment.EventFilePickerFragmentSubcomponent.Factory> eventFilePickerFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeMembersFragment.MembersFragmentSubcomponent.Factory> membersFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeMemberDialog.MemberDialogSubcomponent.Factory> memberDialogSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment.ShareInviteUrlFragmentSubcomponent.Factory> shareInviteUrlFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeManageQuotaFragment.ManageQuotaFragmentSubcomponent.Factory> manageQuotaFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeFilesPickerFragment.FilesPickerFragmentSubcomponent.Factory> filesPickerFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog.DeleteAccountVerificationDialogSubcomponent.Factory> deleteAccountVerificationDialogSubcomponentFactoryProvider;

    private Provider<HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment.DeleteAccountSuccessFragmentSubcomponent.Factory> deleteAccountSuccessFragmentSubcomponentFactoryProvider;

    private Provider<FloatingActionButton> provideFabProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private HomeActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivityModule homeActivityModule, HomeActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivityModule = homeActivityModule;
      this.arg0 = activity;
      // Initialization runs last in the constructor because it reads the fields assigned just
      // above.
      initialize(homeActivityModule, activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 23 is the 10 application-wide bindings plus the 13 home fragments and
      // dialogs; adding or removing a put should keep this hint in step, though a mismatch only
      // costs resizing, not correctness.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(23).put(MainActivity.class, ((Provider) applicationComponentImpl.mainActivitySubcomponentFactoryProvider)).put(HomeActivity.class, ((Provider) applicationComponentImpl.homeActivitySubcomponentFactoryProvider))
      .put(LoginActivity.class, ((Provider) applicationComponentImpl.loginActivitySubcomponentFactoryProvider))
      .put(ViewerActivity.class, ((Provider) applicationComponentImpl.viewerActivitySubcomponentFactoryProvider))
      .put(CameraActivity.class, ((Provider) applicationComponentImpl.cameraActivitySubcomponentFactoryProvider))
      .put(ContactSupportActivity.class, ((Provider) applicationComponentImpl.contactSupportActivitySubcomponentFactoryProvider))
      .put(DownloadActionsReceiver.class, ((Provider) applicationComponentImpl.downloadActionsReceiverSubcomponentFactoryProvider))
      .put(FirebaseMessageListenerService.class, ((Provider) applicationComponentImpl.firebaseMessageListenerServiceSubcomponentFactoryProvider))
      .put(UploadWorker.class, ((Provider) applicationComponentImpl.uploadWorkerSubcomponentFactoryProvider))
      .put(DownloadWorker.class, ((Provider) applicationComponentImpl.downloadWorkerSubcomponentFactoryProvider))
      .put(EventsFragment.class, ((Provider) eventsFragmentSubcomponentFactoryProvider))
      .put(FilesFragment.class, ((Provider) filesFragmentSubcomponentFactoryProvider))
      .put(EventFilePickerFragment.class, ((Provider) eventFilePickerFragmentSubcomponentFactoryProvider))
      .put(MembersFragment.class, ((Provider) membersFragmentSubcomponentFactoryProvider))
      .put(MemberDialog.class, ((Provider) memberDialogSubcomponentFactoryProvider))
      .put(ShareInviteUrlFragment.class, ((Provider) shareInviteUrlFragmentSubcomponentFactoryProvider))
      .put(NotificationsFragment.class, ((Provider) notificationsFragmentSubcomponentFactoryProvider))
      .put(ProfileFragment.class, ((Provider) profileFragmentSubcomponentFactoryProvider))
      .put(ManageQuotaFragment.class, ((Provider) manageQuotaFragmentSubcomponentFactoryProvider))
      .put(FilesPickerFragment.class, ((Provider) filesPickerFragmentSubcomponentFactoryProvider))
      .put(DeleteAccountFragment.class, ((Provider) deleteAccountFragmentSubcomponentFactoryProvider))
      .put(DeleteAccountVerificationDialog.class, ((Provider) deleteAccountVerificationDialogSubcomponentFactoryProvider))
      .put(DeleteAccountSuccessFragment.class, ((Provider) deleteAccountSuccessFragmentSubcomponentFactoryProvider))
      .build();
    }

    /**
     * Like the login version, this builds a fresh class map on each call, so the returned injector
     * reflects the providers as they are when it is asked for.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

  }

}
