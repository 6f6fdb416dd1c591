package com.meltavex.events.core.platform.di.component;

import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeHomeActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeLoginActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeMainActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeViewerActivity;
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
import com.meltavex.events.core.platform.di.module.ViewerActivityModule;
import com.meltavex.events.core.platform.ui.activity.HomeActivity;
import com.meltavex.events.core.platform.ui.activity.MainActivity;
import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity;
import com.meltavex.events.feature.auth.platform.ui.view.LoginFragment;
import com.meltavex.events.feature.auth.platform.ui.view.VerifySecurityCodeFragment;
import com.meltavex.events.feature.events.platform.ui.fragment.EventsFragment;
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragment;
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
import dagger.internal.Preconditions;

/**
 * Generated component class. Holds the factories that create the subcomponents
 * for the login, home, main and viewer activities and for the fragments and
 * dialogs hosted by them.
 */
public final class DaggerApplicationComponent {
  /**
   * This factory only holds the application component; each create call returns a fresh
   * subcomponent, so nothing scoped to MainActivity outlives the activity it was made for.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityInjectorModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MainActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityInjectorModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built,
      // so a half-wired graph can never be returned.
      Preconditions.checkNotNull(activity);
      // MainActivity needs no activity-level module instance, so only the application component
      // and the activity itself are passed on.
      return new MainActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Each call builds a separate home subcomponent, and the fragment factories below are bound to
   * whichever one created them.
   */
  private static final class HomeActivitySubcomponentFactory implements ActivityInjectorModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HomeActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityInjectorModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new HomeActivityModule is built on every call, so whatever state the module holds
      // belongs to one HomeActivity subcomponent and is never shared between two home activities,
      // even when they exist at the same time.
      return new HomeActivitySubcomponentImpl(applicationComponentImpl, new HomeActivityModule(), activity);
    }
  }

  /**
   * Each call builds a separate login subcomponent, which in turn is the parent of the login and
   * security code fragment subcomponents.
   */
  private static final class LoginActivitySubcomponentFactory implements ActivityInjectorModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityInjectorModule_ContributeLoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      // LoginActivity, like MainActivity, takes no module instance; its fragments get their parent
      // scope from this subcomponent through the login fragment factories below.
      return new LoginActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Each call builds a separate viewer subcomponent holding its own ViewerActivityModule instance.
   */
  private static final class ViewerActivitySubcomponentFactory implements ActivityInjectorModule_ContributeViewerActivity.ViewerActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ViewerActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityInjectorModule_ContributeViewerActivity.ViewerActivitySubcomponent create(ViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new ViewerActivityModule is built on every call, for the same reason: each
      // ViewerActivity gets its own module instance, and nothing in it carries over to the next
      // viewer that is opened.
      return new ViewerActivitySubcomponentImpl(applicationComponentImpl, new ViewerActivityModule(), activity);
    }
  }

  /**
   * The factory keeps the HomeActivity subcomponent it was created by. Every fragment subcomponent
   * it makes is therefore a child of that single activity graph and sees that activity's bindings,
   * not those of another HomeActivity instance.
   */
  private static final class EventsFragmentSubcomponentFactory implements HomeFragmentsInjectorModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private EventsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentsInjectorModule_ContributeEventsFragment.EventsFragmentSubcomponent create(EventsFragment fragment) {
      // A null fragment fails here with a NullPointerException. The same check runs first in every
      // fragment and dialog factory in this class.
      Preconditions.checkNotNull(fragment);
      // Passing both parents lets the fragment subcomponent reach application-wide bindings
      // directly and activity-scoped bindings through the home subcomponent, without copying
      // either.
      return new EventsFragmentSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The files fragment is bound to the home activity graph in the same way as the events fragment.
   */
  private static final class FilesFragmentSubcomponentFactory implements HomeFragmentsInjectorModule_ContributeFilesFragment.FilesFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private FilesFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentsInjectorModule_ContributeFilesFragment.FilesFragmentSubcomponent create(FilesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FilesFragmentSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The event file picker is a child of the home activity graph, so it shares home-scoped
   * instances with the other home fragments.
   */
  private static final class EventFilePickerFragmentSubcomponentFactory implements HomeFragmentsInjectorModule_ContributeEventFilePickerFragment.EventFilePickerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private EventFilePickerFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentsInjectorModule_ContributeEventFilePickerFragment.EventFilePickerFragmentSubcomponent create(EventFilePickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EventFilePickerFragmentSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The members fragment is a child of the home activity graph and shares its scoped instances.
   */
  private static final class MembersFragmentSubcomponentFactory implements HomeFragmentsInjectorModule_ContributeMembersFragment.MembersFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private MembersFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentsInjectorModule_ContributeMembersFragment.MembersFragmentSubcomponent create(MembersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MembersFragmentSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  private static final class MemberDialogSubcomponentFactory implements HomeFragmentsInjectorModule_ContributeMemberDialog.MemberDialogSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private MemberDialogSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentsInjectorModule_ContributeMemberDialog.MemberDialogSubcomponent create(MemberDialog dialog) {
      // Dialogs go through the same null check as fragments, which means a dialog can only be
      // injected once it exists as an object.
      Preconditions.checkNotNull(dialog);
      return new MemberDialogSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, dialog);
    }
  }

  /**
   * The share invite fragment is a child of the home activity graph and shares its scoped
   * instances.
   */
  private static final class ShareInviteUrlFragmentSubcomponentFactory implements HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment.ShareInviteUrlFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ShareInviteUrlFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment.ShareInviteUrlFragmentSubcomponent create(ShareInviteUrlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShareInviteUrlFragmentSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The notifications fragment is a child of the home activity graph and shares its scoped
   * instances.
   */
  private static final class NotificationsFragmentSubcomponentFactory implements HomeFragmentsInjectorModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private NotificationsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentsInjectorModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent create(NotificationsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NotificationsFragmentSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The profile fragment is a child of the home activity graph and shares its scoped instances
   * with the delete account screens below.
   */
  private static final class ProfileFragmentSubcomponentFactory implements HomeFragmentsInjectorModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ProfileFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentsInjectorModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The quota screen comes from the purchase package but is still injected through the home
   * activity graph, so it is only available from a HomeActivity.
   */
  private static final class ManageQuotaFragmentSubcomponentFactory implements HomeFragmentsInjectorModule_ContributeManageQuotaFragment.ManageQuotaFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ManageQuotaFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentsInjectorModule_ContributeManageQuotaFragment.ManageQuotaFragmentSubcomponent create(ManageQuotaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ManageQuotaFragmentSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The files picker factory follows the same pattern as the other home fragment factories; only
   * its class name differs.
   */
  private static final class HFIM_CFPF_FilesPickerFragmentSubcomponentFactory implements HomeFragmentsInjectorModule_ContributeFilesPickerFragment.FilesPickerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private HFIM_CFPF_FilesPickerFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentsInjectorModule_ContributeFilesPickerFragment.FilesPickerFragmentSubcomponent create(FilesPickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The subcomponent class used here keeps the same prefixed name as this factory, so the two
      // must be renamed together.
      return new HFIM_CFPF_FilesPickerFragmentSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The delete account fragment, its verification dialog and its success fragment all hang off the
   * same home subcomponent, so they share any home-scoped state during the flow.
   */
  private static final class DeleteAccountFragmentSubcomponentFactory implements HomeFragmentsInjectorModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DeleteAccountFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentsInjectorModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent create(DeleteAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeleteAccountFragmentSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The verification dialog is injected from the home graph like the fragments around it.
   */
  private static final class DeleteAccountVerificationDialogSubcomponentFactory implements HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog.DeleteAccountVerificationDialogSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DeleteAccountVerificationDialogSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog.DeleteAccountVerificationDialogSubcomponent create(DeleteAccountVerificationDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DeleteAccountVerificationDialogSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, dialog);
    }
  }

  /**
   * The success fragment is injected from the home graph and, like the other delete account
   * screens, sees the same home-scoped instances.
   */
  private static final class DeleteAccountSuccessFragmentSubcomponentFactory implements HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment.DeleteAccountSuccessFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DeleteAccountSuccessFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment.DeleteAccountSuccessFragmentSubcomponent create(DeleteAccountSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeleteAccountSuccessFragmentSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Login fragments are tied to a LoginActivity subcomponent instead of a home one, so home-scoped
   * bindings are not reachable from the login screens.
   */
  private static final class LoginFragmentSubcomponentFactory implements LoginFragmentsInjectorModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private LoginFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }

    @Override
    public LoginFragmentsInjectorModule_ContributeLoginFragment.LoginFragmentSubcomponent create(LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The fragment subcomponent shares the parent login subcomponent, so any login-scoped
      // instance is the same object for every fragment created from this factory.
      return new LoginFragmentSubcomponentImpl(applicationComponentImpl, loginActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The security code fragment shares its parent login subcomponent with the login fragment, so
   * login-scoped instances are the same between the two screens.
   */
  private static final class VerifySecurityCodeFragmentSubcomponentFactory implements LoginFragmentsInjectorModule_ContributeVerifySecurityCodeFragment.VerifySecurityCodeFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private VerifySecurityCodeFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }

    @Override
    public LoginFragmentsInjectorModule_ContributeVerifySecurityCodeFragment.VerifySecurityCodeFragmentSubcomponent create(VerifySecurityCodeFragment fragment) {
      // A null fragment fails here with a NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new VerifySecurityCodeFragmentSubcomponentImpl(applicationComponentImpl, loginActivitySubcomponentImpl, fragment);
    }
  }
}
