/*
 * Builds the app's dependency graph and uses it to fill the injected members of Android objects
 * through dagger.android. A Builder collects five modules, two of them required, and passes them
 * to ApplicationComponentImpl, whose initialize method creates every application-level Provider in
 * dependency order. Most of those providers are wrapped in DoubleCheck, so one instance is cached
 * per component. An object is injected by looking up its class in an ImmutableMap of
 * subcomponent-factory providers held by a DispatchingAndroidInjector. Each factory builds a
 * short-lived subcomponent that points at the application graph and, for fragments and views, at
 * the activity subcomponent that created it. Activity subcomponents repeat the ten application
 * entries and add their own fragment or view factories, so a fragment class appears only in the
 * map of the activity subcomponent that registers it.
 */
package com.meltavex.events.core.platform.di.component;

import android.app.Application;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.common.collect.ImmutableMap;
import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.domain.manager.ResourceManager;
import com.meltavex.events.base.platform.Logger;
import com.meltavex.events.base.platform.manager.NetworkManager;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.core.config.ServerConfig;
import com.meltavex.events.core.config.SocialConfig;
import com.meltavex.events.core.config.TermsOfUseConfig;
import com.meltavex.events.core.data.local.db.EventDatabase;
import com.meltavex.events.core.data.local.db.dao.CommentDao;
import com.meltavex.events.core.data.local.db.dao.EventDao;
import com.meltavex.events.core.data.local.db.dao.FileDao;
import com.meltavex.events.core.data.local.db.dao.FileOperationDao;
import com.meltavex.events.core.data.local.db.dao.MemberDao;
import com.meltavex.events.core.data.local.db.dao.NotificationDao;
import com.meltavex.events.core.data.local.db.dao.ProductDao;
import com.meltavex.events.core.data.local.db.dao.QuotaDao;
import com.meltavex.events.core.data.local.db.dao.UserDao;
import com.meltavex.events.core.data.local.db.dao.UserProductDao;
import com.meltavex.events.core.data.network.api.FirebaseSubscriptionService;
import com.meltavex.events.core.data.network.interceptor.DeviceUuidFactory;
import com.meltavex.events.core.data.network.interceptor.UserAgentFactory;
import com.meltavex.events.core.data.network.interceptor.UserSessionInterceptor;
import com.meltavex.events.core.data.repository.FirebaseSubscriptionRepositoryImpl;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeCameraActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeContactSupportActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeHomeActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeLoginActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeMainActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeViewerActivity;
import com.meltavex.events.core.platform.di.module.ApplicationModule;
import com.meltavex.events.core.platform.di.module.ConfigsModule;
import com.meltavex.events.core.platform.di.module.DataModule;
import com.meltavex.events.core.platform.di.module.NetworkModule;
import com.meltavex.events.core.platform.di.module.NetworkModule_ProvideHttpDataSourceFactoryFactory;
import com.meltavex.events.core.platform.di.module.ReceiverBuilderModule_ContributeDownloadActionsReceiver;
import com.meltavex.events.core.platform.di.module.ReleaseNetworkModule;
import com.meltavex.events.core.platform.di.module.ServiceBuilderModule_ContributeFirebaseMessageListenerService;
import com.meltavex.events.core.platform.di.module.WorkerBuilderModule_ContributeDownloadWorker;
import com.meltavex.events.core.platform.di.module.WorkerBuilderModule_ContributeUploadWorker;
import com.meltavex.events.core.platform.manager.InAppUpdateManager;
import com.meltavex.events.core.platform.navigation.FeatureNavigator;
import com.meltavex.events.core.platform.service.FirebaseMessageListenerService;
import com.meltavex.events.core.platform.ui.activity.HomeActivity;
import com.meltavex.events.core.platform.ui.activity.MainActivity;
import com.meltavex.events.domain.manager.DownloadManager;
import com.meltavex.events.domain.manager.NotificationManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.manager.UploadManager;
import com.meltavex.events.domain.repository.AuthRepository;
import com.meltavex.events.domain.repository.CommentRepository;
import com.meltavex.events.domain.repository.EventRepository;
import com.meltavex.events.domain.repository.FileOperationsRepository;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.domain.repository.FirebaseSubscriptionRepository;
import com.meltavex.events.domain.repository.MemberRepository;
import com.meltavex.events.domain.repository.NotificationsRepository;
import com.meltavex.events.domain.repository.UserRepository;
import com.meltavex.events.domain.usecase.ClearAll;
import com.meltavex.events.feature.auth.data.network.api.AuthService;
import com.meltavex.events.feature.auth.data.repository.AuthRepositoryImpl;
import com.meltavex.events.feature.auth.platform.navigation.AuthFlowCoordinator;
import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity;
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity;
import com.meltavex.events.feature.comments.data.network.api.CommentService;
import com.meltavex.events.feature.comments.data.repository.CommentRepositoryImpl;
import com.meltavex.events.feature.contact_support.data.network.ContactSupportService;
import com.meltavex.events.feature.contact_support.data.repository.ContactSupportRepositoryImpl;
import com.meltavex.events.feature.contact_support.domain.repository.ContactSupportRepository;
import com.meltavex.events.feature.contact_support.navigation.ContactSupportFlowCoordinator;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity;
import com.meltavex.events.feature.events.data.network.api.EventService;
import com.meltavex.events.feature.events.data.repository.EventRepositoryImpl;
import com.meltavex.events.feature.files.data.network.rest.api.FileService;
import com.meltavex.events.feature.files.data.repository.FileOperationsRepositoryImpl;
import com.meltavex.events.feature.files.data.repository.FileRepositoryImpl;
import com.meltavex.events.feature.files.platform.receiver.DownloadActionsReceiver;
import com.meltavex.events.feature.files.platform.worker.DownloadWorker;
import com.meltavex.events.feature.files.platform.worker.UploadWorker;
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity;
import com.meltavex.events.feature.notification.data.network.api.NotificationService;
import com.meltavex.events.feature.notification.data.repository.NotificationsRepositoryImpl;
import com.meltavex.events.feature.users.member.data.network.api.MemberService;
import com.meltavex.events.feature.users.member.data.repository.MemberRepositoryImpl;
import com.meltavex.events.feature.users.profile.data.network.api.UserService;
import com.meltavex.events.feature.users.profile.data.repository.UserRepositoryImpl;
import com.meltavex.events.navigation.FeatureNavigatorImpl;
import com.meltavex.events.navigation.HomeFlowCoordinator;
import com.meltavex.events.navigation.RootFlowCoordinator;
import com.meltavex.purchase.data.network.rest.api.SubscriptionService;
import com.meltavex.purchase.data.repository.SubscriptionRepositoryImpl;
import com.meltavex.purchase.domain.repository.SubscriptionRepository;
import com.meltavex.purchase.platform.billing.BillingClientLifecycle;
import com.meltavex.purchase.platform.ui.navigation.Navigator;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.meltavex.events.core.data.network.api.FirebaseSubscriptionService_Factory;
import com.meltavex.events.core.data.network.interceptor.DeviceUuidFactory_Factory;
import com.meltavex.events.core.data.network.interceptor.UserAgentFactory_Factory;
import com.meltavex.events.core.data.network.interceptor.UserSessionInterceptor_Factory;
import com.meltavex.events.core.data.repository.FirebaseSubscriptionRepositoryImpl_Factory;
import com.meltavex.events.core.platform.di.module.ApplicationModule_ProvideAnalyticsManagerFactory;
import com.meltavex.events.core.platform.di.module.ApplicationModule_ProvideApplicationFactory;
import com.meltavex.events.core.platform.di.module.ApplicationModule_ProvideContextFactory;
import com.meltavex.events.core.platform.di.module.ApplicationModule_ProvideErrorHandlerManagerFactory;
import com.meltavex.events.core.platform.di.module.ApplicationModule_ProvideGoogleSignInClientFactory;
import com.meltavex.events.core.platform.di.module.ApplicationModule_ProvideInAppUpdateManagerFactory;
import com.meltavex.events.core.platform.di.module.ApplicationModule_ProvideLoggerFactory;
import com.meltavex.events.core.platform.di.module.ApplicationModule_ProvideNotificationManagerCompatFactory;
import com.meltavex.events.core.platform.di.module.ApplicationModule_ProvideNotificationManagerFactory;
import com.meltavex.events.core.platform.di.module.ApplicationModule_ProvidePreferencesManagerFactory;
import com.meltavex.events.core.platform.di.module.ApplicationModule_ProvideToasterFactory;
import com.meltavex.events.core.platform.di.module.ConfigsModule_ProvideServerConfigFactory;
import com.meltavex.events.core.platform.di.module.ConfigsModule_ProvideSocialConfigFactory;
import com.meltavex.events.core.platform.di.module.ConfigsModule_ProvideTermsOfUseConfigFactory;
import com.meltavex.events.core.platform.di.module.DataModule_ProvideCommentDaoFactory;
import com.meltavex.events.core.platform.di.module.DataModule_ProvideEventDaoFactory;
import com.meltavex.events.core.platform.di.module.DataModule_ProvideEventDatabaseFactory;
import com.meltavex.events.core.platform.di.module.DataModule_ProvideFileDaoFactory;
import com.meltavex.events.core.platform.di.module.DataModule_ProvideFileOperationDaoFactory;
import com.meltavex.events.core.platform.di.module.DataModule_ProvideMemberDaoFactory;
import com.meltavex.events.core.platform.di.module.DataModule_ProvideNotificationDaoFactory;
import com.meltavex.events.core.platform.di.module.DataModule_ProvideProductDaoFactory;
import com.meltavex.events.core.platform.di.module.DataModule_ProvideQuotaDaoFactory;
import com.meltavex.events.core.platform.di.module.DataModule_ProvideResourceManagerFactory;
import com.meltavex.events.core.platform.di.module.DataModule_ProvideUserDaoFactory;
import com.meltavex.events.core.platform.di.module.DataModule_ProvideUserProductDaoFactory;
import com.meltavex.events.core.platform.di.module.NetworkModule_ProvideBaseRetrofitFactory;
import com.meltavex.events.core.platform.di.module.NetworkModule_ProvideDownloadManagerFactory;
import com.meltavex.events.core.platform.di.module.NetworkModule_ProvideNetworkManagerFactory;
import com.meltavex.events.core.platform.di.module.NetworkModule_ProvideOkHttpCacheFactory;
import com.meltavex.events.core.platform.di.module.NetworkModule_ProvideUploadManagerFactory;
import com.meltavex.events.core.platform.di.module.ReleaseNetworkModule_ProvideOkHttpClientFactory;
import com.meltavex.events.domain.usecase.ClearAll_Factory;
import com.meltavex.events.feature.auth.data.network.api.AuthService_Factory;
import com.meltavex.events.feature.auth.data.repository.AuthRepositoryImpl_Factory;
import com.meltavex.events.feature.auth.platform.navigation.AuthFlowCoordinator_Factory;
import com.meltavex.events.feature.comments.data.network.api.CommentService_Factory;
import com.meltavex.events.feature.comments.data.repository.CommentRepositoryImpl_Factory;
import com.meltavex.events.feature.contact_support.data.network.ContactSupportService_Factory;
import com.meltavex.events.feature.contact_support.data.repository.ContactSupportRepositoryImpl_Factory;
import com.meltavex.events.feature.contact_support.navigation.ContactSupportFlowCoordinator_Factory;
import com.meltavex.events.feature.events.data.network.api.EventService_Factory;
import com.meltavex.events.feature.events.data.repository.EventRepositoryImpl_Factory;
import com.meltavex.events.feature.files.data.network.rest.api.FileService_Factory;
import com.meltavex.events.feature.files.data.repository.FileOperationsRepositoryImpl_Factory;
import com.meltavex.events.feature.files.data.repository.FileRepositoryImpl_Factory;
import com.meltavex.events.feature.notification.data.network.api.NotificationService_Factory;
import com.meltavex.events.feature.notification.data.repository.NotificationsRepositoryImpl_Factory;
import com.meltavex.events.feature.users.member.data.network.api.MemberService_Factory;
import com.meltavex.events.feature.users.member.data.repository.MemberRepositoryImpl_Factory;
import com.meltavex.events.feature.users.profile.data.network.api.UserService_Factory;
import com.meltavex.events.feature.users.profile.data.repository.UserRepositoryImpl_Factory;
import com.meltavex.events.navigation.FeatureNavigatorImpl_Factory;
import com.meltavex.events.navigation.HomeFlowCoordinator_Factory;
import com.meltavex.events.navigation.RootFlowCoordinator_Factory;
import com.meltavex.purchase.data.network.rest.api.SubscriptionService_Factory;
import com.meltavex.purchase.data.repository.SubscriptionRepositoryImpl_Factory;
import com.meltavex.purchase.platform.billing.BillingClientLifecycle_Factory;
import com.meltavex.purchase.platform.ui.navigation.Navigator_Factory;
import dagger.internal.DoubleCheck;
import android.view.View;
import com.meltavex.events.EventsApplication;
import com.meltavex.events.EventsApplication_MembersInjector;
import com.meltavex.events.base.platform.ui.activity.BaseActivity_MembersInjector;
import com.meltavex.events.core.data.network.DefaultOkHttpGlideModule;
import com.meltavex.events.core.data.network.DefaultOkHttpGlideModule_MembersInjector;
import com.meltavex.events.core.platform.di.module.ContactSupportFragmentInjectorModule_ContributesContactSupportFragment;
import com.meltavex.events.core.platform.di.module.ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment;
import com.meltavex.events.core.platform.service.FirebaseMessageListenerService_MembersInjector;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity_MembersInjector;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportFragment;
import com.meltavex.events.feature.files.data.network.rest.api.DownloadService;
import com.meltavex.events.feature.files.platform.receiver.DownloadActionsReceiver_MembersInjector;
import com.meltavex.events.feature.files.platform.worker.DownloadWorker_MembersInjector;
import com.meltavex.events.feature.files.platform.worker.UploadWorker_MembersInjector;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel;
import com.meltavex.events.base.platform.ui.fragment.BaseBottomSheetFragment_MembersInjector;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.core.platform.di.module.CameraFragmentsInjectorModule_ContributeCameraFragment;
import com.meltavex.events.core.platform.di.module.ViewInjectionModule_ContributeExoPlayerView;
import com.meltavex.events.core.platform.di.module.ViewerActivityModule;
import com.meltavex.events.core.platform.di.module.ViewerActivityModule_ProvideShareFilesUrlManagerFactory;
import com.meltavex.events.domain.manager.ShareFilesUrlManager;
import com.meltavex.events.domain.usecase.DeleteFiles;
import com.meltavex.events.domain.usecase.DeleteFiles_Factory;
import com.meltavex.events.domain.usecase.DownloadFiles;
import com.meltavex.events.domain.usecase.DownloadFiles_Factory;
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity_MembersInjector;
import com.meltavex.events.feature.camera.presentation.fragment.CameraFragment;
import com.meltavex.events.feature.camera.presentation.fragment.CameraFragment_MembersInjector;
import com.meltavex.events.feature.camera.presentation.viewmodel.CameraViewModel_Factory;
import com.meltavex.events.feature.comments.domain.usecase.AddComment;
import com.meltavex.events.feature.comments.domain.usecase.AddComment_Factory;
import com.meltavex.events.feature.comments.domain.usecase.DeleteComment;
import com.meltavex.events.feature.comments.domain.usecase.DeleteComment_Factory;
import com.meltavex.events.feature.contact_support.domain.usecase.ContactSupport;
import com.meltavex.events.feature.contact_support.domain.usecase.ContactSupport_Factory;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportFragment_MembersInjector;
import com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel;
import com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel_Factory;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment_MembersInjector;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel_Factory;
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity_MembersInjector;
import com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView;
import com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView_MembersInjector;
import com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel;
import com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel_Factory;
import com.meltavex.events.utils.ZipUtil;
import com.meltavex.events.utils.ZipUtil_Factory;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import com.meltavex.events.core.platform.ui.viewmodel.HomeViewModel;
import com.meltavex.events.feature.auth.anaytics.AuthAnalytics;
import com.meltavex.events.feature.auth.anaytics.AuthAnalytics_Factory;
import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity_MembersInjector;
import com.meltavex.events.feature.auth.platform.ui.view.LoginFragment;
import com.meltavex.events.feature.auth.platform.ui.view.LoginFragment_MembersInjector;
import com.meltavex.events.feature.auth.platform.ui.view.VerifySecurityCodeFragment;
import com.meltavex.events.feature.auth.platform.ui.view.VerifySecurityCodeFragment_MembersInjector;
import com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel;
import com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel_Factory;
import com.meltavex.events.feature.auth.platform.ui.viewmodel.VerifySecurityCodeViewModel;
import com.meltavex.events.feature.auth.platform.ui.viewmodel.VerifySecurityCodeViewModel_Factory;
import com.meltavex.events.feature.events.platform.ui.fragment.EventsFragment;
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragment;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragment;
import com.meltavex.events.feature.notification.platform.ui.fragment.NotificationsFragment;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MembersFragment;
import com.meltavex.events.feature.users.member.platform.ui.fragment.ShareInviteUrlFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountSuccessFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountVerificationDialog;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.ProfileFragment;
import com.meltavex.purchase.platform.ui.fragment.ManageQuotaFragment;
import android.app.Activity;
import com.meltavex.events.core.platform.di.module.HomeActivityModule_ProvideActivityFactory;
import com.meltavex.events.core.platform.di.module.HomeActivityModule_ProvideFabFactory;
import com.meltavex.events.core.platform.ui.activity.HomeActivity_MembersInjector;
import com.meltavex.events.core.platform.ui.viewmodel.HomeViewModel_Factory;
import com.meltavex.events.feature.users.profile.domain.usecase.DeleteAccount;
import com.meltavex.events.feature.users.profile.domain.usecase.DeleteAccount_Factory;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountFragment_MembersInjector;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountVerificationDialog_MembersInjector;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel_Factory;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountViewModel_Factory;
import dagger.internal.InstanceFactory;
import com.meltavex.events.base.platform.ui.fragment.BaseDialogFragment_MembersInjector;
import com.meltavex.events.domain.usecase.Logout;
import com.meltavex.events.domain.usecase.Logout_Factory;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragment_MembersInjector;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.EventFilePickerViewModel;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.EventFilePickerViewModel_Factory;
import com.meltavex.events.feature.notification.platform.ui.fragment.NotificationsFragment_MembersInjector;
import com.meltavex.events.feature.notification.platform.ui.viewmodel.NotificationsViewModel;
import com.meltavex.events.feature.notification.platform.ui.viewmodel.NotificationsViewModel_Factory;
import com.meltavex.events.feature.users.member.domain.usecase.DeleteMember;
import com.meltavex.events.feature.users.member.domain.usecase.DeleteMember_Factory;
import com.meltavex.events.feature.users.member.platform.manager.ShareInviteUrlManager;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog_MembersInjector;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MembersFragment_MembersInjector;
import com.meltavex.events.feature.users.member.platform.ui.fragment.ShareInviteUrlFragment_MembersInjector;
import com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel;
import com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel_Factory;
import com.meltavex.events.feature.users.member.platform.viewmodel.ShareInviteUrlViewModel;
import com.meltavex.events.feature.users.member.platform.viewmodel.ShareInviteUrlViewModel_Factory;
import com.meltavex.events.feature.users.profile.domain.usecase.UploadAvatar;
import com.meltavex.events.feature.users.profile.domain.usecase.UploadAvatar_Factory;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.ProfileFragment_MembersInjector;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.ProfileViewModel;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.ProfileViewModel_Factory;
import com.meltavex.purchase.platform.ui.fragment.ManageQuotaFragment_MembersInjector;
import com.meltavex.purchase.platform.ui.mvi.ManageQuotaProcessor;
import com.meltavex.purchase.platform.ui.mvi.ManageQuotaProcessor_Factory;
import com.meltavex.purchase.platform.ui.viewmodel.ManageQuotaViewModel;
import com.meltavex.purchase.platform.ui.viewmodel.ManageQuotaViewModel_Factory;
import com.meltavex.events.core.platform.ui.activity.MainActivity_MembersInjector;
import com.meltavex.events.feature.events.domain.usecase.CreateEventLocally;
import com.meltavex.events.feature.events.domain.usecase.CreateEventLocally_Factory;
import com.meltavex.events.feature.events.platform.ui.fragment.EventsFragment_MembersInjector;
import com.meltavex.events.feature.events.platform.ui.viewmodel.EventsViewModel;
import com.meltavex.events.feature.events.platform.ui.viewmodel.EventsViewModel_Factory;
import com.meltavex.events.feature.files.domain.usecase.RetryUploadFile;
import com.meltavex.events.feature.files.domain.usecase.RetryUploadFile_Factory;
import com.meltavex.events.feature.files.domain.usecase.UploadFiles;
import com.meltavex.events.feature.files.domain.usecase.UploadFiles_Factory;
import com.meltavex.events.feature.files.platform.manager.ShareFilesUrlManagerImpl;
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragment_MembersInjector;
import com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel;
import com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel_Factory;

