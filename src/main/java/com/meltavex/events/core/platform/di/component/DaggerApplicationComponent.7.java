package com.meltavex.events.core.platform.di.component;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseBottomSheetFragment_MembersInjector;
import com.meltavex.events.base.platform.ui.fragment.BaseDialogFragment_MembersInjector;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeEventFilePickerFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeFilesPickerFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeManageQuotaFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeMemberDialog;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeMembersFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeNotificationsFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeProfileFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.usecase.Logout;
import com.meltavex.events.domain.usecase.Logout_Factory;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragment;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragment_MembersInjector;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment_MembersInjector;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.EventFilePickerViewModel;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.EventFilePickerViewModel_Factory;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel_Factory;
import com.meltavex.events.feature.notification.platform.ui.fragment.NotificationsFragment;
import com.meltavex.events.feature.notification.platform.ui.fragment.NotificationsFragment_MembersInjector;
import com.meltavex.events.feature.notification.platform.ui.viewmodel.NotificationsViewModel;
import com.meltavex.events.feature.notification.platform.ui.viewmodel.NotificationsViewModel_Factory;
import com.meltavex.events.feature.users.member.domain.usecase.DeleteMember;
import com.meltavex.events.feature.users.member.domain.usecase.DeleteMember_Factory;
import com.meltavex.events.feature.users.member.platform.manager.ShareInviteUrlManager;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog_MembersInjector;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MembersFragment;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MembersFragment_MembersInjector;
import com.meltavex.events.feature.users.member.platform.ui.fragment.ShareInviteUrlFragment;
import com.meltavex.events.feature.users.member.platform.ui.fragment.ShareInviteUrlFragment_MembersInjector;
import com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel;
import com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel_Factory;
import com.meltavex.events.feature.users.member.platform.viewmodel.ShareInviteUrlViewModel;
import com.meltavex.events.feature.users.member.platform.viewmodel.ShareInviteUrlViewModel_Factory;
import com.meltavex.events.feature.users.profile.domain.usecase.UploadAvatar;
import com.meltavex.events.feature.users.profile.domain.usecase.UploadAvatar_Factory;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.ProfileFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.ProfileFragment_MembersInjector;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.ProfileViewModel;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.ProfileViewModel_Factory;
import com.meltavex.purchase.platform.billing.BillingClientLifecycle;
import com.meltavex.purchase.platform.ui.fragment.ManageQuotaFragment;
import com.meltavex.purchase.platform.ui.fragment.ManageQuotaFragment_MembersInjector;
import com.meltavex.purchase.platform.ui.mvi.ManageQuotaProcessor;
import com.meltavex.purchase.platform.ui.mvi.ManageQuotaProcessor_Factory;
import com.meltavex.purchase.platform.ui.navigation.Navigator;
import com.meltavex.purchase.platform.ui.viewmodel.ManageQuotaViewModel;
import com.meltavex.purchase.platform.ui.viewmodel.ManageQuotaViewModel_Factory;

import javax.inject.Provider;

/**
 * Generated dependency injection component. The subcomponent implementations here wire the
 * home screen fragments and dialogs, creating their view models and injecting their dependencies.
 */
public final class DaggerApplicationComponent {

  /**
   * Subcomponent built for one FilesPickerFragment; it is created with the application and home
   * activity components and wires the fragment's dependencies from them.
   */
  private static final class HFIM_CFPF_FilesPickerFragmentSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeFilesPickerFragment.FilesPickerFragmentSubcomponent {

    /**
     * Holds a provider, not a view model. The fragment receives the provider, so creating the view
     * model is left to the fragment.
     */
    private Provider<FilesPickerViewModel> filesPickerViewModelProvider;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The parent components must be assigned before initialize runs, because initialize reads
     * provider fields from applicationComponentImpl.
     */
    private HFIM_CFPF_FilesPickerFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FilesPickerFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * The fragment argument is not read here. Only application-level providers feed the view model
     * factory.
     */
    private void initialize(FilesPickerFragment fragment) {
      filesPickerViewModelProvider = FilesPickerViewModel_Factory.create(
          applicationComponentImpl.provideContextProvider,
          applicationComponentImpl.provideResourceManagerProvider);
    }

    @Override
    public void inject(FilesPickerFragment fragment) {
      injectFilesPickerFragment(fragment);
    }