/**
 * This is the entry point that builds the application-wide component. Get a Builder through
 * builder(), supply the modules, and call build().
 *
 * Holds the application-wide object graph. The nested implementation owns every provider, and the
 * subcomponent factories reach back into it for shared bindings.
 *
 * Dagger-style component holding one implementation class per scope: the application graph plus
 * one subcomponent per worker, service, receiver, activity and fragment that is injected through
 * dagger.android.
 *
 * Holds the Dagger object graph. Each nested subcomponent gets the application-level graph
 * (applicationComponentImpl) plus its parent activity subcomponent, so children resolve bindings
 * from both.
 *
 * Generated dependency injection component. The subcomponent implementations here wire the
 * home screen fragments and dialogs, creating their view models and injecting their dependencies.
 *
 * Generated component class. Holds the factories that create the subcomponents
 * for the login, home, main and viewer activities and for the fragments and
 * dialogs hosted by them.
 */
@SuppressWarnings("ALL")
public final class DaggerApplicationComponent {
  /**
   * The constructor is private and nothing in the shown code calls it, so the outer class only
   * groups the nested types and offers the static builder() entry point.
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Each call returns a new Builder whose module fields all start null, so every builder must
   * receive applicationModule and configsModule before build() or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before any graph exists. Setters may be called in any order and more
   * than once; the last non-null value wins. Nothing is validated or created until build(), so a
   * half-filled builder has no side effects.
   */
  public static final class Builder {
    /**
     * Required module. build() rejects a builder where this is still null, and there is no default
     * because it is the only source of Context, Application, preferences, logger, toaster,
     * analytics and the other ApplicationModule bindings wired in initialize.
     */
    private ApplicationModule applicationModule;

    /**
     * Required like applicationModule; it is the only source of the ServerConfig, SocialConfig and
     * TermsOfUseConfig bindings, and build() has no fallback for it.
     */
    private ConfigsModule configsModule;

    /**
     * Optional; when left null, build() creates a no-argument ReleaseNetworkModule. It supplies
     * the OkHttpClient that both Retrofit and the Glide module receive.
     */
    private ReleaseNetworkModule releaseNetworkModule;

    /**
     * Optional with a no-argument default. It is the one module the finished component keeps as a
     * field, because dataSourceFactory() calls one of its methods long after initialize has
     * returned.
     */
    private NetworkModule networkModule;

    /**
     * Optional with a no-argument default; it supplies the EventDatabase, every DAO and the
     * ResourceManager.
     */
    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so passing null cannot clear
     * a module that was set before, and a null never reaches build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same null rule as the other setters; a second call replaces the first module, and only the
     * last one reaches the component.
     */
    public Builder configsModule(ConfigsModule configsModule) {
      this.configsModule = Preconditions.checkNotNull(configsModule);
      return this;
    }

    /**
     * Setting this replaces the default that build() would otherwise create; a null argument
     * throws here instead of silently falling back to that default.
     */
    public Builder releaseNetworkModule(ReleaseNetworkModule releaseNetworkModule) {
      this.releaseNetworkModule = Preconditions.checkNotNull(releaseNetworkModule);
      return this;
    }

    /**
     * Rejects null like the other setters, so the fallback in build() applies only when this
     * setter is never called.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Same rule: null throws at once, and leaving this unset lets build() create a plain
     * DataModule.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Validates the two required modules, fills the three optional ones, then constructs the
     * graph. Construction runs initialize, which only creates Provider objects and calls get on
     * none of them, so no module provide method runs until something is injected.
     */
    public ApplicationComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when the value is
      // null. Both checks run before any default is created, so a failing build() leaves the
      // builder's optional fields untouched.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(configsModule, ConfigsModule.class);
      // Optional modules get no-argument instances, so
      // builder().applicationModule(a).configsModule(c).build() is enough. Because the defaults
      // are written back to the builder fields, a second build() on the same builder reuses these
      // module objects.
      if (releaseNetworkModule == null) {
        this.releaseNetworkModule = new ReleaseNetworkModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // Each build() returns a separate graph; two components built this way share no DoubleCheck
      // caches, so each would open its own database and create its own OkHttpClient on first use.
      return new ApplicationComponentImpl(applicationModule, configsModule, releaseNetworkModule, networkModule, dataModule);
    }
  }

  /**
   * This is the single component instance that holds the provider graph. Each Provider field is
   * assigned once, inside initialize, and other objects are built on demand by the private factory
   * methods below.
   *
   * Each provider field is set exactly once, inside initialize. Nothing may call get on a provider
   * until initialize has returned, because later fields would still be null.
   *
   * Application-wide graph. Each Provider field is shared by every subcomponent below, so an
   * object a provider returns to one consumer is the same object any other consumer gets only if
   * that provider caches its result.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The only module kept after construction. dataSourceFactory() calls a NetworkModule method
     * each time an ExoPlayerView is injected, while every other module is reached only through
     * factories built in initialize.
     */
    private final NetworkModule networkModule;

    /**
     * Self reference passed into every subcomponent factory the anonymous providers in initialize
     * create, so child graphs read the same provider fields.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Unscoped: every get builds a new UserService over the cached Retrofit, Context and
     * preferences. Only userRepositoryImplProvider reads it.
     */
    private Provider<UserService> userServiceProvider;

    /**
     * Unscoped on its own; the only reader is provideUserRepositoryProvider, whose DoubleCheck
     * wrapper limits it to one UserRepositoryImpl per component.
     */
    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    /**
     * Cached Retrofit built from the cached OkHttpClient and ServerConfig. Every REST service
     * provider and each DownloadService depend on it, and retrofit() returns it to outside
     * callers.
     */
    private Provider<Retrofit> provideBaseRetrofitProvider;

    /**
     * Cached Context and the root of most chains: the HTTP cache, preferences, database, DAOs,
     * managers and several services all depend on it, so initialize assigns it first.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Cached Application, used only by the OkHttpClient factory and BillingClientLifecycle, which
     * take the Application type instead of Context.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Cached PreferencesManager shared by the session interceptor, device UUID factory, most
     * services and repositories, ClearAll, Logout and many view models, so all of them see one
     * preferences object.
     */
    private Provider<PreferencesManager> providePreferencesManagerProvider;

    /**
     * Cached Logger; ManageQuotaViewModel is its only reader.
     */
    private Provider<Logger> provideLoggerProvider;

    /**
     * Cached GoogleSignInClient built from Context and SocialConfig; AuthRepositoryImpl,
     * LoginFragment, DeleteAccount and Logout all receive this one instance.
     */
    private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

    /**
     * Unscoped service provider that only notificationsRepositoryImplProvider reads; each
     * NotificationsRepositoryImpl it builds gets a fresh NotificationService.
     */
    private Provider<NotificationService> notificationServiceProvider;

    /**
     * Read only by the DoubleCheck wrapper provideNotificationsRepositoryProvider; subcomponents
     * use the wrapper, so one NotificationsRepositoryImpl exists per component.
     */
    private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

    /**
     * Unlike the other REST service providers this one is wrapped in DoubleCheck, so one
     * CommentService is shared by every CommentRepositoryImpl it feeds.
     */
    private Provider<CommentService> commentServiceProvider;

    /**
     * Unscoped implementation provider; provideCommentsRepositoryProvider caches a single instance
     * of it for all consumers.
     */
    private Provider<CommentRepositoryImpl> commentRepositoryImplProvider;

    /**
     * Unscoped; each get builds a new EventService from the cached Retrofit and preferences, and
     * only eventRepositoryImplProvider reads it.
     */
    private Provider<EventService> eventServiceProvider;

    /**
     * Wrapped by provideEventRepositoryProvider, which is the binding every consumer receives.
     */
    private Provider<EventRepositoryImpl> eventRepositoryImplProvider;

    /**
     * Unscoped; it needs Context as well as Retrofit and preferences, and only
     * contactSupportRepositoryImplProvider reads it.
     */
    private Provider<ContactSupportService> contactSupportServiceProvider;

    /**
     * Takes only the service provider; the cached wrapper provideContactSupportRepositoryProvider
     * exposes it as ContactSupportRepository.
     */
    private Provider<ContactSupportRepositoryImpl> contactSupportRepositoryImplProvider;

    /**
     * Built from Retrofit alone; it is the one REST service here that receives no
     * PreferencesManager or Context.
     */
    private Provider<AuthService> authServiceProvider;

    /**
     * Unscoped service feeding only firebaseSubscriptionRepositoryImplProvider.
     */
    private Provider<FirebaseSubscriptionService> firebaseSubscriptionServiceProvider;

    /**
     * Exposed as FirebaseSubscriptionRepository through a DoubleCheck wrapper; HomeViewModel and
     * the message listener service share that instance.
     */
    private Provider<FirebaseSubscriptionRepositoryImpl> firebaseSubscriptionRepositoryImplProvider;

    /**
     * Unscoped. FileRepositoryImpl gets its FileService through this provider, while UploadWorker
     * injection calls fileService() instead; both paths use the same three dependencies but
     * produce different objects.
     */
    private Provider<FileService> fileServiceProvider;

    /**
     * Needs only the file-operation DAO; the cached wrapper below exposes it as
     * FileOperationsRepository.
     */
    private Provider<FileOperationsRepositoryImpl> fileOperationsRepositoryImplProvider;

    /**
     * Unscoped implementation; consumers reach it only through provideFileRepositoryProvider,
     * which caches the first instance.
     */
    private Provider<FileRepositoryImpl> fileRepositoryImplProvider;

    /**
     * Built from the auth service, preferences and the cached GoogleSignInClient.
     */
    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    /**
     * Despite the field name, this is the only AuthRepository binding: login and verification view
     * models, Logout and the message listener service all read this cached instance.
     */
    private Provider<AuthRepository> provideLoginRepositoryProvider;

    /**
     * Unscoped subscription service feeding only subscriptionRepositoryImplProvider.
     */
    private Provider<SubscriptionService> subscriptionServiceProvider;

    /**
     * Cached Navigator with no inputs; ManageQuotaFragment is the only injection target that
     * receives it.
     */
    private Provider<Navigator> navigatorProvider;

    /**
     * Needs the subscription service plus the product and user-product DAOs; exposed through
     * provideSubscriptionRepositoryProvider.
     */
    private Provider<SubscriptionRepositoryImpl> subscriptionRepositoryImplProvider;

    /**
     * Cached per component, so HomeActivity, ManageQuotaFragment and ManageQuotaProcessor all hold
     * the same BillingClientLifecycle.
     */
    private Provider<BillingClientLifecycle> billingClientLifecycleProvider;

    /**
     * Cached ResourceManager from DataModule; the error handler, several view models and
     * ManageQuotaProcessor share it.
     */
    private Provider<ResourceManager> provideResourceManagerProvider;

    /**
     * Cached ErrorHandlerManager. Its factory captures the root flow coordinator, resource
     * manager, network manager, ClearAll and toaster providers, so it is assigned only after all
     * five exist.
     */
    private Provider<ErrorHandlerManager> provideErrorHandlerManagerProvider;

    /**
     * Cached UserRepository binding used by view models, use cases and the message listener
     * service.
     */
    private Provider<UserRepository> provideUserRepositoryProvider;

    /**
     * Cached NetworkManager from NetworkModule; workers, the error handler and several view models
     * share it.
     */
    private Provider<NetworkManager> provideNetworkManagerProvider;

    /**
     * Cached InAppUpdateManager; HomeViewModel is its only consumer.
     */
    private Provider<InAppUpdateManager> provideInAppUpdateManagerProvider;

    /**
     * Cached NotificationsRepository shared by HomeViewModel, NotificationsViewModel, ClearAll and
     * the message listener service.
     */
    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    /**
     * Cached SubscriptionRepository read by ManageQuotaProcessor and the message listener service.
     */
    private Provider<SubscriptionRepository> provideSubscriptionRepositoryProvider;

    /**
     * Cached FirebaseSubscriptionRepository read by HomeViewModel and the message listener
     * service.
     */
    private Provider<FirebaseSubscriptionRepository> provideFirebaseSubscriptionRepositoryProvider;

    /**
     * The shared FileRepository; UploadManager, DownloadManager, workers, use cases and many view
     * models all receive this single instance.
     */
    private Provider<FileRepository> provideFileRepositoryProvider;

    /**
     * Cached FileOperationsRepository shared by both workers, the upload and download use cases,
     * ClearAll and the message listener service.
     */
    private Provider<FileOperationsRepository> provideFileOperationsRepositoryProvider;

    /**
     * Unscoped; only memberRepositoryImplProvider reads it.
     */
    private Provider<MemberService> memberServiceProvider;

    /**
     * Built from the member service and both the member and user DAOs, so the user DAO provider
     * must exist first.
     */
    private Provider<MemberRepositoryImpl> memberRepositoryImplProvider;

    /**
     * Cached MemberRepository used by DeleteMember, MembersViewModel, ViewerViewModel, ClearAll
     * and the message listener service.
     */
    private Provider<MemberRepository> provideMemberRepositoryProvider;

    /**
     * Cached CommentRepository binding; the field name uses the plural but it is the only one.
     */
    private Provider<CommentRepository> provideCommentsRepositoryProvider;

    /**
     * Cached EventRepository shared by workers, use cases, view models and ClearAll.
     */
    private Provider<EventRepository> provideEventRepositoryProvider;

    /**
     * Cached ContactSupportRepository, read only by the ContactSupport use case.
     */
    private Provider<ContactSupportRepository> provideContactSupportRepositoryProvider;

    /**
     * Cached UploadManager built on the shared FileRepository; ClearAll, upload and delete use
     * cases and several view models use it.
     */
    private Provider<UploadManager> provideUploadManagerProvider;

    /**
     * Cached DownloadManager, also built on the shared FileRepository; the receiver,
     * DownloadWorker and view models share it.
     */
    private Provider<DownloadManager> provideDownloadManagerProvider;

    /**
     * Cached NotificationManagerCompat, used by DownloadWorker and exposed through
     * provideNotificationManagerCompat().
     */
    private Provider<NotificationManagerCompat> provideNotificationManagerCompatProvider;

    /**
     * Cached domain NotificationManager, not the AndroidX compat type; only the message listener
     * service receives it.
     */
    private Provider<NotificationManager> provideNotificationManagerProvider;

    /**
     * Cached Toaster shared by the error handler and most screens and view models.
     */
    private Provider<Toaster> provideToasterProvider;

    /**
     * Cached AnalyticsManager built from the module alone; it has the most readers of any binding
     * in the graph.
     */
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    /**
     * Cached terms-of-use config, injected only into LoginFragment.
     */
    private Provider<TermsOfUseConfig> provideTermsOfUseConfigProvider;

    /**
     * Cached social config; its only reader is the GoogleSignInClient factory.
     */
    private Provider<SocialConfig> provideSocialConfigProvider;

    /**
     * Cached ServerConfig needed by Retrofit and injected into EventsApplication.
     */
    private Provider<ServerConfig> provideServerConfigProvider;

    /**
     * Unscoped: every get creates a new ClearAll over cached repositories, preferences, upload
     * manager and HTTP cache.
     */
    private Provider<ClearAll> clearAllProvider;

    /**
     * Unscoped implementation; bindFeatureNavigatorProvider caches the single FeatureNavigator.
     */
    private Provider<FeatureNavigatorImpl> featureNavigatorImplProvider;

    /**
     * Cached FeatureNavigator shared by the root, auth and home flow coordinators.
     */
    private Provider<FeatureNavigator> bindFeatureNavigatorProvider;

    /**
     * Cached root coordinator used by MainActivity, EventsApplication and the error handler.
     */
    private Provider<RootFlowCoordinator> rootFlowCoordinatorProvider;

    /**
     * Cached auth coordinator shared by LoginActivity and the message listener service.
     */
    private Provider<AuthFlowCoordinator> authFlowCoordinatorProvider;

    /**
     * Cached home coordinator, injected into HomeActivity.
     */
    private Provider<HomeFlowCoordinator> homeFlowCoordinatorProvider;

    /**
     * Cached coordinator with no inputs, injected into ContactSupportActivity.
     */
    private Provider<ContactSupportFlowCoordinator> contactSupportFlowCoordinatorProvider;

    /**
     * Cached database; each DAO provider below calls into this one instance, so all DAOs share a
     * database.
     */
    private Provider<EventDatabase> provideEventDatabaseProvider;

    /**
     * Cached user DAO, read by the user and member repositories.
     */
    private Provider<UserDao> provideUserDaoProvider;

    /**
     * Cached DAO for comments.
     */
    private Provider<CommentDao> provideCommentDaoProvider;

    /**
     * Cached notification DAO for the notifications repository.
     */
    private Provider<NotificationDao> provideNotificationDaoProvider;

    /**
     * Cached file DAO used by FileRepositoryImpl and injected directly into UploadWorker.
     */
    private Provider<FileDao> provideFileDaoProvider;

    /**
     * Cached DAO behind FileOperationsRepositoryImpl and also injected directly into UploadWorker.
     */
    private Provider<FileOperationDao> provideFileOperationDaoProvider;

    /**
     * Cached quota DAO, read only by FileRepositoryImpl.
     */
    private Provider<QuotaDao> provideQuotaDaoProvider;

    /**
     * Cached event DAO for EventRepositoryImpl.
     */
    private Provider<EventDao> provideEventDaoProvider;

    /**
     * Cached member DAO for MemberRepositoryImpl.
     */
    private Provider<MemberDao> provideMemberDaoProvider;

    /**
     * Cached user-product DAO for the subscription repository.
     */
    private Provider<UserProductDao> provideUserProductDaoProvider;

    /**
     * Cached product DAO for the subscription repository.
     */
    private Provider<ProductDao> provideProductDaoProvider;

    /**
     * Unscoped: each get makes a new DeviceUuidFactory; it is read only by
     * userAgentFactoryProvider.
     */
    private Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

    /**
     * Unscoped provider handed to the OkHttpClient factory; since the client is cached, its get
     * runs only when that client is first built.
     */
    private Provider<UserAgentFactory> userAgentFactoryProvider;

    /**
     * Cached interceptor holding the shared preferences, read by the OkHttpClient factory.
     */
    private Provider<UserSessionInterceptor> userSessionInterceptorProvider;

    /**
     * Cached HTTP cache; the same instance goes to EventsApplication and into ClearAll.
     */
    private Provider<Cache> provideOkHttpCacheProvider;

    /**
     * Cached client shared by Retrofit and DefaultOkHttpGlideModule, so REST and image requests go
     * through one client object.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Factory providers for the ten activity, receiver, service and worker subcomponents. They are
     * plain anonymous classes with no caching: each get returns a new factory, and each create
     * builds a new subcomponent, so every injected object gets its own child graph.
     */
    private Provider<ActivityInjectorModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityInjectorModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityInjectorModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityInjectorModule_ContributeViewerActivity.ViewerActivitySubcomponent.Factory> viewerActivitySubcomponentFactoryProvider;

    private Provider<ActivityInjectorModule_ContributeCameraActivity.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

    private Provider<ActivityInjectorModule_ContributeContactSupportActivity.ContactSupportActivitySubcomponent.Factory> contactSupportActivitySubcomponentFactoryProvider;

    private Provider<ReceiverBuilderModule_ContributeDownloadActionsReceiver.DownloadActionsReceiverSubcomponent.Factory> downloadActionsReceiverSubcomponentFactoryProvider;

    private Provider<ServiceBuilderModule_ContributeFirebaseMessageListenerService.FirebaseMessageListenerServiceSubcomponent.Factory> firebaseMessageListenerServiceSubcomponentFactoryProvider;

    private Provider<WorkerBuilderModule_ContributeUploadWorker.UploadWorkerSubcomponent.Factory> uploadWorkerSubcomponentFactoryProvider;

    private Provider<WorkerBuilderModule_ContributeDownloadWorker.DownloadWorkerSubcomponent.Factory> downloadWorkerSubcomponentFactoryProvider;

    /**
     * Passes every module into initialize but keeps only networkModule. Since initialize calls get
     * on no provider, constructing the component runs no module provide method and opens no
     * database.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        ConfigsModule configsModule, ReleaseNetworkModule releaseNetworkModuleParam,
        NetworkModule networkModuleParam, DataModule dataModule) {
      // Stored before initialize because dataSourceFactory() reads the field, not the parameter,
      // on each ExoPlayerView injection.
      this.networkModule = networkModuleParam;

      initialize(applicationModuleParam, configsModule, releaseNetworkModuleParam, networkModuleParam, dataModule);

    }

    /**
     * Builds a new DeviceUuidFactory per call directly, bypassing deviceUuidFactoryProvider; both
     * paths take the same cached Context and PreferencesManager, so the objects differ only by
     * identity.
     */
    private DeviceUuidFactory deviceUuidFactory() {
      return new DeviceUuidFactory(provideContextProvider.get(), providePreferencesManagerProvider.get());
    }

    /**
     * A new UserAgentFactory per call, each wrapping its own DeviceUuidFactory from the method
     * above.
     */
    private UserAgentFactory userAgentFactory() {
      return new UserAgentFactory(deviceUuidFactory());
    }

    /**
     * Calls the NetworkModule provide method directly on every invocation, so each call builds
     * three objects: a DeviceUuidFactory, a UserAgentFactory around it, and whatever
     * DataSource.Factory the module returns for them plus the cached Context and preferences.
     */
    private DataSource.Factory dataSourceFactory() {
      return NetworkModule_ProvideHttpDataSourceFactoryFactory.provideHttpDataSourceFactory(networkModule, provideContextProvider.get(), userAgentFactory(), providePreferencesManagerProvider.get());
    }

    /**
     * A fresh FileService from the cached Retrofit, Context and preferences. UploadWorker receives
     * this one, which is a different object from the FileService inside the cached
     * FileRepositoryImpl.
     */
    private FileService fileService() {
      return new FileService(provideBaseRetrofitProvider.get(), provideContextProvider.get(), providePreferencesManagerProvider.get());
    }