    /**
     * Superclass members are injected before the fragment's own members, so base-class fields are
     * set by the time subclass fields are.
     */
    private FilesPickerFragment injectFilesPickerFragment(FilesPickerFragment instance) {
      // get() is called once per injection. The fragment keeps that instance and does not go back
      // to the provider later. The cast narrows the provider result to the parameter type.
      BaseBottomSheetFragment_MembersInjector.injectErrorHandlerManager(
          instance, (ErrorHandlerManager) applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      FilesPickerFragment_MembersInjector.injectViewModelProvider(
          instance, filesPickerViewModelProvider);
      FilesPickerFragment_MembersInjector.injectAnalyticsManager(
          instance, (AnalyticsManager) applicationComponentImpl.provideAnalyticsManagerProvider.get());
      FilesPickerFragment_MembersInjector.injectToaster(
          instance, (Toaster) applicationComponentImpl.provideToasterProvider.get());
      // The instance is returned for chaining. inject() ignores the return value.
      return instance;
    }
  }

  /**
   * Subcomponent for ShareInviteUrlFragment. It is the only subcomponent here that reads from
   * homeActivitySubcomponentImpl.
   */
  private static final class ShareInviteUrlFragmentSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment.ShareInviteUrlFragmentSubcomponent {

    private Provider<ShareInviteUrlViewModel> shareInviteUrlViewModelProvider;
    private final ShareInviteUrlFragmentSubcomponentImpl shareInviteUrlFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ShareInviteUrlFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ShareInviteUrlFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * Builds a new ShareInviteUrlManager on every call, bound to the home activity rather than the
     * application. Each injection therefore gets its own manager tied to the current activity.
     */
    private ShareInviteUrlManager shareInviteUrlManager() {
      return new ShareInviteUrlManager(
        homeActivitySubcomponentImpl.activity(),
        (AnalyticsManager) applicationComponentImpl.provideAnalyticsManagerProvider.get());
    }

    /**
     * The view model needs only the event repository; the manager is injected into the fragment
     * separately.
     */
    private void initialize(ShareInviteUrlFragment fragment) {
      shareInviteUrlViewModelProvider = ShareInviteUrlViewModel_Factory.create(
          applicationComponentImpl.provideEventRepositoryProvider);
    }

    @Override
    public void inject(ShareInviteUrlFragment fragment) {
      injectShareInviteUrlFragment(fragment);
    }