    /**
     * Builds a new ten-entry map on each call, keyed by the class of the object to inject. The raw
     * Provider casts widen each typed subcomponent-factory provider to the map's value type, which
     * the generic types would otherwise reject.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 10 matches the ten puts. ImmutableMap's builder rejects duplicate
      // keys when build() runs, so a class may be registered once; the activity maps below repeat
      // these ten entries and must be kept in step when one is added.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(ViewerActivity.class, (Provider) viewerActivitySubcomponentFactoryProvider).put(CameraActivity.class, (Provider) cameraActivitySubcomponentFactoryProvider).put(ContactSupportActivity.class, (Provider) contactSupportActivitySubcomponentFactoryProvider).put(DownloadActionsReceiver.class, (Provider) downloadActionsReceiverSubcomponentFactoryProvider).put(FirebaseMessageListenerService.class, (Provider) firebaseMessageListenerServiceSubcomponentFactoryProvider).put(UploadWorker.class, (Provider) uploadWorkerSubcomponentFactoryProvider).put(DownloadWorker.class, (Provider) downloadWorkerSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Pairs the class-keyed map with an empty string-keyed map. A DispatchingAndroidInjector
      // throws when asked to inject a class absent from its maps, so this application-level
      // injector can handle only the ten registered types.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    // Wires the application-level providers and the subcomponent factories.
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModule,
        final ConfigsModule configsModule, final ReleaseNetworkModule releaseNetworkModule,
        final NetworkModule networkModule, final DataModule dataModule) {
      // Context goes first: factory create calls capture the current value of each provider field,
      // so a dependent created before this line would hold a null provider and fail on its first
      // get.
      this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModule));
      // Only Context is needed, so the HTTP cache can come right after it.
      this.provideOkHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpCacheFactory.create(provideContextProvider));
      this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModule));
      // Preferences depend on Context, assigned two lines up, and feed the interceptor, UUID
      // factory and most services, so they are set this early.
      this.providePreferencesManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesManagerFactory.create(applicationModule, provideContextProvider));
      this.userSessionInterceptorProvider = DoubleCheck.provider(UserSessionInterceptor_Factory.create(providePreferencesManagerProvider));
      // Not wrapped in DoubleCheck, unlike its neighbours; each get makes a new DeviceUuidFactory.
      this.deviceUuidFactoryProvider = DeviceUuidFactory_Factory.create(provideContextProvider, providePreferencesManagerProvider);
      this.userAgentFactoryProvider = UserAgentFactory_Factory.create(deviceUuidFactoryProvider);
      // The client captures the Application, interceptor and user-agent providers, which is why
      // those three are assigned on the lines above.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ReleaseNetworkModule_ProvideOkHttpClientFactory.create(releaseNetworkModule, provideApplicationProvider, userSessionInterceptorProvider, userAgentFactoryProvider));
      // ServerConfig takes only the config module; it must exist before Retrofit on the next line.
      this.provideServerConfigProvider = DoubleCheck.provider(ConfigsModule_ProvideServerConfigFactory.create(configsModule));
      // Retrofit captures the cached client and ServerConfig; moving this above either of them
      // would hand the factory a null provider.
      this.provideBaseRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideBaseRetrofitFactory.create(networkModule, provideOkHttpClientProvider, provideServerConfigProvider));
      // The file service factory needs Retrofit, Context and preferences, all assigned above.
      this.fileServiceProvider = FileService_Factory.create(provideBaseRetrofitProvider, provideContextProvider, providePreferencesManagerProvider);
      // The database needs only Context; each DAO provider below captures this one cached database
      // provider.
      this.provideEventDatabaseProvider = DoubleCheck.provider(DataModule_ProvideEventDatabaseFactory.create(dataModule, provideContextProvider));
      this.provideFileDaoProvider = DoubleCheck.provider(DataModule_ProvideFileDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.provideQuotaDaoProvider = DoubleCheck.provider(DataModule_ProvideQuotaDaoFactory.create(dataModule, provideEventDatabaseProvider));
      // FileRepositoryImpl needs the file service, file and quota DAOs and preferences, which is
      // why those DAOs are created here instead of with the rest further down.
      this.fileRepositoryImplProvider = FileRepositoryImpl_Factory.create(fileServiceProvider, provideFileDaoProvider, provideQuotaDaoProvider, providePreferencesManagerProvider);
      // The raw cast binds FileRepositoryImpl to the FileRepository interface. DoubleCheck turns
      // the unscoped implementation provider into one shared instance: without it, every consumer
      // would get its own repository.
      this.provideFileRepositoryProvider = DoubleCheck.provider((Provider) fileRepositoryImplProvider);
      this.featureNavigatorImplProvider = FeatureNavigatorImpl_Factory.create(provideContextProvider);
      // Same pattern as the file repository: an unscoped FeatureNavigatorImpl provider becomes one
      // cached FeatureNavigator.
      this.bindFeatureNavigatorProvider = DoubleCheck.provider((Provider) featureNavigatorImplProvider);
      // The root coordinator captures the navigator and preferences providers, both assigned
      // above.
      this.rootFlowCoordinatorProvider = DoubleCheck.provider(RootFlowCoordinator_Factory.create(bindFeatureNavigatorProvider, providePreferencesManagerProvider));
      this.provideResourceManagerProvider = DoubleCheck.provider(DataModule_ProvideResourceManagerFactory.create(dataModule, provideContextProvider));
      // The anonymous subcomponent-factory providers read applicationComponentImpl only when get
      // runs, so unlike the factory-based providers their position in initialize places no order
      // constraint on the other lines.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityInjectorModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectorModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
          // A new MainActivitySubcomponentFactory per get; nothing caches it, and it holds only
          // the application graph reference.
          return new MainActivitySubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityInjectorModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectorModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
          // Home activity factory; each HomeActivity injection ends with its own
          // HomeActivitySubcomponentImpl and a new HomeActivityModule.
          return new HomeActivitySubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityInjectorModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectorModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory get() {
          // Login activity factory; the subcomponent it builds registers the two login fragments.
          return new LoginActivitySubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.viewerActivitySubcomponentFactoryProvider = new Provider<ActivityInjectorModule_ContributeViewerActivity.ViewerActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectorModule_ContributeViewerActivity.ViewerActivitySubcomponent.Factory get() {
          // Viewer factory; each ViewerActivity gets a new ViewerActivityModule and its own
          // use-case providers.
          return new ViewerActivitySubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.cameraActivitySubcomponentFactoryProvider = new Provider<ActivityInjectorModule_ContributeCameraActivity.CameraActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectorModule_ContributeCameraActivity.CameraActivitySubcomponent.Factory get() {
          // Camera factory; its subcomponent registers CameraFragment.
          return new CameraActivitySubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.contactSupportActivitySubcomponentFactoryProvider = new Provider<ActivityInjectorModule_ContributeContactSupportActivity.ContactSupportActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectorModule_ContributeContactSupportActivity.ContactSupportActivitySubcomponent.Factory get() {
          // Contact-support factory; its subcomponent registers ContactSupportFragment and a
          // FilesPickerFragment factory.
          return new ContactSupportActivitySubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.downloadActionsReceiverSubcomponentFactoryProvider = new Provider<ReceiverBuilderModule_ContributeDownloadActionsReceiver.DownloadActionsReceiverSubcomponent.Factory>() {
        @Override
        public ReceiverBuilderModule_ContributeDownloadActionsReceiver.DownloadActionsReceiverSubcomponent.Factory get() {
          // Receiver factory; the receiver subcomponent injects only the download manager.
          return new DownloadActionsReceiverSubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.firebaseMessageListenerServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeFirebaseMessageListenerService.FirebaseMessageListenerServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilderModule_ContributeFirebaseMessageListenerService.FirebaseMessageListenerServiceSubcomponent.Factory get() {
          // Service factory; the service subcomponent injects sixteen application-level bindings.
          return new FirebaseMessageListenerServiceSubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.uploadWorkerSubcomponentFactoryProvider = new Provider<WorkerBuilderModule_ContributeUploadWorker.UploadWorkerSubcomponent.Factory>() {
        @Override
        public WorkerBuilderModule_ContributeUploadWorker.UploadWorkerSubcomponent.Factory get() {
          // Worker factory for uploads; each UploadWorker injection builds a fresh subcomponent.
          return new UploadWorkerSubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.downloadWorkerSubcomponentFactoryProvider = new Provider<WorkerBuilderModule_ContributeDownloadWorker.DownloadWorkerSubcomponent.Factory>() {
        @Override
        public WorkerBuilderModule_ContributeDownloadWorker.DownloadWorkerSubcomponent.Factory get() {
          // Worker factory for downloads; each DownloadWorker injection builds a fresh
          // subcomponent.
          return new DownloadWorkerSubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      // NotificationManagerCompat needs only the module and Context.
      this.provideNotificationManagerCompatProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationManagerCompatFactory.create(applicationModule, provideContextProvider));
      // Analytics takes only the module, so it just has to precede homeFlowCoordinatorProvider on
      // the next line, which captures it.
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsManagerFactory.create(applicationModule));
      this.homeFlowCoordinatorProvider = DoubleCheck.provider(HomeFlowCoordinator_Factory.create(bindFeatureNavigatorProvider, provideAnalyticsManagerProvider));
      // The user service is built here because userRepositoryImplProvider two lines below captures
      // it.
      this.userServiceProvider = UserService_Factory.create(provideBaseRetrofitProvider, provideContextProvider, providePreferencesManagerProvider);
      // The user DAO is assigned here because both the user repository and, later, the member
      // repository capture it.
      this.provideUserDaoProvider = DoubleCheck.provider(DataModule_ProvideUserDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(userServiceProvider, provideUserDaoProvider, providePreferencesManagerProvider);
      // One cached UserRepository; every later consumer captures this wrapper, never the unscoped
      // implementation provider.
      this.provideUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
      this.firebaseSubscriptionServiceProvider = FirebaseSubscriptionService_Factory.create(provideBaseRetrofitProvider, providePreferencesManagerProvider);
      this.firebaseSubscriptionRepositoryImplProvider = FirebaseSubscriptionRepositoryImpl_Factory.create(firebaseSubscriptionServiceProvider);
      // Cached FirebaseSubscriptionRepository built on an unscoped service.
      this.provideFirebaseSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) firebaseSubscriptionRepositoryImplProvider);
      this.notificationServiceProvider = NotificationService_Factory.create(provideBaseRetrofitProvider, providePreferencesManagerProvider);
      this.provideNotificationDaoProvider = DoubleCheck.provider(DataModule_ProvideNotificationDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.notificationsRepositoryImplProvider = NotificationsRepositoryImpl_Factory.create(notificationServiceProvider, provideNotificationDaoProvider);
      // Cached NotificationsRepository over the notification service and DAO.
      this.provideNotificationsRepositoryProvider = DoubleCheck.provider((Provider) notificationsRepositoryImplProvider);
      this.provideInAppUpdateManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideInAppUpdateManagerFactory.create(applicationModule, provideContextProvider));
      // BillingClientLifecycle takes the Application, not Context.
      this.billingClientLifecycleProvider = DoubleCheck.provider(BillingClientLifecycle_Factory.create(provideApplicationProvider));
      // NetworkManager must precede the error handler, which captures it.
      this.provideNetworkManagerProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkManagerFactory.create(networkModule, provideContextProvider));
      this.eventServiceProvider = EventService_Factory.create(provideBaseRetrofitProvider, providePreferencesManagerProvider);
      this.provideEventDaoProvider = DoubleCheck.provider(DataModule_ProvideEventDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.eventRepositoryImplProvider = EventRepositoryImpl_Factory.create(eventServiceProvider, provideEventDaoProvider, providePreferencesManagerProvider);
      // Cached EventRepository; the user DAO is not needed here, only the event service, event DAO
      // and preferences.
      this.provideEventRepositoryProvider = DoubleCheck.provider((Provider) eventRepositoryImplProvider);
      this.memberServiceProvider = MemberService_Factory.create(provideBaseRetrofitProvider, providePreferencesManagerProvider);
      this.provideMemberDaoProvider = DoubleCheck.provider(DataModule_ProvideMemberDaoFactory.create(dataModule, provideEventDatabaseProvider));
      // MemberRepositoryImpl also captures the user DAO provider, which is why that DAO was
      // created in the user section above.
      this.memberRepositoryImplProvider = MemberRepositoryImpl_Factory.create(memberServiceProvider, provideMemberDaoProvider, provideUserDaoProvider);
      this.provideMemberRepositoryProvider = DoubleCheck.provider((Provider) memberRepositoryImplProvider);
      // The only service provider wrapped in DoubleCheck, so one CommentService backs the comment
      // repository.
      this.commentServiceProvider = DoubleCheck.provider(CommentService_Factory.create(provideBaseRetrofitProvider, providePreferencesManagerProvider));
      this.provideCommentDaoProvider = DoubleCheck.provider(DataModule_ProvideCommentDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.commentRepositoryImplProvider = CommentRepositoryImpl_Factory.create(commentServiceProvider, provideCommentDaoProvider, providePreferencesManagerProvider);
      // Cached CommentRepository over the cached service, comment DAO and preferences.
      this.provideCommentsRepositoryProvider = DoubleCheck.provider((Provider) commentRepositoryImplProvider);
      this.provideFileOperationDaoProvider = DoubleCheck.provider(DataModule_ProvideFileOperationDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.fileOperationsRepositoryImplProvider = FileOperationsRepositoryImpl_Factory.create(provideFileOperationDaoProvider);
      // Cached FileOperationsRepository over the file-operation DAO alone.
      this.provideFileOperationsRepositoryProvider = DoubleCheck.provider((Provider) fileOperationsRepositoryImplProvider);
      // UploadManager captures the cached FileRepository, so it works on the same repository
      // instance as the screens.
      this.provideUploadManagerProvider = DoubleCheck.provider(NetworkModule_ProvideUploadManagerFactory.create(networkModule, provideContextProvider, providePreferencesManagerProvider, provideFileRepositoryProvider));
      // ClearAll is unscoped: each get builds a new ClearAll from seven repositories (event, file,
      // member, comment, notifications, user, file operations) plus preferences, upload manager
      // and HTTP cache, ten inputs in all, so all of them must be assigned above.
      this.clearAllProvider = ClearAll_Factory.create(provideEventRepositoryProvider, provideFileRepositoryProvider, provideMemberRepositoryProvider, provideCommentsRepositoryProvider, provideNotificationsRepositoryProvider, provideUserRepositoryProvider, provideFileOperationsRepositoryProvider, providePreferencesManagerProvider, provideUploadManagerProvider, provideOkHttpCacheProvider);
      // The toaster must exist before the error handler on the next line captures it.
      this.provideToasterProvider = DoubleCheck.provider(ApplicationModule_ProvideToasterFactory.create(applicationModule, provideContextProvider));
      // Last of its chain: the root coordinator, resource manager, network manager, ClearAll and
      // toaster providers are all assigned above, so none of the captured references is null.
      this.provideErrorHandlerManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideErrorHandlerManagerFactory.create(applicationModule, rootFlowCoordinatorProvider, provideResourceManagerProvider, provideNetworkManagerProvider, clearAllProvider, provideToasterProvider));
      // DownloadManager uses the same inputs as UploadManager and so also shares the cached
      // FileRepository.
      this.provideDownloadManagerProvider = DoubleCheck.provider(NetworkModule_ProvideDownloadManagerFactory.create(networkModule, provideContextProvider, providePreferencesManagerProvider, provideFileRepositoryProvider));
      this.authServiceProvider = AuthService_Factory.create(provideBaseRetrofitProvider);
      this.provideSocialConfigProvider = DoubleCheck.provider(ConfigsModule_ProvideSocialConfigFactory.create(configsModule));
      // The sign-in client captures SocialConfig, which is created on the line before.
      this.provideGoogleSignInClientProvider = DoubleCheck.provider(ApplicationModule_ProvideGoogleSignInClientFactory.create(applicationModule, provideContextProvider, provideSocialConfigProvider));
      this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(authServiceProvider, providePreferencesManagerProvider, provideGoogleSignInClientProvider);
      // The only AuthRepository binding, cached, over the auth service, preferences and sign-in
      // client.
      this.provideLoginRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
      this.subscriptionServiceProvider = SubscriptionService_Factory.create(provideBaseRetrofitProvider, providePreferencesManagerProvider);
      this.provideProductDaoProvider = DoubleCheck.provider(DataModule_ProvideProductDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.provideUserProductDaoProvider = DoubleCheck.provider(DataModule_ProvideUserProductDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.subscriptionRepositoryImplProvider = SubscriptionRepositoryImpl_Factory.create(subscriptionServiceProvider, provideProductDaoProvider, provideUserProductDaoProvider);
      // Cached SubscriptionRepository over the subscription service and both product DAOs created
      // just above.
      this.provideSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) subscriptionRepositoryImplProvider);
      this.provideLoggerProvider = DoubleCheck.provider(ApplicationModule_ProvideLoggerFactory.create(applicationModule));
      this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());
      // The auth coordinator reuses the cached navigator and preferences.
      this.authFlowCoordinatorProvider = DoubleCheck.provider(AuthFlowCoordinator_Factory.create(bindFeatureNavigatorProvider, providePreferencesManagerProvider));
      this.provideTermsOfUseConfigProvider = DoubleCheck.provider(ConfigsModule_ProvideTermsOfUseConfigFactory.create(configsModule));
      // A cached coordinator with no inputs; the factory takes no arguments.
      this.contactSupportFlowCoordinatorProvider = DoubleCheck.provider(ContactSupportFlowCoordinator_Factory.create());
      this.contactSupportServiceProvider = ContactSupportService_Factory.create(provideBaseRetrofitProvider, provideContextProvider, providePreferencesManagerProvider);
      this.contactSupportRepositoryImplProvider = ContactSupportRepositoryImpl_Factory.create(contactSupportServiceProvider);
      // Cached ContactSupportRepository over an unscoped service that needs Context, Retrofit and
      // preferences.
      this.provideContactSupportRepositoryProvider = DoubleCheck.provider((Provider) contactSupportRepositoryImplProvider);
      // The domain NotificationManager is the last binding created; only the message listener
      // service reads it.
      this.provideNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationManagerFactory.create(applicationModule, provideContextProvider));
    }

    /**
     * Fills the application's members. Its androidInjector field holds nothing from this graph
     * until this runs, so injection dispatched through that field must come afterwards.
     */
    @Override
    public void inject(EventsApplication application) {
      injectEventsApplication(application);
    }

    /**
     * Gives the Glide module the cached OkHttpClient, the same client the Retrofit provider was
     * built on.
     */
    @Override
    public void inject(DefaultOkHttpGlideModule module) {
      injectDefaultOkHttpGlideModule(module);
    }

    /**
     * Returns the cached Retrofit; repeated calls return the same instance.
     */
    @Override
    public Retrofit retrofit() {
      return provideBaseRetrofitProvider.get();
    }

    /**
     * Returns the cached NotificationManagerCompat, the same instance DownloadWorker receives.
     */
    @Override
    public NotificationManagerCompat provideNotificationManagerCompat() {
      return provideNotificationManagerCompatProvider.get();
    }

    /**
     * Fills seven members. Six come from cached providers and so match what other consumers get;
     * the dispatching injector is built new for this call.
     */
    private EventsApplication injectEventsApplication(EventsApplication instance) {
      EventsApplication_MembersInjector.injectOkHttpCache(instance, provideOkHttpCacheProvider.get());
      EventsApplication_MembersInjector.injectFileRepository(instance, provideFileRepositoryProvider.get());
      EventsApplication_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
      EventsApplication_MembersInjector.injectRootFlowCoordinator(instance, rootFlowCoordinatorProvider.get());
      EventsApplication_MembersInjector.injectPreferenceManager(instance, providePreferencesManagerProvider.get());
      EventsApplication_MembersInjector.injectResourceManager(instance, provideResourceManagerProvider.get());
      // The injector given to the application knows only the ten activity, receiver, service and
      // worker factories; fragments are registered only in activity subcomponents.
      EventsApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private DefaultOkHttpGlideModule injectDefaultOkHttpGlideModule(DefaultOkHttpGlideModule instance) {
      // The client is cached, so the Glide module and Retrofit share one OkHttpClient with the
      // session interceptor.
      DefaultOkHttpGlideModule_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
      return instance;
    }
  }

  /**
   * Short-lived graph for one DownloadWorker; it creates no providers and resolves everything from
   * the application graph.
   */
  private static final class DownloadWorkerSubcomponentImpl implements WorkerBuilderModule_ContributeDownloadWorker.DownloadWorkerSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final DownloadWorkerSubcomponentImpl downloadWorkerSubcomponentImpl = this;