    private ShareInviteUrlFragment injectShareInviteUrlFragment(ShareInviteUrlFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance, (ErrorHandlerManager) applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      ShareInviteUrlFragment_MembersInjector.injectViewModelProvider(
          instance, shareInviteUrlViewModelProvider);
      // shareInviteUrlManager() runs here, once per inject call, so repeated injection replaces
      // the manager with a fresh one.
      ShareInviteUrlFragment_MembersInjector.injectShareInviteUrlManager(
          instance, shareInviteUrlManager());
      ShareInviteUrlFragment_MembersInjector.injectAnalyticsManager(
          instance, (AnalyticsManager) applicationComponentImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ManageQuotaFragment. Unlike the other fragments here, it injects no
   * ErrorHandlerManager through a base-class injector. The error handler reaches the processor
   * instead.
   */
  private static final class ManageQuotaFragmentSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeManageQuotaFragment.ManageQuotaFragmentSubcomponent {

    private Provider<ManageQuotaProcessor> manageQuotaProcessorProvider;
    private Provider<ManageQuotaViewModel> manageQuotaViewModelProvider;
    private final ManageQuotaFragmentSubcomponentImpl manageQuotaFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ManageQuotaFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ManageQuotaFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * The processor provider must be assigned before the view model factory is created, because
     * that factory takes it as an argument. Swapping the two assignments would pass a null
     * provider.
     */
    private void initialize(ManageQuotaFragment fragment) {
      // billingClientLifecycleProvider feeds both the processor and the fragment, so the two share
      // whatever that provider hands out.
      manageQuotaProcessorProvider = ManageQuotaProcessor_Factory.create(
          applicationComponentImpl.provideSubscriptionRepositoryProvider,
          applicationComponentImpl.billingClientLifecycleProvider,
          applicationComponentImpl.provideFileRepositoryProvider,
          applicationComponentImpl.provideResourceManagerProvider,
          applicationComponentImpl.provideAnalyticsManagerProvider,
          applicationComponentImpl.providePreferencesManagerProvider,
          applicationComponentImpl.provideErrorHandlerManagerProvider);
      manageQuotaViewModelProvider = ManageQuotaViewModel_Factory.create(
          manageQuotaProcessorProvider,
          applicationComponentImpl.provideLoggerProvider);
    }

    @Override
    public void inject(ManageQuotaFragment fragment) {
      injectManageQuotaFragment(fragment);
    }

    private ManageQuotaFragment injectManageQuotaFragment(ManageQuotaFragment instance) {
      ManageQuotaFragment_MembersInjector.injectViewModelProvider(
          instance, manageQuotaViewModelProvider);
      ManageQuotaFragment_MembersInjector.injectNavigator(
          instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      // The fragment receives the billing client object directly, through get(), rather than a
      // provider.
      ManageQuotaFragment_MembersInjector.injectBillingClientLifecycle(
          instance, (BillingClientLifecycle) applicationComponentImpl.billingClientLifecycleProvider.get());
      ManageQuotaFragment_MembersInjector.injectToaster(
          instance, (Toaster) applicationComponentImpl.provideToasterProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ProfileFragment. Its initialize builds three providers in dependency order.
   */
  private static final class ProfileFragmentSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeProfileFragment.ProfileFragmentSubcomponent {

    private Provider<Logout> logoutProvider;
    private Provider<ProfileViewModel> profileViewModelProvider;
    private Provider<UploadAvatar> uploadAvatarProvider;
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ProfileFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ProfileFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * uploadAvatarProvider and logoutProvider must be assigned before profileViewModelProvider,
     * since the view model factory takes both. Assigning the view model first would hand it null
     * providers.
     */
    private void initialize(ProfileFragment fragment) {
      uploadAvatarProvider = UploadAvatar_Factory.create(applicationComponentImpl.provideUserRepositoryProvider);
      // Logout combines the login repository, clearAll, the Google sign-in client and preferences,
      // so the profile view model reaches all of them only through this use case.
      logoutProvider = Logout_Factory.create(
          applicationComponentImpl.provideLoginRepositoryProvider,
          applicationComponentImpl.clearAllProvider,
          applicationComponentImpl.provideGoogleSignInClientProvider,
          applicationComponentImpl.providePreferencesManagerProvider);
      profileViewModelProvider = ProfileViewModel_Factory.create(
          uploadAvatarProvider,
          logoutProvider,
          applicationComponentImpl.provideUserRepositoryProvider,
          applicationComponentImpl.provideFileRepositoryProvider,
          applicationComponentImpl.provideUploadManagerProvider,
          applicationComponentImpl.provideDownloadManagerProvider,
          applicationComponentImpl.provideResourceManagerProvider,
          applicationComponentImpl.providePreferencesManagerProvider,
          applicationComponentImpl.provideAnalyticsManagerProvider,
          applicationComponentImpl.provideToasterProvider);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance, (ErrorHandlerManager) applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      // The fragment holds the provider; PreferencesManager, by contrast, is resolved immediately
      // with get().
      ProfileFragment_MembersInjector.injectViewModelProvider(instance, profileViewModelProvider);
      ProfileFragment_MembersInjector.injectPreferencesManager(
          instance, (PreferencesManager) applicationComponentImpl.providePreferencesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for MembersFragment.
   */
  private static final class MembersFragmentSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeMembersFragment.MembersFragmentSubcomponent {

    private Provider<DeleteMember> deleteMemberProvider;
    private Provider<MembersViewModel> membersViewModelProvider;
    private final MembersFragmentSubcomponentImpl membersFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private MembersFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, MembersFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * deleteMemberProvider must exist before the view model factory that consumes it is created.
     */
    private void initialize(MembersFragment fragment) {
      // DeleteMember needs both the member and the event repositories.
      deleteMemberProvider = DeleteMember_Factory.create(
          applicationComponentImpl.provideMemberRepositoryProvider,
          applicationComponentImpl.provideEventRepositoryProvider);
      // The member repository provider is passed both directly and through DeleteMember, so the
      // view model and the use case reach the same repository provider.
      membersViewModelProvider = MembersViewModel_Factory.create(
          applicationComponentImpl.provideMemberRepositoryProvider,
          deleteMemberProvider,
          applicationComponentImpl.provideResourceManagerProvider);
    }

    @Override
    public void inject(MembersFragment fragment) {
      injectMembersFragment(fragment);
    }

    private MembersFragment injectMembersFragment(MembersFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance, (ErrorHandlerManager) applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      MembersFragment_MembersInjector.injectViewModelProvider(
          instance, membersViewModelProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for EventFilePickerFragment. Like FilesPickerFragment it extends the bottom-sheet
   * base, so the error handler goes through BaseBottomSheetFragment_MembersInjector.
   */
  private static final class EventFilePickerFragmentSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeEventFilePickerFragment.EventFilePickerFragmentSubcomponent {

    private Provider<EventFilePickerViewModel> eventFilePickerViewModelProvider;
    private final EventFilePickerFragmentSubcomponentImpl eventFilePickerFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private EventFilePickerFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EventFilePickerFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }

    private void initialize(EventFilePickerFragment fragment) {
      // Unlike FilesPickerViewModel, this view model takes the file repository rather than a
      // context.
      eventFilePickerViewModelProvider = EventFilePickerViewModel_Factory.create(
          applicationComponentImpl.provideFileRepositoryProvider,
          applicationComponentImpl.provideResourceManagerProvider);
    }

    @Override
    public void inject(EventFilePickerFragment fragment) {
      injectEventFilePickerFragment(fragment);
    }

    private EventFilePickerFragment injectEventFilePickerFragment(EventFilePickerFragment instance) {
      BaseBottomSheetFragment_MembersInjector.injectErrorHandlerManager(
          instance, (ErrorHandlerManager) applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      EventFilePickerFragment_MembersInjector.injectViewModelProvider(
          instance, eventFilePickerViewModelProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for MemberDialog. It builds its own DeleteMember and MembersViewModel provider
   * chain, separate from MembersFragmentSubcomponentImpl, so the dialog and the fragment do not
   * share these provider objects.
   */
  private static final class MemberDialogSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeMemberDialog.MemberDialogSubcomponent {

    private Provider<DeleteMember> deleteMemberProvider;
    private Provider<MembersViewModel> membersViewModelProvider;
    private final MemberDialogSubcomponentImpl memberDialogSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private MemberDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, MemberDialog dialog) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(dialog);
    }

    /**
     * Same order rule as the fragment: DeleteMember first, then the view model that depends on it.
     */
    private void initialize(MemberDialog dialog) {
      deleteMemberProvider = DeleteMember_Factory.create(
          applicationComponentImpl.provideMemberRepositoryProvider,
          applicationComponentImpl.provideEventRepositoryProvider);
      membersViewModelProvider = MembersViewModel_Factory.create(
          applicationComponentImpl.provideMemberRepositoryProvider,
          deleteMemberProvider,
          applicationComponentImpl.provideResourceManagerProvider);
    }

    @Override
    public void inject(MemberDialog fragment) {
      injectMemberDialog(fragment);
    }

    /**
     * The dialog base takes a Toaster, not an ErrorHandlerManager, so this injection path differs
     * from the fragments.
     */
    private MemberDialog injectMemberDialog(MemberDialog instance) {
      BaseDialogFragment_MembersInjector.injectSimpleToaster(
          instance, (Toaster) applicationComponentImpl.provideToasterProvider.get());
      MemberDialog_MembersInjector.injectViewModelProvider(instance, membersViewModelProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for NotificationsFragment.
   */
  private static final class NotificationsFragmentSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent {

    private Provider<NotificationsViewModel> notificationsViewModelProvider;
    private final NotificationsFragmentSubcomponentImpl notificationsFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private NotificationsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, NotificationsFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }

    private void initialize(NotificationsFragment fragment) {
      // The Toaster is given to the view model as a provider, so the view model decides when to
      // call get().
      notificationsViewModelProvider = NotificationsViewModel_Factory.create(
          applicationComponentImpl.provideNotificationsRepositoryProvider,
          applicationComponentImpl.provideResourceManagerProvider,
          applicationComponentImpl.provideFileRepositoryProvider,
          applicationComponentImpl.provideToasterProvider);
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    /**
     * Base-class error handler first, then the view model provider, matching the other
     * BaseFragment subclasses.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance, (ErrorHandlerManager) applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      NotificationsFragment_MembersInjector.injectViewModelProvider(
          instance, notificationsViewModelProvider);
      return instance;
    }
  }

}