    /**
     * Keeps only the parent graph, so building this subcomponent costs one object.
     */
    private DownloadWorkerSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, DownloadWorker worker) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(DownloadWorker worker) {
      injectDownloadWorker(worker);
    }

    /**
     * A new DownloadService per injection, built on the cached Retrofit; there is no provider
     * field for it.
     */
    private DownloadService downloadService() {
      return new DownloadService(applicationComponentImpl.provideBaseRetrofitProvider.get());
    }

    /**
     * Every value except DownloadService comes from a cached application provider, so the worker
     * shares its managers, repositories and analytics with the screens.
     */
    private DownloadWorker injectDownloadWorker(DownloadWorker instance) {
      DownloadWorker_MembersInjector.injectDownloadManger(instance, applicationComponentImpl.provideDownloadManagerProvider.get());
      DownloadWorker_MembersInjector.injectDownloadService(instance, downloadService());
      DownloadWorker_MembersInjector.injectFileRepository(instance, applicationComponentImpl.provideFileRepositoryProvider.get());
      DownloadWorker_MembersInjector.injectFileOperationsRepository(instance, applicationComponentImpl.provideFileOperationsRepositoryProvider.get());
      DownloadWorker_MembersInjector.injectNotificationManager(instance, applicationComponentImpl.provideNotificationManagerCompatProvider.get());
      DownloadWorker_MembersInjector.injectNetworkManager(instance, applicationComponentImpl.provideNetworkManagerProvider.get());
      DownloadWorker_MembersInjector.injectAnalyticsManager(instance, applicationComponentImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Short-lived graph for one UploadWorker; like the download worker it holds only the parent
   * graph and creates no providers.
   */
  private static final class UploadWorkerSubcomponentImpl implements WorkerBuilderModule_ContributeUploadWorker.UploadWorkerSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final UploadWorkerSubcomponentImpl uploadWorkerSubcomponentImpl = this;

    private UploadWorkerSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, UploadWorker worker) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(UploadWorker worker) {
      injectUploadWorker(worker);
    }

    /**
     * Nine members, all from application-level bindings; the worker gets both the DAOs and the
     * repositories built on them.
     */
    private UploadWorker injectUploadWorker(UploadWorker instance) {
      UploadWorker_MembersInjector.injectUploadManager(instance, applicationComponentImpl.provideUploadManagerProvider.get());
      // fileService() builds a fresh FileService here instead of reusing one; the
      // FileRepositoryImpl injected below holds a different FileService object.
      UploadWorker_MembersInjector.injectFileService(instance, applicationComponentImpl.fileService());
      // The DAOs are the same cached instances the repositories below were built with, so direct
      // DAO writes and repository reads hit one database.
      UploadWorker_MembersInjector.injectFileDao(instance, applicationComponentImpl.provideFileDaoProvider.get());
      UploadWorker_MembersInjector.injectFileOperationDao(instance, applicationComponentImpl.provideFileOperationDaoProvider.get());
      UploadWorker_MembersInjector.injectFileRepository(instance, applicationComponentImpl.provideFileRepositoryProvider.get());
      UploadWorker_MembersInjector.injectFileOperationsRepository(instance, applicationComponentImpl.provideFileOperationsRepositoryProvider.get());
      UploadWorker_MembersInjector.injectEventRepository(instance, applicationComponentImpl.provideEventRepositoryProvider.get());
      UploadWorker_MembersInjector.injectNetworkManager(instance, applicationComponentImpl.provideNetworkManagerProvider.get());
      UploadWorker_MembersInjector.injectAnalyticsManager(instance, applicationComponentImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one FirebaseMessageListenerService; it holds no providers of its own and reads every
   * binding from the parent.
   */
  private static final class FirebaseMessageListenerServiceSubcomponentImpl implements ServiceBuilderModule_ContributeFirebaseMessageListenerService.FirebaseMessageListenerServiceSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final FirebaseMessageListenerServiceSubcomponentImpl firebaseMessageListenerServiceSubcomponentImpl = this;

    private FirebaseMessageListenerServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, FirebaseMessageListenerService service) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(FirebaseMessageListenerService service) {
      injectFirebaseMessageListenerService(service);
    }

    /**
     * Injects sixteen members, more than any other target in this graph; all come from cached
     * providers, so the service works on the same repositories, preferences and error handler as
     * the screens.
     */
    private FirebaseMessageListenerService injectFirebaseMessageListenerService(
        FirebaseMessageListenerService instance) {
      FirebaseMessageListenerService_MembersInjector.injectNotificationManager(instance, applicationComponentImpl.provideNotificationManagerProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectFileRepository(instance, applicationComponentImpl.provideFileRepositoryProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectEventRepository(instance, applicationComponentImpl.provideEventRepositoryProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectFileOperationsRepository(instance, applicationComponentImpl.provideFileOperationsRepositoryProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectUserRepository(instance, applicationComponentImpl.provideUserRepositoryProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectCommentRepository(instance, applicationComponentImpl.provideCommentsRepositoryProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectMemberRepository(instance, applicationComponentImpl.provideMemberRepositoryProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectFirebaseSubscriptionRepository(instance, applicationComponentImpl.provideFirebaseSubscriptionRepositoryProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectSubscriptionRepository(instance, applicationComponentImpl.provideSubscriptionRepositoryProvider.get());
      // The AuthRepository comes from provideLoginRepositoryProvider, the only binding of that
      // type.
      FirebaseMessageListenerService_MembersInjector.injectAuthRepository(instance, applicationComponentImpl.provideLoginRepositoryProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectErrorHandler(instance, applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectPreferenceManager(instance, applicationComponentImpl.providePreferencesManagerProvider.get());
      // The same cached AuthFlowCoordinator that LoginActivity receives.
      FirebaseMessageListenerService_MembersInjector.injectAuthFlowCoordinator(instance, applicationComponentImpl.authFlowCoordinatorProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectAnalyticsManager(instance, applicationComponentImpl.provideAnalyticsManagerProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectNotificationsRepository(instance, applicationComponentImpl.provideNotificationsRepositoryProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectToaster(instance, applicationComponentImpl.provideToasterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one DownloadActionsReceiver, holding only the parent reference.
   */
  private static final class DownloadActionsReceiverSubcomponentImpl implements ReceiverBuilderModule_ContributeDownloadActionsReceiver.DownloadActionsReceiverSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final DownloadActionsReceiverSubcomponentImpl downloadActionsReceiverSubcomponentImpl = this;

    private DownloadActionsReceiverSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, DownloadActionsReceiver receiver) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(DownloadActionsReceiver receiver) {
      injectDownloadActionsReceiver(receiver);
    }

    /**
     * The receiver gets just the cached DownloadManager, the same instance DownloadWorker and the
     * view models use.
     */
    private DownloadActionsReceiver injectDownloadActionsReceiver(DownloadActionsReceiver instance) {
      DownloadActionsReceiver_MembersInjector.injectDownloadManager(instance, applicationComponentImpl.provideDownloadManagerProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one ContactSupportActivity; it owns the factories for the two fragments that
   * activity can host.
   */
  private static final class ContactSupportActivitySubcomponentImpl implements ActivityInjectorModule_ContributeContactSupportActivity.ContactSupportActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl = this;

    /**
     * Unscoped factory provider; each get creates a ContactSupportFragmentSubcomponentFactory
     * bound to this activity subcomponent.
     */
    private Provider<ContactSupportFragmentInjectorModule_ContributesContactSupportFragment.ContactSupportFragmentSubcomponent.Factory> contactSupportFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for the FilesPickerFragment variant registered under this activity;
     * HomeActivity registers its own variant for the same fragment class in a separate map.
     */
    private Provider<ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment.FilesPickerFragmentSubcomponent.Factory> filesPickerFragmentSubcomponentFactoryProvider;

    /**
     * The parent reference is assigned before initialize, so the fragment factory providers
     * created there always find it set when their get runs.
     */
    private ContactSupportActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ContactSupportActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(activity);
    }

    /**
     * Twelve entries: the ten application-level factories again plus ContactSupportFragment and
     * FilesPickerFragment, so 10 + 2 = 12 matches the expected size, and this activity's injector
     * can also inject the app-wide types.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(MainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) applicationComponentImpl.homeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) applicationComponentImpl.loginActivitySubcomponentFactoryProvider).put(ViewerActivity.class, (Provider) applicationComponentImpl.viewerActivitySubcomponentFactoryProvider).put(CameraActivity.class, (Provider) applicationComponentImpl.cameraActivitySubcomponentFactoryProvider).put(ContactSupportActivity.class, (Provider) applicationComponentImpl.contactSupportActivitySubcomponentFactoryProvider).put(DownloadActionsReceiver.class, (Provider) applicationComponentImpl.downloadActionsReceiverSubcomponentFactoryProvider).put(FirebaseMessageListenerService.class, (Provider) applicationComponentImpl.firebaseMessageListenerServiceSubcomponentFactoryProvider).put(UploadWorker.class, (Provider) applicationComponentImpl.uploadWorkerSubcomponentFactoryProvider).put(DownloadWorker.class, (Provider) applicationComponentImpl.downloadWorkerSubcomponentFactoryProvider).put(ContactSupportFragment.class, (Provider) contactSupportFragmentSubcomponentFactoryProvider).put(FilesPickerFragment.class, (Provider) filesPickerFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new injector and a new map per call; the activity receives one from each of the two
     * methods.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Built from the same entries as the Object injector; no View class appears among its keys.
     */
    private DispatchingAndroidInjector<View> dispatchingAndroidInjectorOfView() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Only the two fragment factory providers are created here; the activity argument is not
     * stored.
     */
    private void initialize(final ContactSupportActivity activity) {
      this.contactSupportFragmentSubcomponentFactoryProvider = new Provider<ContactSupportFragmentInjectorModule_ContributesContactSupportFragment.ContactSupportFragmentSubcomponent.Factory>() {
        @Override
        public ContactSupportFragmentInjectorModule_ContributesContactSupportFragment.ContactSupportFragmentSubcomponent.Factory get() {
          // Each factory is bound to this activity subcomponent, so fragments hosted by one
          // ContactSupportActivity link back to that activity's graph.
          return new ContactSupportFragmentSubcomponentFactory(applicationComponentImpl, contactSupportActivitySubcomponentImpl);
        }
      };
      this.filesPickerFragmentSubcomponentFactoryProvider = new Provider<ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment.FilesPickerFragmentSubcomponent.Factory>() {
        @Override
        public ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment.FilesPickerFragmentSubcomponent.Factory get() {
          // Builds the contact-support variant of the FilesPickerFragment factory.
          return new CSFIM_CFPF_FilesPickerFragmentSubcomponentFactory(applicationComponentImpl, contactSupportActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ContactSupportActivity activity) {
      injectContactSupportActivity(activity);
    }

    /**
     * Base-class members come first: both dispatching injectors are set before the activity's own
     * coordinator.
     */
    private ContactSupportActivity injectContactSupportActivity(ContactSupportActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfView());
      // The cached coordinator, so every ContactSupportActivity shares one instance.
      ContactSupportActivity_MembersInjector.injectContactSupportCoordinator(instance, applicationComponentImpl.contactSupportFlowCoordinatorProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-scoped subcomponent for FilesPickerFragment under ContactSupportActivity. It keeps
   * both parent scopes so it can resolve bindings from either one.
   *
   * Subcomponent for one FilesPickerFragment, created under the contact support activity
   * subcomponent. Everything it injects comes from
   * application-level providers.
   */
  private static final class CSFIM_CFPF_FilesPickerFragmentSubcomponentImpl
      implements ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment.FilesPickerFragmentSubcomponent {
    /**
     * Parent graph; every dependency this fragment needs comes from here.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The activity graph this fragment was created under; the injection below reads nothing from
     * it.
     */
    private final ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl;

    private final CSFIM_CFPF_FilesPickerFragmentSubcomponentImpl cSFIM_CFPF_FilesPickerFragmentSubcomponentImpl = this;

    /**
     * Unscoped provider built in initialize; the fragment receives the provider, so each get
     * creates a new FilesPickerViewModel.
     */
    private Provider<FilesPickerViewModel> filesPickerViewModelProvider;

    /**
     * Both parent references are set before initialize.
     */
    private CSFIM_CFPF_FilesPickerFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                                                           ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl, FilesPickerFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.contactSupportActivitySubcomponentImpl = contactSupportActivitySubcomponentImpl;

      initialize(fragment);
    }

    /**
     * Creates one view model provider per fragment subcomponent, from the cached Context and
     * ResourceManager.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FilesPickerFragment fragment) {

      this.filesPickerViewModelProvider =
          FilesPickerViewModel_Factory.create(
              applicationComponentImpl.provideContextProvider,
              applicationComponentImpl.provideResourceManagerProvider);
    }

    @Override
    public void inject(FilesPickerFragment fragment) {
      injectFilesPickerFragment(fragment);
    }

    /**
     * Sets the bottom-sheet base member before the fragment's own members; values match the
     * home-hosted FilesPickerFragment variant exactly.
     */
    private FilesPickerFragment injectFilesPickerFragment(FilesPickerFragment instance) {
      BaseBottomSheetFragment_MembersInjector.injectErrorHandlerManager(
          instance,
          applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      // Passes the provider itself, not a view model, so the fragment decides when and how often
      // to create one.
      FilesPickerFragment_MembersInjector.injectViewModelProvider(
          instance, filesPickerViewModelProvider);
      FilesPickerFragment_MembersInjector.injectAnalyticsManager(
          instance, applicationComponentImpl.provideAnalyticsManagerProvider.get());
      FilesPickerFragment_MembersInjector.injectToaster(
          instance, applicationComponentImpl.provideToasterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one ContactSupportFragment; it builds a small chain of unscoped providers ending in
   * the view model.
   */
  private static final class ContactSupportFragmentSubcomponentImpl
      implements ContactSupportFragmentInjectorModule_ContributesContactSupportFragment.ContactSupportFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl;

    private final ContactSupportFragmentSubcomponentImpl contactSupportFragmentSubcomponentImpl =
        this;

    /**
     * Unscoped use-case provider over the cached ContactSupportRepository and the ZipUtil
     * provider.
     */
    private Provider<ContactSupport> contactSupportProvider;

    /**
     * Unscoped: each ContactSupport built gets a new ZipUtil over the cached Context.
     */
    private Provider<ZipUtil> zipUtilProvider;

    /**
     * Unscoped view model provider handed to the fragment.
     */
    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    /**
     * Assigns both parent references before initialize, which reads applicationComponentImpl.
     */
    private ContactSupportFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl,
        ContactSupportFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.contactSupportActivitySubcomponentImpl = contactSupportActivitySubcomponentImpl;

      initialize(fragment);
    }

    /**
     * Order matters here: ZipUtil first because ContactSupport captures it, then ContactSupport
     * because the view model provider captures it; swapping lines would capture a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(ContactSupportFragment fragment) {

      this.zipUtilProvider =
          ZipUtil_Factory.create(applicationComponentImpl.provideContextProvider);
      this.contactSupportProvider =
          ContactSupport_Factory.create(
              applicationComponentImpl.provideContactSupportRepositoryProvider,
              zipUtilProvider);
      // The view model takes the use case provider and the cached UserRepository.
      this.contactSupportViewModelProvider =
          ContactSupportViewModel_Factory.create(
              contactSupportProvider, applicationComponentImpl.provideUserRepositoryProvider);
    }

    @Override
    public void inject(ContactSupportFragment fragment) {
      injectContactSupportFragment(fragment);
    }

    /**
     * Error handler first through the base-fragment injector, then the view model provider and
     * toaster.
     */
    private ContactSupportFragment injectContactSupportFragment(ContactSupportFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance,
          applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      ContactSupportFragment_MembersInjector.injectViewModelProvider(
          instance, contactSupportViewModelProvider);
      ContactSupportFragment_MembersInjector.injectToaster(
          instance, applicationComponentImpl.provideToasterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one CameraActivity; it registers only CameraFragment beyond the app-wide entries.
   */
  private static final class CameraActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeCameraActivity.CameraActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl = this;

    /**
     * Unscoped factory provider created in initialize and bound to this activity subcomponent.
     */
    private Provider<CameraFragmentsInjectorModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory>
        cameraFragmentSubcomponentFactoryProvider;

    /**
     * Sets the parent before initialize, matching the other activity subcomponents.
     */
    private CameraActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, CameraActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(activity);
    }

    /**
     * Eleven entries: the ten app-wide ones plus CameraFragment, so the expected size matches
     * exactly.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
          11)
          .put(
              MainActivity.class,
              (Provider)
                  applicationComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              HomeActivity.class,
              (Provider)
                  applicationComponentImpl.homeActivitySubcomponentFactoryProvider)
          .put(
              LoginActivity.class,
              (Provider)
                  applicationComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(
              ViewerActivity.class,
              (Provider)
                  applicationComponentImpl.viewerActivitySubcomponentFactoryProvider)
          .put(
              CameraActivity.class,
              (Provider)
                  applicationComponentImpl.cameraActivitySubcomponentFactoryProvider)
          .put(
              ContactSupportActivity.class,
              (Provider)
                  applicationComponentImpl.contactSupportActivitySubcomponentFactoryProvider)
          .put(
              DownloadActionsReceiver.class,
              (Provider)
                  applicationComponentImpl.downloadActionsReceiverSubcomponentFactoryProvider)
          .put(
              FirebaseMessageListenerService.class,
              (Provider)
                  applicationComponentImpl
                      .firebaseMessageListenerServiceSubcomponentFactoryProvider)
          .put(
              UploadWorker.class,
              (Provider)
                  applicationComponentImpl.uploadWorkerSubcomponentFactoryProvider)
          .put(
              DownloadWorker.class,
              (Provider)
                  applicationComponentImpl.downloadWorkerSubcomponentFactoryProvider)
          .put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new injector per call, over a new copy of the eleven-entry map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private DispatchingAndroidInjector<View> dispatchingAndroidInjectorOfView() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Only the fragment factory provider is created here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CameraActivity activity) {
      this.cameraFragmentSubcomponentFactoryProvider =
          new Provider<CameraFragmentsInjectorModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory>() {
            @Override
            public CameraFragmentsInjectorModule_ContributeCameraFragment
                    .CameraFragmentSubcomponent.Factory
                get() {
              return new CameraFragmentSubcomponentFactory(
                  applicationComponentImpl, cameraActivitySubcomponentImpl);
            }
          };
    }

    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * Camera injection touches no application binding except through the dispatching injectors.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfView());
      // CameraViewModel_Factory.create() takes no inputs, so the camera view model is built with
      // no injected dependencies.
      CameraActivity_MembersInjector.injectViewModelProvider(instance, CameraViewModel_Factory.create());
      return instance;
    }
  }

  /**
   * Graph for one CameraFragment; it creates no providers.
   */
  private static final class CameraFragmentSubcomponentImpl
      implements CameraFragmentsInjectorModule_ContributeCameraFragment.CameraFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl;

    private final CameraFragmentSubcomponentImpl cameraFragmentSubcomponentImpl = this;

    /**
     * Holds both parents; injection reads only the application graph.
     */
    private CameraFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl,
        CameraFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.cameraActivitySubcomponentImpl = cameraActivitySubcomponentImpl;

    }

    @Override
    public void inject(CameraFragment fragment) {
      injectCameraFragment(fragment);
    }

    /**
     * The error handler is the shared cached instance; the view model factory again takes no
     * inputs.
     */
    private CameraFragment injectCameraFragment(CameraFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      CameraFragment_MembersInjector.injectViewModelProvider(instance, CameraViewModel_Factory.create());
      return instance;
    }
  }

  /**
   * Graph for one ExoPlayerView, created through the viewer activity's View injector.
   */
  private static final class ExoPlayerViewSubcomponentImpl
      implements ViewInjectionModule_ContributeExoPlayerView.ExoPlayerViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ViewerActivitySubcomponentImpl viewerActivitySubcomponentImpl;

    private final ExoPlayerViewSubcomponentImpl exoPlayerViewSubcomponentImpl = this;

    /**
     * Holds both parent references; the view needs only application-level values.
     */
    private ExoPlayerViewSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ViewerActivitySubcomponentImpl viewerActivitySubcomponentImpl,
        ExoPlayerView view) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.viewerActivitySubcomponentImpl = viewerActivitySubcomponentImpl;

    }

    @Override
    public void inject(ExoPlayerView view) {
      injectExoPlayerView(view);
    }

    /**
     * Each injection calls dataSourceFactory(), so each view receives the result of a separate
     * NetworkModule call with its own user-agent and device UUID factories.
     */
    private ExoPlayerView injectExoPlayerView(ExoPlayerView instance) {
      ExoPlayerView_MembersInjector.injectDataSourceFactory(
              instance, applicationComponentImpl.dataSourceFactory());
      // The toaster is the cached application instance.
      ExoPlayerView_MembersInjector.injectToaster(
              instance, applicationComponentImpl.provideToasterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one ViewerActivity; it keeps the activity and a per-activity module because the
   * share-files manager needs them at injection time.
   */
  private static final class ViewerActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeViewerActivity.ViewerActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ViewerActivitySubcomponentImpl viewerActivitySubcomponentImpl = this;

    /**
     * Kept for shareFilesUrlManager(), which passes the concrete activity to the module on every
     * call.
     */
    private final ViewerActivity activity;

    /**
     * A new ViewerActivityModule comes from the factory for each activity, so this subcomponent
     * owns it.
     */
    private final ViewerActivityModule viewerActivityModule;

    /**
     * Unscoped: each ViewerViewModel gets a new DeleteFiles over the cached file and event
     * repositories and upload manager.
     */
    private Provider<DeleteFiles> deleteFilesProvider;

    /**
     * Unscoped use case over the cached comment, user and file repositories.
     */
    private Provider<AddComment> addCommentProvider;

    /**
     * Unscoped use case over the cached comment and file repositories.
     */
    private Provider<DeleteComment> deleteCommentProvider;

    /**
     * Unscoped use case over the cached file-operations repository and download manager.
     */
    private Provider<DownloadFiles> downloadFilesProvider;

    /**
     * Unscoped view model provider, passed as a provider to the activity.
     */
    private Provider<ViewerViewModel> viewerViewModelProvider;

    /**
     * Factory provider for ExoPlayerView subcomponents bound to this activity.
     */
    private Provider<ViewInjectionModule_ContributeExoPlayerView.ExoPlayerViewSubcomponent.Factory>
        exoPlayerViewSubcomponentFactoryProvider;

    /**
     * The fields are set before initialize; initialize uses the parameters, but
     * shareFilesUrlManager() later reads the fields.
     */
    private ViewerActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ViewerActivityModule viewerActivityModuleParam,
        ViewerActivity viewerActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activity = viewerActivityParam;
      this.viewerActivityModule = viewerActivityModuleParam;
      initialize(viewerActivityModuleParam, viewerActivityParam);

    }

    /**
     * Eleven entries: ten app-wide plus ExoPlayerView, the one View type registered in any map
     * here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              11)
          .put(
              MainActivity.class,
              (Provider) applicationComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              HomeActivity.class,
              (Provider) applicationComponentImpl.homeActivitySubcomponentFactoryProvider)
          .put(
              LoginActivity.class,
              (Provider) applicationComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(
              ViewerActivity.class,
              (Provider) applicationComponentImpl.viewerActivitySubcomponentFactoryProvider)
          .put(
              CameraActivity.class,
              (Provider) applicationComponentImpl.cameraActivitySubcomponentFactoryProvider)
          .put(
              ContactSupportActivity.class,
              (Provider) applicationComponentImpl.contactSupportActivitySubcomponentFactoryProvider)
          .put(
              DownloadActionsReceiver.class,
              (Provider)
                  applicationComponentImpl.downloadActionsReceiverSubcomponentFactoryProvider)
          .put(
              FirebaseMessageListenerService.class,
              (Provider)
                  applicationComponentImpl.firebaseMessageListenerServiceSubcomponentFactoryProvider)
          .put(
              UploadWorker.class,
              (Provider) applicationComponentImpl.uploadWorkerSubcomponentFactoryProvider)
          .put(
              DownloadWorker.class,
              (Provider) applicationComponentImpl.downloadWorkerSubcomponentFactoryProvider)
          .put(ExoPlayerView.class, (Provider) exoPlayerViewSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * This injector resolves ExoPlayerView through the ExoPlayerView entry, which makes it the
     * only View injector here with a View class among its keys.
     */
    private DispatchingAndroidInjector<View> dispatchingAndroidInjectorOfView() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Calls the module method directly on each call, so each injection gets a separate
     * ShareFilesUrlManager built for this activity with the cached preferences and analytics.
     */
    private ShareFilesUrlManager shareFilesUrlManager() {
      return ViewerActivityModule_ProvideShareFilesUrlManagerFactory
              .provideShareFilesUrlManager(viewerActivityModule, activity,
              applicationComponentImpl.providePreferencesManagerProvider.get(),
              applicationComponentImpl.provideAnalyticsManagerProvider.get());
    }

    /**
     * Creates the view factory first, then four use cases, then the view model, whose factory
     * captures all four; moving the view model line above any of them would capture a null
     * provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ViewerActivityModule viewerActivityModuleParam, final ViewerActivity viewerActivityParam) {
      this.exoPlayerViewSubcomponentFactoryProvider =
          new Provider<ViewInjectionModule_ContributeExoPlayerView.ExoPlayerViewSubcomponent.Factory>() {
            @Override
            public ViewInjectionModule_ContributeExoPlayerView.ExoPlayerViewSubcomponent.Factory get() {
              return new ExoPlayerViewSubcomponentFactory(
                  applicationComponentImpl, viewerActivitySubcomponentImpl);
            }
          };
      this.deleteFilesProvider =
              DeleteFiles_Factory.create(
                      applicationComponentImpl.provideFileRepositoryProvider,
                      applicationComponentImpl.provideEventRepositoryProvider,
                      applicationComponentImpl.provideUploadManagerProvider);

      this.addCommentProvider = AddComment_Factory.create(
              applicationComponentImpl.provideCommentsRepositoryProvider,
              applicationComponentImpl.provideUserRepositoryProvider,
              applicationComponentImpl.provideFileRepositoryProvider);

      this.deleteCommentProvider = DeleteComment_Factory.create(
              applicationComponentImpl.provideCommentsRepositoryProvider,
              applicationComponentImpl.provideFileRepositoryProvider);

      this.downloadFilesProvider = DownloadFiles_Factory.create(
              applicationComponentImpl.provideFileOperationsRepositoryProvider,
              applicationComponentImpl.provideDownloadManagerProvider);

      // Twelve inputs: five cached repositories, the four unscoped use-case providers, then
      // analytics, preferences and toaster, in the factory's parameter order.
      this.viewerViewModelProvider = ViewerViewModel_Factory.create(
              applicationComponentImpl.provideFileRepositoryProvider,
              applicationComponentImpl.provideEventRepositoryProvider,
              applicationComponentImpl.provideCommentsRepositoryProvider,
              applicationComponentImpl.provideUserRepositoryProvider,
              applicationComponentImpl.provideMemberRepositoryProvider,
              deleteFilesProvider,
              addCommentProvider,
              deleteCommentProvider,
              downloadFilesProvider,
              applicationComponentImpl.provideAnalyticsManagerProvider,
              applicationComponentImpl.providePreferencesManagerProvider,
              applicationComponentImpl.provideToasterProvider);
    }

    @Override
    public void inject(ViewerActivity activity) {
      injectViewerActivity(activity);
    }

    /**
     * Base-class injectors first, then six activity members; the share manager is built fresh here
     * while the other values are cached or providers.
     */
    private ViewerActivity injectViewerActivity(ViewerActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfView());
      // The activity gets the provider, so each get creates a new ViewerViewModel with new
      // use-case objects.
      ViewerActivity_MembersInjector.injectViewModelProvider(instance, viewerViewModelProvider);
      ViewerActivity_MembersInjector.injectShareFilesUrlManager(instance, shareFilesUrlManager());
      ViewerActivity_MembersInjector.injectAnalyticsManager(instance,
              applicationComponentImpl.provideAnalyticsManagerProvider.get());
      ViewerActivity_MembersInjector.injectErrorHandlerManager(instance,
              applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one LoginActivity, registering the login and security-code fragments.
   */
  private static final class LoginActivitySubcomponentImpl implements ActivityInjectorModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Unscoped factory provider bound to this activity graph.
     */
    private Provider<LoginFragmentsInjectorModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    /**
     * Same for VerifySecurityCodeFragment.
     */
    private Provider<LoginFragmentsInjectorModule_ContributeVerifySecurityCodeFragment.VerifySecurityCodeFragmentSubcomponent.Factory> verifySecurityCodeFragmentSubcomponentFactoryProvider;

    /**
     * Sets the parent before initialize creates the fragment factory providers.
     */
    private LoginActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LoginActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Twelve entries: ten app-wide plus LoginFragment and VerifySecurityCodeFragment.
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
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private DispatchingAndroidInjector<View> dispatchingAndroidInjectorOfView() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Only the two fragment factory providers are built; the activity argument is not stored.
     */
    private void initialize(
        final LoginActivity activity) {
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentsInjectorModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentsInjectorModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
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

    /**
     * Beyond the base injectors, only the cached auth coordinator and preferences are injected.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfView());
      LoginActivity_MembersInjector.injectAuthFlowCoordinator(instance, applicationComponentImpl.authFlowCoordinatorProvider.get());
      LoginActivity_MembersInjector.injectPreferencesManager(instance, applicationComponentImpl.providePreferencesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one VerifySecurityCodeFragment with its own unscoped analytics and view model
   * providers.
   */
  private static final class VerifySecurityCodeFragmentSubcomponentImpl implements LoginFragmentsInjectorModule_ContributeVerifySecurityCodeFragment.VerifySecurityCodeFragmentSubcomponent {
    private final VerifySecurityCodeFragmentSubcomponentImpl verifySecurityCodeFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private Provider<VerifySecurityCodeViewModel> verifySecurityCodeViewModelProvider;

    /**
     * Unscoped: each view model built gets its own AuthAnalytics over the shared AnalyticsManager.
     */
    private Provider<AuthAnalytics> authAnalyticsProvider;

    private VerifySecurityCodeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl, VerifySecurityCodeFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
      initialize(fragment);

    }

    /**
     * AuthAnalytics is created first because the view model factory on the next line captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VerifySecurityCodeFragment fragment) {
      this.authAnalyticsProvider = AuthAnalytics_Factory.create(applicationComponentImpl.provideAnalyticsManagerProvider);
      // Argument order here puts analytics before toaster, unlike LoginViewModel_Factory; each
      // call must follow its own factory's parameter order.
      this.verifySecurityCodeViewModelProvider = VerifySecurityCodeViewModel_Factory.create(applicationComponentImpl.provideLoginRepositoryProvider, applicationComponentImpl.providePreferencesManagerProvider, authAnalyticsProvider, applicationComponentImpl.provideToasterProvider);
    }

    @Override
    public void inject(VerifySecurityCodeFragment verifySecurityCodeFragment) {
      injectVerifySecurityCodeFragment(verifySecurityCodeFragment);
    }

    /**
     * Only the error handler and view model provider are injected.
     */
    private VerifySecurityCodeFragment injectVerifySecurityCodeFragment(VerifySecurityCodeFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      VerifySecurityCodeFragment_MembersInjector.injectViewModelProvider(instance, verifySecurityCodeViewModelProvider);
      return instance;
    }
  }

  /**
   * Graph for one LoginFragment; same analytics-then-view-model pattern as the security-code
   * fragment.
   */
  private static final class LoginFragmentSubcomponentImpl implements LoginFragmentsInjectorModule_ContributeLoginFragment.LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * Unscoped, so login and security-code view models never share an AuthAnalytics object from
     * these providers.
     */
    private Provider<AuthAnalytics> authAnalyticsProvider;

    private LoginFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl, LoginFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginFragment fragment) {
      // Created before the view model provider that captures it.
      this.authAnalyticsProvider = AuthAnalytics_Factory.create(applicationComponentImpl.provideAnalyticsManagerProvider);
      // Four inputs: AuthRepository, preferences, toaster, then analytics.
      this.loginViewModelProvider = LoginViewModel_Factory.create(applicationComponentImpl.provideLoginRepositoryProvider, applicationComponentImpl.providePreferencesManagerProvider, applicationComponentImpl.provideToasterProvider, authAnalyticsProvider);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    /**
     * The fragment also receives the cached GoogleSignInClient and terms-of-use config directly.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      LoginFragment_MembersInjector.injectViewModelProvider(instance, loginViewModelProvider);
      LoginFragment_MembersInjector.injectGoogleSignInClient(instance, applicationComponentImpl.provideGoogleSignInClientProvider.get());
      LoginFragment_MembersInjector.injectTermsOfUseConfig(instance, applicationComponentImpl.provideTermsOfUseConfigProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one home activity; it keeps the activity and its module so later bindings
   * such as the fab and view model can draw on them, and it holds factory providers for all 13
   * home fragments and dialogs.
   *
   * Object graph scoped to one HomeActivity instance. It owns the factories for every fragment and
   * dialog that HomeActivity can host through the Android injector.
   */
  private static final class HomeActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeHomeActivity.HomeActivitySubcomponent {
    /**
     * The HomeActivity this graph was built for; activity() passes it to the module, and child
     * fragments reach it through that method.
     */
    private final HomeActivity arg0;

    /**
     * Per-activity module from the factory, used by activity() and the fab provider.
     */
    private final HomeActivityModule homeActivityModule;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    /**
     * Wraps the same activity in a Provider, because the fab factory captures a
     * Provider<HomeActivity>.
     */
    private Provider<HomeActivity> arg0Provider;

    /**
     * The thirteen fragment and dialog factory providers are unscoped anonymous classes; each get
     * returns a new factory bound to this activity subcomponent.
     */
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

    /**
     * Unscoped: each get calls HomeActivityModule again for the fab. EventsFragment and
     * FilesFragment receive this provider itself, not a button.
     */
    private Provider<FloatingActionButton> provideFabProvider;

    /**
     * Unscoped view model provider with five cached inputs, passed to the activity as a provider.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Fields are set before initialize; activity() later reads arg0 and homeActivityModule.
     */
    private HomeActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivityModule homeActivityModule, HomeActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivityModule = homeActivityModule;
      this.arg0 = activity;
      initialize(homeActivityModule, activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Twenty-three entries: the ten app-wide factories plus thirteen home fragments and dialogs,
      // so 10 + 13 = 23 matches the expected size.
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
     * A new injector and map per call; the activity's base class receives one Object and one View
     * injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private DispatchingAndroidInjector<View> dispatchingAndroidInjectorOfView() {
      return DispatchingAndroidInjector_Factory.<View>newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Runs the module method on each call and returns the activity as an Activity; the
     * share-invite and share-files managers built under fragments receive it.
     */
    private Activity activity() {
      return HomeActivityModule_ProvideActivityFactory.provideActivity(homeActivityModule, arg0);
    }

    /**
     * The thirteen fragment factory providers read fields only when called, so their order does
     * not matter; the last three lines do, because provideFabProvider captures arg0Provider.
     */
    private void initialize(final HomeActivityModule homeActivityModuleParam, final HomeActivity homeActivityParam) {
      this.eventsFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory get() {
              // Bound to this activity subcomponent so EventsFragment can reach the fab provider
              // and activity().
              return new EventsFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.filesFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeFilesFragment.FilesFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeFilesFragment.FilesFragmentSubcomponent.Factory get() {
              // FilesFragment likewise needs this activity subcomponent for the fab and
              // activity().
              return new FilesFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.eventFilePickerFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeEventFilePickerFragment.EventFilePickerFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeEventFilePickerFragment.EventFilePickerFragmentSubcomponent.Factory get() {
              // The picker's subcomponent reads only the application graph.
              return new EventFilePickerFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.membersFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeMembersFragment.MembersFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeMembersFragment.MembersFragmentSubcomponent.Factory get() {
              // Each MembersFragment gets its own DeleteMember and view model providers.
              return new MembersFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.memberDialogSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeMemberDialog.MemberDialogSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeMemberDialog.MemberDialogSubcomponent.Factory get() {
              // MemberDialog gets the same wiring as MembersFragment but separate provider
              // objects.
              return new MemberDialogSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.shareInviteUrlFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment.ShareInviteUrlFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment.ShareInviteUrlFragmentSubcomponent.Factory get() {
              // Needs the activity subcomponent for activity() in shareInviteUrlManager().
              return new ShareInviteUrlFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.notificationsFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory get() {
              // Notifications subcomponent built from application bindings only.
              return new NotificationsFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.profileFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
              // Profile subcomponent with its own upload-avatar and logout providers.
              return new ProfileFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.manageQuotaFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeManageQuotaFragment.ManageQuotaFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeManageQuotaFragment.ManageQuotaFragmentSubcomponent.Factory get() {
              // Manage-quota subcomponent with its own processor and view model providers.
              return new ManageQuotaFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.filesPickerFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeFilesPickerFragment.FilesPickerFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeFilesPickerFragment.FilesPickerFragmentSubcomponent.Factory get() {
              // Home-hosted variant of the FilesPickerFragment factory, registered under the same
              // class key as the contact-support variant but in this activity's map.
              return new HFIM_CFPF_FilesPickerFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.deleteAccountFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeDeleteAccountFragment.DeleteAccountFragmentSubcomponent.Factory get() {
              // Delete-account fragment subcomponent; its view model factory takes no inputs.
              return new DeleteAccountFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.deleteAccountVerificationDialogSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog.DeleteAccountVerificationDialogSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog.DeleteAccountVerificationDialogSubcomponent.Factory get() {
              // Verification dialog subcomponent with its own DeleteAccount provider.
              return new DeleteAccountVerificationDialogSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      this.deleteAccountSuccessFragmentSubcomponentFactoryProvider =
          new Provider<HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment.DeleteAccountSuccessFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment.DeleteAccountSuccessFragmentSubcomponent.Factory get() {
              // Success-fragment subcomponent bound to this activity.
              return new DeleteAccountSuccessFragmentSubcomponentFactory(applicationComponentImpl, homeActivitySubcomponentImpl);
            }
          };
      // HomeViewModel takes five cached bindings: user, Firebase subscription and notifications
      // repositories, preferences and the in-app update manager.
      this.homeViewModelProvider =
          HomeViewModel_Factory.create(
              applicationComponentImpl.provideUserRepositoryProvider,
              applicationComponentImpl.provideFirebaseSubscriptionRepositoryProvider,
              applicationComponentImpl.provideNotificationsRepositoryProvider,
              applicationComponentImpl.providePreferencesManagerProvider,
              applicationComponentImpl.provideInAppUpdateManagerProvider);
      // InstanceFactory returns the same activity on every get.
      this.arg0Provider = InstanceFactory.<HomeActivity>create(homeActivityParam);
      // Captures arg0Provider, so it must come after the line above.
      this.provideFabProvider =
          HomeActivityModule_ProvideFabFactory.create(homeActivityModuleParam, arg0Provider);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Base injectors first, then the cached home coordinator, the view model provider, the cached
     * billing lifecycle and analytics.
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
   * Graph for one DeleteAccountSuccessFragment; it holds both parent references and creates no
   * providers.
   */
  private static final class DeleteAccountSuccessFragmentSubcomponentImpl
      implements HomeFragmentsInjectorModule_ContributeDeleteAccountSuccessFragment
          .DeleteAccountSuccessFragmentSubcomponent {
    private final DeleteAccountSuccessFragmentSubcomponentImpl
        deleteAccountSuccessFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DeleteAccountSuccessFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DeleteAccountSuccessFragment deleteAccountSuccessFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(DeleteAccountSuccessFragment fragment) {
    }
  }

  /**
   * Graph for one DeleteAccountVerificationDialog with its own DeleteAccount and view model
   * providers.
   */
  private static final class DeleteAccountVerificationDialogSubcomponentImpl
      implements HomeFragmentsInjectorModule_ContributeDeleteAccountVerificationDialog
          .DeleteAccountVerificationDialogSubcomponent {
    /**
     * Unscoped use case over the cached UserRepository and sign-in client plus the unscoped
     * ClearAll provider.
     */
    private Provider<DeleteAccount> deleteAccountProvider;

    /**
     * Unscoped view model provider handed to the dialog.
     */
    private Provider<DeleteAccountVerificationViewModel> deleteAccountVerificationViewModelProvider;

    private final DeleteAccountVerificationDialogSubcomponentImpl
        deleteAccountVerificationDialogSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Both parents are set before initialize reads applicationComponentImpl.
     */
    private DeleteAccountVerificationDialogSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DeleteAccountVerificationDialog deleteAccountVerificationDialogParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

      initialize(deleteAccountVerificationDialogParam);
    }

    /**
     * DeleteAccount is created first because the view model provider captures it.
     */
    private void initialize(
        DeleteAccountVerificationDialog deleteAccountVerificationDialogParam) {
      // Draws on clearAllProvider, which is unscoped, rather than on a cached ClearAll.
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
     * Uses the dialog's own members injector for the error handler, not a base-fragment injector.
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
   * Graph for one DeleteAccountFragment; it creates no providers.
   */
  private static final class DeleteAccountFragmentSubcomponentImpl
      implements HomeFragmentsInjectorModule_ContributeDeleteAccountFragment
          .DeleteAccountFragmentSubcomponent {
    private final DeleteAccountFragmentSubcomponentImpl
        deleteAccountFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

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
     * Error handler from the base-fragment injector, then a view model factory with no inputs.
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
   *
   * Subcomponent built for one FilesPickerFragment; it is created with the application and home
   * activity components and wires the fragment's dependencies from them.
   */
  private static final class HFIM_CFPF_FilesPickerFragmentSubcomponentImpl
      implements HomeFragmentsInjectorModule_ContributeFilesPickerFragment
          .FilesPickerFragmentSubcomponent {
    /**
     * View model provider for the files picker, declared here alongside the two parent graph
     * references.
     *
     * Holds a provider, not a view model. The fragment receives the provider, so creating the view
     * model is left to the fragment.
     */
    private Provider<FilesPickerViewModel> filesPickerViewModelProvider;

    private final HFIM_CFPF_FilesPickerFragmentSubcomponentImpl
        hFIM_CFPF_FilesPickerFragmentSubcomponentImpl = this;

    /**
     * Parent graph supplying Context, ResourceManager, error handler, analytics and toaster.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The home activity graph this fragment was created under; nothing below reads it.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Both parents are set before initialize.
     */
    private HFIM_CFPF_FilesPickerFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FilesPickerFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * One view model provider per fragment subcomponent over the cached Context and
     * ResourceManager.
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
     * Same four members as the contact-support variant; the casts match each provider's declared
     * type and have no effect at run time.
     */
    private FilesPickerFragment injectFilesPickerFragment(FilesPickerFragment instance) {
      BaseBottomSheetFragment_MembersInjector.injectErrorHandlerManager(
          instance, (ErrorHandlerManager) applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      FilesPickerFragment_MembersInjector.injectViewModelProvider(
          instance, filesPickerViewModelProvider);
      FilesPickerFragment_MembersInjector.injectAnalyticsManager(
          instance, (AnalyticsManager) applicationComponentImpl.provideAnalyticsManagerProvider.get());
      FilesPickerFragment_MembersInjector.injectToaster(
          instance, (Toaster) applicationComponentImpl.provideToasterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one ShareInviteUrlFragment; it needs the activity subcomponent for the invite
   * manager.
   */
  private static final class ShareInviteUrlFragmentSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeShareInviteUrlFragment.ShareInviteUrlFragmentSubcomponent {

    /**
     * Unscoped view model provider over the cached EventRepository.
     */
    private Provider<ShareInviteUrlViewModel> shareInviteUrlViewModelProvider;
    private final ShareInviteUrlFragmentSubcomponentImpl shareInviteUrlFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Both parents are set before initialize.
     */
    private ShareInviteUrlFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ShareInviteUrlFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * Built by direct constructor call on each injection, with the home activity from activity()
     * and the cached AnalyticsManager.
     */
    private ShareInviteUrlManager shareInviteUrlManager() {
      return new ShareInviteUrlManager(
        homeActivitySubcomponentImpl.activity(),
        (AnalyticsManager) applicationComponentImpl.provideAnalyticsManagerProvider.get());
    }

    /**
     * The view model needs only the event repository.
     */
    private void initialize(ShareInviteUrlFragment fragment) {
      shareInviteUrlViewModelProvider = ShareInviteUrlViewModel_Factory.create(
          applicationComponentImpl.provideEventRepositoryProvider);
    }

    @Override
    public void inject(ShareInviteUrlFragment fragment) {
      injectShareInviteUrlFragment(fragment);
    }

    /**
     * Four members: error handler, view model provider, a new invite manager and analytics.
     */
    private ShareInviteUrlFragment injectShareInviteUrlFragment(ShareInviteUrlFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance, (ErrorHandlerManager) applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      ShareInviteUrlFragment_MembersInjector.injectViewModelProvider(
          instance, shareInviteUrlViewModelProvider);
      ShareInviteUrlFragment_MembersInjector.injectShareInviteUrlManager(
          instance, shareInviteUrlManager());
      ShareInviteUrlFragment_MembersInjector.injectAnalyticsManager(
          instance, (AnalyticsManager) applicationComponentImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one ManageQuotaFragment; the processor sits between the application bindings and the
   * view model.
   */
  private static final class ManageQuotaFragmentSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeManageQuotaFragment.ManageQuotaFragmentSubcomponent {

    /**
     * Unscoped: each ManageQuotaViewModel gets a new processor.
     */
    private Provider<ManageQuotaProcessor> manageQuotaProcessorProvider;
    /**
     * Unscoped view model provider passed to the fragment.
     */
    private Provider<ManageQuotaViewModel> manageQuotaViewModelProvider;
    private final ManageQuotaFragmentSubcomponentImpl manageQuotaFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Both parents are set before initialize.
     */
    private ManageQuotaFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ManageQuotaFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * The processor is created before the view model provider that captures it.
     */
    private void initialize(ManageQuotaFragment fragment) {
      // Seven cached inputs, including the shared BillingClientLifecycle and ErrorHandlerManager.
      manageQuotaProcessorProvider = ManageQuotaProcessor_Factory.create(
          applicationComponentImpl.provideSubscriptionRepositoryProvider,
          applicationComponentImpl.billingClientLifecycleProvider,
          applicationComponentImpl.provideFileRepositoryProvider,
          applicationComponentImpl.provideResourceManagerProvider,
          applicationComponentImpl.provideAnalyticsManagerProvider,
          applicationComponentImpl.providePreferencesManagerProvider,
          applicationComponentImpl.provideErrorHandlerManagerProvider);
      // The view model takes the processor provider and the cached Logger, its only reader.
      manageQuotaViewModelProvider = ManageQuotaViewModel_Factory.create(
          manageQuotaProcessorProvider,
          applicationComponentImpl.provideLoggerProvider);
    }

    @Override
    public void inject(ManageQuotaFragment fragment) {
      injectManageQuotaFragment(fragment);
    }

    /**
     * This fragment receives no error handler through injection; it gets the view model provider,
     * navigator, billing lifecycle and toaster.
     */
    private ManageQuotaFragment injectManageQuotaFragment(ManageQuotaFragment instance) {
      ManageQuotaFragment_MembersInjector.injectViewModelProvider(
          instance, manageQuotaViewModelProvider);
      ManageQuotaFragment_MembersInjector.injectNavigator(
          instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      // The same BillingClientLifecycle instance HomeActivity receives.
      ManageQuotaFragment_MembersInjector.injectBillingClientLifecycle(
          instance, (BillingClientLifecycle) applicationComponentImpl.billingClientLifecycleProvider.get());
      ManageQuotaFragment_MembersInjector.injectToaster(
          instance, (Toaster) applicationComponentImpl.provideToasterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one ProfileFragment with its own upload-avatar, logout and view model providers.
   */
  private static final class ProfileFragmentSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeProfileFragment.ProfileFragmentSubcomponent {

    /**
     * Unscoped Logout over AuthRepository, ClearAll, sign-in client and preferences.
     */
    private Provider<Logout> logoutProvider;
    private Provider<ProfileViewModel> profileViewModelProvider;
    /**
     * Unscoped use case over the cached UserRepository.
     */
    private Provider<UploadAvatar> uploadAvatarProvider;
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Both parents are set before initialize.
     */
    private ProfileFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ProfileFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * Both use cases are created before the view model provider, which captures them.
     */
    private void initialize(ProfileFragment fragment) {
      uploadAvatarProvider = UploadAvatar_Factory.create(applicationComponentImpl.provideUserRepositoryProvider);
      // Like DeleteAccount, Logout draws on the unscoped ClearAll provider.
      logoutProvider = Logout_Factory.create(
          applicationComponentImpl.provideLoginRepositoryProvider,
          applicationComponentImpl.clearAllProvider,
          applicationComponentImpl.provideGoogleSignInClientProvider,
          applicationComponentImpl.providePreferencesManagerProvider);
      // Ten inputs: the two use-case providers, then user and file repositories, upload and
      // download managers, resources, preferences, analytics and toaster.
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

    /**
     * Error handler, view model provider and the cached preferences.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance, (ErrorHandlerManager) applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      ProfileFragment_MembersInjector.injectViewModelProvider(instance, profileViewModelProvider);
      ProfileFragment_MembersInjector.injectPreferencesManager(
          instance, (PreferencesManager) applicationComponentImpl.providePreferencesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one MembersFragment.
   */
  private static final class MembersFragmentSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeMembersFragment.MembersFragmentSubcomponent {

    /**
     * Unscoped use case over the cached member and event repositories.
     */
    private Provider<DeleteMember> deleteMemberProvider;
    private Provider<MembersViewModel> membersViewModelProvider;
    private final MembersFragmentSubcomponentImpl membersFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Both parents are set before initialize.
     */
    private MembersFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, MembersFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * DeleteMember first, because the view model provider captures it.
     */
    private void initialize(MembersFragment fragment) {
      deleteMemberProvider = DeleteMember_Factory.create(
          applicationComponentImpl.provideMemberRepositoryProvider,
          applicationComponentImpl.provideEventRepositoryProvider);
      membersViewModelProvider = MembersViewModel_Factory.create(
          applicationComponentImpl.provideMemberRepositoryProvider,
          deleteMemberProvider,
          applicationComponentImpl.provideResourceManagerProvider);
    }

    @Override
    public void inject(MembersFragment fragment) {
      injectMembersFragment(fragment);
    }

    /**
     * Only the error handler and view model provider are injected.
     */
    private MembersFragment injectMembersFragment(MembersFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance, (ErrorHandlerManager) applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      MembersFragment_MembersInjector.injectViewModelProvider(
          instance, membersViewModelProvider);
      return instance;
    }
  }

  /**
   * Graph for one EventFilePickerFragment.
   */
  private static final class EventFilePickerFragmentSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeEventFilePickerFragment.EventFilePickerFragmentSubcomponent {

    /**
     * Unscoped view model provider over the cached file repository and resource manager.
     */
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

    /**
     * A single provider; no use cases are involved.
     */
    private void initialize(EventFilePickerFragment fragment) {
      eventFilePickerViewModelProvider = EventFilePickerViewModel_Factory.create(
          applicationComponentImpl.provideFileRepositoryProvider,
          applicationComponentImpl.provideResourceManagerProvider);
    }

    @Override
    public void inject(EventFilePickerFragment fragment) {
      injectEventFilePickerFragment(fragment);
    }

    /**
     * The bottom-sheet base injector supplies the error handler, as for FilesPickerFragment.
     */
    private EventFilePickerFragment injectEventFilePickerFragment(EventFilePickerFragment instance) {
      BaseBottomSheetFragment_MembersInjector.injectErrorHandlerManager(
          instance, (ErrorHandlerManager) applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      EventFilePickerFragment_MembersInjector.injectViewModelProvider(
          instance, eventFilePickerViewModelProvider);
      return instance;
    }
  }

  /**
   * Graph for one MemberDialog; its wiring repeats MembersFragment's with separate provider
   * objects, so the dialog and fragment never share a view model provider.
   */
  private static final class MemberDialogSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeMemberDialog.MemberDialogSubcomponent {

    private Provider<DeleteMember> deleteMemberProvider;
    private Provider<MembersViewModel> membersViewModelProvider;
    private final MemberDialogSubcomponentImpl memberDialogSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Both parents are set before initialize.
     */
    private MemberDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, MemberDialog dialog) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(dialog);
    }

    /**
     * Same order rule: DeleteMember before the view model provider that captures it.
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
     * The dialog base injector takes a toaster rather than an error handler.
     */
    private MemberDialog injectMemberDialog(MemberDialog instance) {
      BaseDialogFragment_MembersInjector.injectSimpleToaster(
          instance, (Toaster) applicationComponentImpl.provideToasterProvider.get());
      MemberDialog_MembersInjector.injectViewModelProvider(instance, membersViewModelProvider);
      return instance;
    }
  }

  /**
   * Graph for one NotificationsFragment.
   */
  private static final class NotificationsFragmentSubcomponentImpl implements
    HomeFragmentsInjectorModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent {

    /**
     * Unscoped view model provider over the notifications and file repositories, resource manager
     * and toaster.
     */
    private Provider<NotificationsViewModel> notificationsViewModelProvider;
    private final NotificationsFragmentSubcomponentImpl notificationsFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Both parents are set before initialize.
     */
    private NotificationsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, NotificationsFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }

    private void initialize(NotificationsFragment fragment) {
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
     * Error handler then view model provider.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance, (ErrorHandlerManager) applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      NotificationsFragment_MembersInjector.injectViewModelProvider(
          instance, notificationsViewModelProvider);
      return instance;
    }
  }

  /**
   * Bound to one viewer activity subcomponent, so every ExoPlayerView it injects links back to
   * that activity's graph.
   */
  private static final class ExoPlayerViewSubcomponentFactory
      implements ViewInjectionModule_ContributeExoPlayerView.ExoPlayerViewSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;
    private final ViewerActivitySubcomponentImpl viewerActivitySubcomponentImpl;

    private ExoPlayerViewSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        ViewerActivitySubcomponentImpl viewerActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.viewerActivitySubcomponentImpl = viewerActivitySubcomponentImpl;
    }

    @Override
    public ViewInjectionModule_ContributeExoPlayerView.ExoPlayerViewSubcomponent create(
        ExoPlayerView instance) {
      // checkNotNull throws NullPointerException before any subcomponent is built, so a null view
      // never reaches the constructor.
      Preconditions.checkNotNull(instance);
      return new ExoPlayerViewSubcomponentImpl(
          applicationComponentImpl, viewerActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds viewer subcomponents; it holds only the application graph.
   */
  private static final class ViewerActivitySubcomponentFactory
      implements ActivityInjectorModule_ContributeViewerActivity.ViewerActivitySubcomponent
          .Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ViewerActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityInjectorModule_ContributeViewerActivity.ViewerActivitySubcomponent create(ViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new ViewerActivityModule per activity, which is why the module lives in the subcomponent
      // rather than in the Builder.
      return new ViewerActivitySubcomponentImpl(applicationComponentImpl, new ViewerActivityModule(), activity);
    }
  }

  /**
   * Bound to one contact-support activity graph.
   */
  private static final class ContactSupportFragmentSubcomponentFactory
      implements ContactSupportFragmentInjectorModule_ContributesContactSupportFragment
          .ContactSupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ContactSupportActivitySubcomponentImpl
        contactSupportActivitySubcomponentImpl;

    private ContactSupportFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.contactSupportActivitySubcomponentImpl = contactSupportActivitySubcomponentImpl;
    }

    @Override
    public ContactSupportFragmentInjectorModule_ContributesContactSupportFragment
        .ContactSupportFragmentSubcomponent create(ContactSupportFragment instance) {
      // Null is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new ContactSupportFragmentSubcomponentImpl(
          applicationComponentImpl, contactSupportActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Contact-support variant of the FilesPickerFragment factory.
   */
  private static final class CSFIM_CFPF_FilesPickerFragmentSubcomponentFactory
      implements ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment
          .FilesPickerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ContactSupportActivitySubcomponentImpl
        contactSupportActivitySubcomponentImpl;

    private CSFIM_CFPF_FilesPickerFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.contactSupportActivitySubcomponentImpl = contactSupportActivitySubcomponentImpl;
    }

    @Override
    public ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment
        .FilesPickerFragmentSubcomponent create(FilesPickerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CSFIM_CFPF_FilesPickerFragmentSubcomponentImpl(
          applicationComponentImpl, contactSupportActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Receiver factory holding only the application graph.
   */
  private static final class DownloadActionsReceiverSubcomponentFactory
      implements ReceiverBuilderModule_ContributeDownloadActionsReceiver
          .DownloadActionsReceiverSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DownloadActionsReceiverSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ReceiverBuilderModule_ContributeDownloadActionsReceiver
        .DownloadActionsReceiverSubcomponent create(DownloadActionsReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new DownloadActionsReceiverSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Service factory holding only the application graph.
   */
  private static final class FirebaseMessageListenerServiceSubcomponentFactory
      implements ServiceBuilderModule_ContributeFirebaseMessageListenerService
          .FirebaseMessageListenerServiceSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FirebaseMessageListenerServiceSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ServiceBuilderModule_ContributeFirebaseMessageListenerService
        .FirebaseMessageListenerServiceSubcomponent create(
            FirebaseMessageListenerService instance) {
      // Null service instances are rejected before construction.
      Preconditions.checkNotNull(instance);
      return new FirebaseMessageListenerServiceSubcomponentImpl(
          applicationComponentImpl, instance);
    }
  }

  /**
   * Upload worker factory; each create builds a new subcomponent.
   */
  private static final class UploadWorkerSubcomponentFactory
      implements WorkerBuilderModule_ContributeUploadWorker.UploadWorkerSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private UploadWorkerSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public WorkerBuilderModule_ContributeUploadWorker.UploadWorkerSubcomponent create(
        UploadWorker instance) {
      Preconditions.checkNotNull(instance);
      return new UploadWorkerSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Download worker factory; same shape as the upload one.
   */
  private static final class DownloadWorkerSubcomponentFactory
      implements WorkerBuilderModule_ContributeDownloadWorker.DownloadWorkerSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DownloadWorkerSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public WorkerBuilderModule_ContributeDownloadWorker.DownloadWorkerSubcomponent create(
        DownloadWorker instance) {
      Preconditions.checkNotNull(instance);
      return new DownloadWorkerSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Graph for one MainActivity. Unlike the other activities, it receives no dispatching injectors;
   * only the root coordinator and preferences are injected.
   */
  private static final class MainActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Keeps only the parent graph; the activity argument is not stored.
     */
    private MainActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, MainActivity mainActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Both values are cached application instances.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectCoordinator(
          instance, applicationComponentImpl.rootFlowCoordinatorProvider.get());
      MainActivity_MembersInjector.injectPreferenceManager(
          instance, applicationComponentImpl.providePreferencesManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }
  }

  /**
   * Graph for one EventsFragment; it needs the home activity graph for the fab provider and
   * activity().
   */
  private static final class EventsFragmentSubcomponentImpl
      implements HomeFragmentsInjectorModule_ContributeEventsFragment.EventsFragmentSubcomponent {
    private final EventsFragmentSubcomponentImpl eventsFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Unscoped use case over the cached event and user repositories.
     */
    private Provider<CreateEventLocally> createEventLocallyProvider;

    /**
     * Unscoped view model provider passed to the fragment.
     */
    private Provider<EventsViewModel> eventsViewModelProvider;

    /**
     * Both parents are set before initialize.
     */
    private EventsFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        EventsFragment eventsFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

      initialize(eventsFragmentParam);
    }

    /**
     * Direct construction on each call with the home activity and cached preferences and
     * analytics; FilesFragmentSubcomponentImpl has an identical method, so each fragment gets its
     * own manager.
     */
    private ShareFilesUrlManagerImpl shareFilesUrlManagerImpl() {
      return new ShareFilesUrlManagerImpl(
          homeActivitySubcomponentImpl.activity(),
          applicationComponentImpl.providePreferencesManagerProvider.get(),
          applicationComponentImpl.provideAnalyticsManagerProvider.get());
    }

    /**
     * The use case is created before the view model provider that captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EventsFragment eventsFragmentParam) {
      this.createEventLocallyProvider =
          CreateEventLocally_Factory.create(
              applicationComponentImpl.provideEventRepositoryProvider,
              applicationComponentImpl.provideUserRepositoryProvider);
      // Nine inputs: the use-case provider, then event and file repositories, analytics, upload
      // and download managers, preferences, network manager and toaster.
      this.eventsViewModelProvider =
          EventsViewModel_Factory.create(
              createEventLocallyProvider,
              applicationComponentImpl.provideEventRepositoryProvider,
              applicationComponentImpl.provideFileRepositoryProvider,
              applicationComponentImpl.provideAnalyticsManagerProvider,
              applicationComponentImpl.provideUploadManagerProvider,
              applicationComponentImpl.provideDownloadManagerProvider,
              applicationComponentImpl.providePreferencesManagerProvider,
              applicationComponentImpl.provideNetworkManagerProvider,
              applicationComponentImpl.provideToasterProvider);
    }

    /**
     * Seven members; the fab comes as the activity's provider, so the fragment asks the module for
     * the button each time it calls get.
     */
    private EventsFragment injectEventsFragment(EventsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance, applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      EventsFragment_MembersInjector.injectViewModelProvider(instance, eventsViewModelProvider);
      EventsFragment_MembersInjector.injectFab(
          instance, homeActivitySubcomponentImpl.provideFabProvider);
      EventsFragment_MembersInjector.injectShareFilesUrlManager(
          instance, shareFilesUrlManagerImpl());
      EventsFragment_MembersInjector.injectPreferencesManager(
          instance, applicationComponentImpl.providePreferencesManagerProvider.get());
      EventsFragment_MembersInjector.injectAnalyticsManager(
          instance, applicationComponentImpl.provideAnalyticsManagerProvider.get());
      EventsFragment_MembersInjector.injectToaster(
          instance, applicationComponentImpl.provideToasterProvider.get());
      return instance;
    }

    @Override
    public void inject(EventsFragment fragment) {
      injectEventsFragment(fragment);
    }
  }

  /**
   * Graph for one FilesFragment with four use-case providers feeding its view model.
   */
  private static final class FilesFragmentSubcomponentImpl
      implements HomeFragmentsInjectorModule_ContributeFilesFragment.FilesFragmentSubcomponent {
    private final FilesFragmentSubcomponentImpl filesFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Unscoped use case over seven cached bindings.
     */
    private Provider<UploadFiles> uploadFilesProvider;

    /**
     * Unscoped use case over file repository, upload manager and preferences.
     */
    private Provider<RetryUploadFile> retryUploadFileProvider;

    /**
     * Wired exactly as in the viewer activity graph, but a separate provider object.
     */
    private Provider<DeleteFiles> deleteFilesProvider;

    /**
     * Wired as in the viewer activity graph, a separate provider object.
     */
    private Provider<DownloadFiles> downloadFilesProvider;

    /**
     * Unscoped view model provider passed to the fragment.
     */
    private Provider<FilesViewModel> filesViewModelProvider;

    /**
     * Both parents are set before initialize.
     */
    private FilesFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        FilesFragment filesFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

      initialize(filesFragmentParam);
    }

    /**
     * New manager per injection, built like the events fragment's.
     */
    private ShareFilesUrlManagerImpl shareFilesUrlManagerImpl() {
      return new ShareFilesUrlManagerImpl(
          homeActivitySubcomponentImpl.activity(),
          applicationComponentImpl.providePreferencesManagerProvider.get(),
          applicationComponentImpl.provideAnalyticsManagerProvider.get());
    }

    /**
     * All four use cases come before the view model provider, which captures them; the use cases
     * themselves depend only on application providers, so their relative order is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FilesFragment filesFragmentParam) {
      this.uploadFilesProvider =
          UploadFiles_Factory.create(
              applicationComponentImpl.provideFileRepositoryProvider,
              applicationComponentImpl.provideUserRepositoryProvider,
              applicationComponentImpl.provideEventRepositoryProvider,
              applicationComponentImpl.provideFileOperationsRepositoryProvider,
              applicationComponentImpl.provideUploadManagerProvider,
              applicationComponentImpl.provideAnalyticsManagerProvider,
              applicationComponentImpl.providePreferencesManagerProvider);
      this.retryUploadFileProvider =
          RetryUploadFile_Factory.create(
              applicationComponentImpl.provideFileRepositoryProvider,
              applicationComponentImpl.provideUploadManagerProvider,
              applicationComponentImpl.providePreferencesManagerProvider);
      this.deleteFilesProvider =
          DeleteFiles_Factory.create(
              applicationComponentImpl.provideFileRepositoryProvider,
              applicationComponentImpl.provideEventRepositoryProvider,
              applicationComponentImpl.provideUploadManagerProvider);
      this.downloadFilesProvider =
          DownloadFiles_Factory.create(
              applicationComponentImpl.provideFileOperationsRepositoryProvider,
              applicationComponentImpl.provideDownloadManagerProvider);
      // Eleven inputs: two repositories, four use-case providers, then download manager,
      // preferences, resources, network manager and toaster.
      this.filesViewModelProvider =
          FilesViewModel_Factory.create(
              applicationComponentImpl.provideFileRepositoryProvider,
              applicationComponentImpl.provideEventRepositoryProvider,
              uploadFilesProvider,
              retryUploadFileProvider,
              deleteFilesProvider,
              downloadFilesProvider,
              applicationComponentImpl.provideDownloadManagerProvider,
              applicationComponentImpl.providePreferencesManagerProvider,
              applicationComponentImpl.provideResourceManagerProvider,
              applicationComponentImpl.provideNetworkManagerProvider,
              applicationComponentImpl.provideToasterProvider);
    }

    /**
     * Six members; like EventsFragment it receives the activity's fab provider, not a button.
     */
    private FilesFragment injectFilesFragment(FilesFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance, applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      FilesFragment_MembersInjector.injectViewModelProvider(instance, filesViewModelProvider);
      FilesFragment_MembersInjector.injectFab(
          instance, homeActivitySubcomponentImpl.provideFabProvider);
      FilesFragment_MembersInjector.injectShareFilesUrlManager(
          instance, shareFilesUrlManagerImpl());
      FilesFragment_MembersInjector.injectPreferencesManager(
          instance, applicationComponentImpl.providePreferencesManagerProvider.get());
      FilesFragment_MembersInjector.injectAnalyticsManager(
          instance, applicationComponentImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FilesFragment fragment) {
      injectFilesFragment(fragment);
    }
  }

  /**
   * Camera activity factory holding only the application graph.
   */
  private static final class CameraActivitySubcomponentFactory
      implements ActivityInjectorModule_ContributeCameraActivity.CameraActivitySubcomponent
          .Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CameraActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityInjectorModule_ContributeCameraActivity.CameraActivitySubcomponent create(
        CameraActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CameraActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Bound to one camera activity graph.
   */
  private static final class CameraFragmentSubcomponentFactory
      implements CameraFragmentsInjectorModule_ContributeCameraFragment
          .CameraFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl;

    private CameraFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.cameraActivitySubcomponentImpl = cameraActivitySubcomponentImpl;
    }

    @Override
    public CameraFragmentsInjectorModule_ContributeCameraFragment.CameraFragmentSubcomponent
        create(CameraFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CameraFragmentSubcomponentImpl(
          applicationComponentImpl, cameraActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Contact-support activity factory holding only the application graph.
   */
  private static final class ContactSupportActivitySubcomponentFactory
      implements ActivityInjectorModule_ContributeContactSupportActivity
          .ContactSupportActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ContactSupportActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityInjectorModule_ContributeContactSupportActivity
        .ContactSupportActivitySubcomponent create(ContactSupportActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ContactSupportActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Main activity factory holding only the application graph.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityInjectorModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MainActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityInjectorModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Home activity factory holding only the application graph.
   */
  private static final class HomeActivitySubcomponentFactory implements ActivityInjectorModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HomeActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityInjectorModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new HomeActivityModule per activity, kept by the subcomponent for activity() and the fab
      // provider.
      return new HomeActivitySubcomponentImpl(applicationComponentImpl, new HomeActivityModule(), activity);
    }
  }

  /**
   * Login activity factory holding only the application graph.
   */
  private static final class LoginActivitySubcomponentFactory implements ActivityInjectorModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityInjectorModule_ContributeLoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Bound to one home activity graph; each create builds a new EventsFragment subcomponent.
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
      Preconditions.checkNotNull(fragment);
      return new EventsFragmentSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Bound to one home activity graph for FilesFragment.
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
   * Bound to one home activity graph for EventFilePickerFragment.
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
   * Bound to one home activity graph for MembersFragment.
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

  /**
   * Bound to one home activity graph for MemberDialog.
   */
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
      Preconditions.checkNotNull(dialog);
      return new MemberDialogSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, dialog);
    }
  }

  /**
   * Bound to one home activity graph; the subcomponent it builds calls activity() on that graph.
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
   * Bound to one home activity graph for NotificationsFragment.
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
   * Bound to one home activity graph for ProfileFragment.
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
   * Bound to one home activity graph for ManageQuotaFragment.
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
   * Home variant of the FilesPickerFragment factory, bound to one home activity graph.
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
      return new HFIM_CFPF_FilesPickerFragmentSubcomponentImpl(applicationComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Bound to one home activity graph for DeleteAccountFragment.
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
   * Bound to one home activity graph for the verification dialog.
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
   * Bound to one home activity graph for the success fragment.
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
   * Bound to one login activity graph for LoginFragment.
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
      return new LoginFragmentSubcomponentImpl(applicationComponentImpl, loginActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Bound to one login activity graph for VerifySecurityCodeFragment.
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
      // Null is rejected before construction, as in every factory here.
      Preconditions.checkNotNull(fragment);
      return new VerifySecurityCodeFragmentSubcomponentImpl(applicationComponentImpl, loginActivitySubcomponentImpl, fragment);
    }
  }
}
