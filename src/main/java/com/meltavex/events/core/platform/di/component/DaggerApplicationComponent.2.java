package com.meltavex.events.core.platform.di.component;
import android.app.Application;
import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.Logger;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.core.data.local.db.EventDatabase;
import com.meltavex.events.core.data.local.db.dao.CommentDao;
import com.meltavex.events.core.data.local.db.dao.EventDao;
import com.meltavex.events.core.data.local.db.dao.FileDao;
import com.meltavex.events.core.data.local.db.dao.FileOperationDao;
import com.meltavex.events.core.data.local.db.dao.MemberDao;
import com.meltavex.events.core.data.network.api.FirebaseSubscriptionService;
import com.meltavex.events.core.data.network.api.FirebaseSubscriptionService_Factory;
import com.meltavex.events.core.data.network.interceptor.DeviceUuidFactory;
import com.meltavex.events.core.data.network.interceptor.DeviceUuidFactory_Factory;
import com.meltavex.events.core.data.network.interceptor.UserAgentFactory_Factory;
import com.meltavex.events.core.data.network.interceptor.UserSessionInterceptor_Factory;
import com.meltavex.events.core.data.repository.FirebaseSubscriptionRepositoryImpl;
import com.meltavex.events.core.data.repository.FirebaseSubscriptionRepositoryImpl_Factory;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeCameraActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeContactSupportActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeHomeActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeLoginActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeMainActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeViewerActivity;
import com.meltavex.events.core.platform.di.module.ApplicationModule;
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
import com.meltavex.events.core.platform.di.module.ConfigsModule;
import com.meltavex.events.core.platform.di.module.ConfigsModule_ProvideServerConfigFactory;
import com.meltavex.events.core.platform.di.module.ConfigsModule_ProvideSocialConfigFactory;
import com.meltavex.events.core.platform.di.module.ConfigsModule_ProvideTermsOfUseConfigFactory;
import com.meltavex.events.core.platform.di.module.DataModule;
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
import com.meltavex.events.core.platform.di.module.NetworkModule;
import com.meltavex.events.core.platform.di.module.NetworkModule_ProvideBaseRetrofitFactory;
import com.meltavex.events.core.platform.di.module.NetworkModule_ProvideDownloadManagerFactory;
import com.meltavex.events.core.platform.di.module.NetworkModule_ProvideNetworkManagerFactory;
import com.meltavex.events.core.platform.di.module.NetworkModule_ProvideOkHttpCacheFactory;
import com.meltavex.events.core.platform.di.module.NetworkModule_ProvideUploadManagerFactory;
import com.meltavex.events.core.platform.di.module.ReceiverBuilderModule_ContributeDownloadActionsReceiver;
import com.meltavex.events.core.platform.di.module.ReleaseNetworkModule;
import com.meltavex.events.core.platform.di.module.ReleaseNetworkModule_ProvideOkHttpClientFactory;
import com.meltavex.events.core.platform.di.module.ServiceBuilderModule_ContributeFirebaseMessageListenerService;
import com.meltavex.events.core.platform.di.module.WorkerBuilderModule_ContributeDownloadWorker;
import com.meltavex.events.core.platform.di.module.WorkerBuilderModule_ContributeUploadWorker;
import com.meltavex.events.core.platform.manager.InAppUpdateManager;
import com.meltavex.events.core.platform.navigation.FeatureNavigator;
import com.meltavex.events.domain.manager.DownloadManager;
import com.meltavex.events.domain.repository.AuthRepository;
import com.meltavex.events.domain.repository.CommentRepository;
import com.meltavex.events.domain.repository.EventRepository;
import com.meltavex.events.domain.repository.FileOperationsRepository;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.domain.repository.FirebaseSubscriptionRepository;
import com.meltavex.events.domain.usecase.ClearAll;
import com.meltavex.events.domain.usecase.ClearAll_Factory;
import com.meltavex.events.feature.auth.data.network.api.AuthService;
import com.meltavex.events.feature.auth.data.network.api.AuthService_Factory;
import com.meltavex.events.feature.auth.data.repository.AuthRepositoryImpl;
import com.meltavex.events.feature.auth.data.repository.AuthRepositoryImpl_Factory;
import com.meltavex.events.feature.auth.platform.navigation.AuthFlowCoordinator;
import com.meltavex.events.feature.auth.platform.navigation.AuthFlowCoordinator_Factory;
import com.meltavex.events.feature.comments.data.network.api.CommentService;
import com.meltavex.events.feature.comments.data.network.api.CommentService_Factory;
import com.meltavex.events.feature.comments.data.repository.CommentRepositoryImpl;
import com.meltavex.events.feature.comments.data.repository.CommentRepositoryImpl_Factory;
import com.meltavex.events.feature.contact_support.data.network.ContactSupportService;
import com.meltavex.events.feature.contact_support.data.network.ContactSupportService_Factory;
import com.meltavex.events.feature.contact_support.data.repository.ContactSupportRepositoryImpl;
import com.meltavex.events.feature.contact_support.data.repository.ContactSupportRepositoryImpl_Factory;
import com.meltavex.events.feature.contact_support.domain.repository.ContactSupportRepository;
import com.meltavex.events.feature.contact_support.navigation.ContactSupportFlowCoordinator;
import com.meltavex.events.feature.contact_support.navigation.ContactSupportFlowCoordinator_Factory;
import com.meltavex.events.feature.events.data.network.api.EventService;
import com.meltavex.events.feature.events.data.network.api.EventService_Factory;
import com.meltavex.events.feature.events.data.repository.EventRepositoryImpl;
import com.meltavex.events.feature.events.data.repository.EventRepositoryImpl_Factory;
import com.meltavex.events.feature.files.data.network.rest.api.FileService;
import com.meltavex.events.feature.files.data.network.rest.api.FileService_Factory;
import com.meltavex.events.feature.files.data.repository.FileOperationsRepositoryImpl;
import com.meltavex.events.feature.files.data.repository.FileOperationsRepositoryImpl_Factory;
import com.meltavex.events.feature.files.data.repository.FileRepositoryImpl;
import com.meltavex.events.feature.files.data.repository.FileRepositoryImpl_Factory;
import com.meltavex.events.feature.notification.data.network.api.NotificationService;
import com.meltavex.events.feature.notification.data.network.api.NotificationService_Factory;
import com.meltavex.events.feature.notification.data.repository.NotificationsRepositoryImpl;
import com.meltavex.events.feature.notification.data.repository.NotificationsRepositoryImpl_Factory;
import com.meltavex.events.feature.users.member.data.network.api.MemberService;
import com.meltavex.events.feature.users.member.data.network.api.MemberService_Factory;
import com.meltavex.events.feature.users.member.data.repository.MemberRepositoryImpl;
import com.meltavex.events.feature.users.member.data.repository.MemberRepositoryImpl_Factory;
import com.meltavex.events.feature.users.profile.data.network.api.UserService_Factory;
import com.meltavex.events.feature.users.profile.data.repository.UserRepositoryImpl_Factory;
import com.meltavex.events.navigation.FeatureNavigatorImpl;
import com.meltavex.events.navigation.FeatureNavigatorImpl_Factory;
import com.meltavex.events.navigation.HomeFlowCoordinator;
import com.meltavex.events.navigation.HomeFlowCoordinator_Factory;
import com.meltavex.events.navigation.RootFlowCoordinator_Factory;
import com.meltavex.purchase.data.network.rest.api.SubscriptionService_Factory;
import com.meltavex.purchase.data.repository.SubscriptionRepositoryImpl_Factory;
import com.meltavex.purchase.platform.billing.BillingClientLifecycle;
import com.meltavex.purchase.platform.billing.BillingClientLifecycle_Factory;
import com.meltavex.purchase.platform.ui.navigation.Navigator;
import com.meltavex.purchase.platform.ui.navigation.Navigator_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the application-wide object graph. The nested implementation owns every provider, and the
 * subcomponent factories reach back into it for shared bindings.
 */
@SuppressWarnings("ALL")
public final class DaggerApplicationComponent {
  /**
   * Each provider field is set exactly once, inside initialize. Nothing may call get on a provider
   * until initialize has returned, because later fields would still be null.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<ReceiverBuilderModule_ContributeDownloadActionsReceiver.DownloadActionsReceiverSubcomponent.Factory> downloadActionsReceiverSubcomponentFactoryProvider;

    private Provider<ServiceBuilderModule_ContributeFirebaseMessageListenerService.FirebaseMessageListenerServiceSubcomponent.Factory> firebaseMessageListenerServiceSubcomponentFactoryProvider;

    private Provider<WorkerBuilderModule_ContributeDownloadWorker.DownloadWorkerSubcomponent.Factory> downloadWorkerSubcomponentFactoryProvider;

    private Provider<Context> provideContextProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<HomeFlowCoordinator> homeFlowCoordinatorProvider;

    private Provider<FirebaseSubscriptionService> firebaseSubscriptionServiceProvider;

    private Provider<FirebaseSubscriptionRepositoryImpl> firebaseSubscriptionRepositoryImplProvider;

    private Provider<FirebaseSubscriptionRepository> provideFirebaseSubscriptionRepositoryProvider;

    private Provider<NotificationService> notificationServiceProvider;

    private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

    private Provider<InAppUpdateManager> provideInAppUpdateManagerProvider;

    private Provider<BillingClientLifecycle> billingClientLifecycleProvider;

    private Provider<EventService> eventServiceProvider;

    private Provider<EventDao> provideEventDaoProvider;

    private Provider<EventRepositoryImpl> eventRepositoryImplProvider;

    private Provider<EventRepository> provideEventRepositoryProvider;

    private Provider<MemberService> memberServiceProvider;

    private Provider<MemberDao> provideMemberDaoProvider;

    private Provider<MemberRepositoryImpl> memberRepositoryImplProvider;

    private Provider<CommentService> commentServiceProvider;

    private Provider<CommentDao> provideCommentDaoProvider;

    private Provider<CommentRepositoryImpl> commentRepositoryImplProvider;

    private Provider<CommentRepository> provideCommentsRepositoryProvider;

    private Provider<FileService> fileServiceProvider;

    private Provider<FileOperationDao> provideFileOperationDaoProvider;

    private Provider<FileOperationsRepositoryImpl> fileOperationsRepositoryImplProvider;

    private Provider<FileOperationsRepository> provideFileOperationsRepositoryProvider;

    private Provider<FileDao> provideFileDaoProvider;

    private Provider<EventDatabase> provideEventDatabaseProvider;

    private Provider<FileRepositoryImpl> fileRepositoryImplProvider;

    private Provider<FileRepository> provideFileRepositoryProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<ClearAll> clearAllProvider;

    private Provider<Toaster> provideToasterProvider;

    private Provider<FeatureNavigatorImpl> featureNavigatorImplProvider;

    private Provider<FeatureNavigator> bindFeatureNavigatorProvider;

    private Provider<ErrorHandlerManager> provideErrorHandlerManagerProvider;

    private Provider<AuthService> authServiceProvider;

    private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<AuthRepository> provideLoginRepositoryProvider;

    private Provider<ContactSupportService> contactSupportServiceProvider;

    private Provider<ContactSupportRepositoryImpl> contactSupportRepositoryImplProvider;

    private Provider<ContactSupportRepository> provideContactSupportRepositoryProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<Retrofit> provideBaseRetrofitProvider;

    private Provider<AuthFlowCoordinator> authFlowCoordinatorProvider;

    private Provider<ActivityInjectorModule_ContributeCameraActivity.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

    private Provider<ActivityInjectorModule_ContributeContactSupportActivity.ContactSupportActivitySubcomponent.Factory> contactSupportActivitySubcomponentFactoryProvider;

    private Provider<ContactSupportFlowCoordinator> contactSupportFlowCoordinatorProvider;

    private Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

    private Provider<ActivityInjectorModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityInjectorModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityInjectorModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<Logger> provideLoggerProvider;

    // Wires the application-level providers and the subcomponent factories.
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModule,
        final ConfigsModule configsModule, final ReleaseNetworkModule releaseNetworkModule,
        final NetworkModule networkModule, final DataModule dataModule) {
      // Providers are assigned in dependency order. Each create call captures the provider field
      // as it stands at that moment, so a field read before it is assigned would be captured as
      // null and fail only when first resolved. The context goes first because most later bindings
      // read it.
      this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModule));
      // The HTTP cache is wrapped in DoubleCheck, so every user shares one cache instance. The
      // clear-all use case receives this same provider, so clearing affects the cache the HTTP
      // stack uses.
      this.provideOkHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpCacheFactory.create(provideContextProvider));
      this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModule));
      this.providePreferencesManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesManagerFactory.create(applicationModule, provideContextProvider));
      this.userSessionInterceptorProvider = DoubleCheck.provider(UserSessionInterceptor_Factory.create(providePreferencesManagerProvider));
      // Not wrapped in DoubleCheck: every get builds a new DeviceUuidFactory. Any value it must
      // keep stable across calls has to live in the preferences manager it is given.
      this.deviceUuidFactoryProvider = DeviceUuidFactory_Factory.create(provideContextProvider, providePreferencesManagerProvider);
      // Built from the unscoped device UUID provider, so each user agent factory gets its own
      // DeviceUuidFactory instance.
      this.userAgentFactoryProvider = UserAgentFactory_Factory.create(deviceUuidFactoryProvider);
      // The OkHttp client needs the application, the session interceptor and the user agent
      // factory, so those three must be assigned above this line. DoubleCheck keeps a single
      // client, and with it a single connection pool, per component.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ReleaseNetworkModule_ProvideOkHttpClientFactory.create(releaseNetworkModule, provideApplicationProvider, userSessionInterceptorProvider, userAgentFactoryProvider));
      this.provideServerConfigProvider = DoubleCheck.provider(ConfigsModule_ProvideServerConfigFactory.create(configsModule));
      // All REST services below build on this one Retrofit instance. It must be assigned before
      // any service factory is created, and its base URL comes from the server config assigned
      // just above.
      this.provideBaseRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideBaseRetrofitFactory.create(networkModule, provideOkHttpClientProvider, provideServerConfigProvider));
      // Services are mostly unscoped, so each repository instance gets a fresh service object.
      // Only the comment service is held as a single instance.
      this.fileServiceProvider = FileService_Factory.create(provideBaseRetrofitProvider, provideContextProvider, providePreferencesManagerProvider);
      // A single database instance per component. Every DAO provider below derives from it, so it
      // must be assigned before the first DAO factory.
      this.provideEventDatabaseProvider = DoubleCheck.provider(DataModule_ProvideEventDatabaseFactory.create(dataModule, provideContextProvider));
      // DAOs are held as single instances. Two repositories that share a DAO, such as the user DAO
      // used by both the user and member repositories, receive the same object.
      this.provideFileDaoProvider = DoubleCheck.provider(DataModule_ProvideFileDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.provideQuotaDaoProvider = DoubleCheck.provider(DataModule_ProvideQuotaDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.fileRepositoryImplProvider = FileRepositoryImpl_Factory.create(fileServiceProvider, provideFileDaoProvider, provideQuotaDaoProvider, providePreferencesManagerProvider);
      // The raw Provider cast exposes the implementation provider under its interface type.
      // DoubleCheck turns the unscoped implementation factory into one shared repository, and only
      // consumers of this interface-typed provider see that single instance.
      this.provideFileRepositoryProvider = DoubleCheck.provider((Provider) fileRepositoryImplProvider);
      this.featureNavigatorImplProvider = FeatureNavigatorImpl_Factory.create(provideContextProvider);
      // Binds the navigator interface to its implementation as a single instance. All flow
      // coordinators below take this provider, so they share one navigator.
      this.bindFeatureNavigatorProvider = DoubleCheck.provider((Provider) featureNavigatorImplProvider);
      // The root coordinator is created here, well before the error handler manager that depends
      // on it further down.
      this.rootFlowCoordinatorProvider = DoubleCheck.provider(RootFlowCoordinator_Factory.create(bindFeatureNavigatorProvider, providePreferencesManagerProvider));
      this.provideResourceManagerProvider = DoubleCheck.provider(DataModule_ProvideResourceManagerFactory.create(dataModule, provideContextProvider));
      // Each get returns a new factory object bound to this component. The factories hold no state
      // of their own, so the lack of scoping costs only the allocation.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityInjectorModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectorModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
          // Passes the enclosing component so the activity subcomponent can resolve the shared
          // single instances instead of creating its own.
          return new MainActivitySubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityInjectorModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectorModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
          return new HomeActivitySubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityInjectorModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectorModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.viewerActivitySubcomponentFactoryProvider = new Provider<ActivityInjectorModule_ContributeViewerActivity.ViewerActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectorModule_ContributeViewerActivity.ViewerActivitySubcomponent.Factory get() {
          return new ViewerActivitySubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.cameraActivitySubcomponentFactoryProvider = new Provider<ActivityInjectorModule_ContributeCameraActivity.CameraActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectorModule_ContributeCameraActivity.CameraActivitySubcomponent.Factory get() {
          return new CameraActivitySubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.contactSupportActivitySubcomponentFactoryProvider = new Provider<ActivityInjectorModule_ContributeContactSupportActivity.ContactSupportActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectorModule_ContributeContactSupportActivity.ContactSupportActivitySubcomponent.Factory get() {
          return new ContactSupportActivitySubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      // Receiver, service and worker injectors follow the same pattern as the activity factories
      // above: a fresh factory on every get, backed by this component.
      this.downloadActionsReceiverSubcomponentFactoryProvider = new Provider<ReceiverBuilderModule_ContributeDownloadActionsReceiver.DownloadActionsReceiverSubcomponent.Factory>() {
        @Override
        public ReceiverBuilderModule_ContributeDownloadActionsReceiver.DownloadActionsReceiverSubcomponent.Factory get() {
          return new DownloadActionsReceiverSubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.firebaseMessageListenerServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeFirebaseMessageListenerService.FirebaseMessageListenerServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilderModule_ContributeFirebaseMessageListenerService.FirebaseMessageListenerServiceSubcomponent.Factory get() {
          return new FirebaseMessageListenerServiceSubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.uploadWorkerSubcomponentFactoryProvider = new Provider<WorkerBuilderModule_ContributeUploadWorker.UploadWorkerSubcomponent.Factory>() {
        @Override
        public WorkerBuilderModule_ContributeUploadWorker.UploadWorkerSubcomponent.Factory get() {
          return new UploadWorkerSubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      this.downloadWorkerSubcomponentFactoryProvider = new Provider<WorkerBuilderModule_ContributeDownloadWorker.DownloadWorkerSubcomponent.Factory>() {
        @Override
        public WorkerBuilderModule_ContributeDownloadWorker.DownloadWorkerSubcomponent.Factory get() {
          return new DownloadWorkerSubcomponentFactory(ApplicationComponentImpl.this.applicationComponentImpl);
        }
      };
      // From here on the order follows the dependency chains of the bindings further down. Moving
      // a line above a provider it reads would pass a null provider into the create call.
      this.provideNotificationManagerCompatProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationManagerCompatFactory.create(applicationModule, provideContextProvider));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsManagerFactory.create(applicationModule));
      // The home coordinator needs the navigator assigned earlier and the analytics manager
      // assigned on the previous line.
      this.homeFlowCoordinatorProvider = DoubleCheck.provider(HomeFlowCoordinator_Factory.create(bindFeatureNavigatorProvider, provideAnalyticsManagerProvider));
      this.userServiceProvider = UserService_Factory.create(provideBaseRetrofitProvider, provideContextProvider, providePreferencesManagerProvider);
      this.provideUserDaoProvider = DoubleCheck.provider(DataModule_ProvideUserDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(userServiceProvider, provideUserDaoProvider, providePreferencesManagerProvider);
      // The user repository must exist before the member repository and the clear-all use case,
      // both of which read it below.
      this.provideUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
      this.firebaseSubscriptionServiceProvider = FirebaseSubscriptionService_Factory.create(provideBaseRetrofitProvider, providePreferencesManagerProvider);
      this.firebaseSubscriptionRepositoryImplProvider = FirebaseSubscriptionRepositoryImpl_Factory.create(firebaseSubscriptionServiceProvider);
      this.provideFirebaseSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) firebaseSubscriptionRepositoryImplProvider);
      this.notificationServiceProvider = NotificationService_Factory.create(provideBaseRetrofitProvider, providePreferencesManagerProvider);
      this.provideNotificationDaoProvider = DoubleCheck.provider(DataModule_ProvideNotificationDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.notificationsRepositoryImplProvider = NotificationsRepositoryImpl_Factory.create(notificationServiceProvider, provideNotificationDaoProvider);
      this.provideNotificationsRepositoryProvider = DoubleCheck.provider((Provider) notificationsRepositoryImplProvider);
      this.provideInAppUpdateManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideInAppUpdateManagerFactory.create(applicationModule, provideContextProvider));
      this.billingClientLifecycleProvider = DoubleCheck.provider(BillingClientLifecycle_Factory.create(provideApplicationProvider));
      this.provideNetworkManagerProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkManagerFactory.create(networkModule, provideContextProvider));
      this.eventServiceProvider = EventService_Factory.create(provideBaseRetrofitProvider, providePreferencesManagerProvider);
      this.provideEventDaoProvider = DoubleCheck.provider(DataModule_ProvideEventDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.eventRepositoryImplProvider = EventRepositoryImpl_Factory.create(eventServiceProvider, provideEventDaoProvider, providePreferencesManagerProvider);
      this.provideEventRepositoryProvider = DoubleCheck.provider((Provider) eventRepositoryImplProvider);
      this.memberServiceProvider = MemberService_Factory.create(provideBaseRetrofitProvider, providePreferencesManagerProvider);
      this.provideMemberDaoProvider = DoubleCheck.provider(DataModule_ProvideMemberDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.memberRepositoryImplProvider = MemberRepositoryImpl_Factory.create(memberServiceProvider, provideMemberDaoProvider, provideUserDaoProvider);
      this.provideMemberRepositoryProvider = DoubleCheck.provider((Provider) memberRepositoryImplProvider);
      // Unlike the other services, the comment service is wrapped in DoubleCheck, so a single
      // instance is shared by every comment repository created from it.
      this.commentServiceProvider = DoubleCheck.provider(CommentService_Factory.create(provideBaseRetrofitProvider, providePreferencesManagerProvider));
      this.provideCommentDaoProvider = DoubleCheck.provider(DataModule_ProvideCommentDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.commentRepositoryImplProvider = CommentRepositoryImpl_Factory.create(commentServiceProvider, provideCommentDaoProvider, providePreferencesManagerProvider);
      this.provideCommentsRepositoryProvider = DoubleCheck.provider((Provider) commentRepositoryImplProvider);
      this.provideFileOperationDaoProvider = DoubleCheck.provider(DataModule_ProvideFileOperationDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.fileOperationsRepositoryImplProvider = FileOperationsRepositoryImpl_Factory.create(provideFileOperationDaoProvider);
      this.provideFileOperationsRepositoryProvider = DoubleCheck.provider((Provider) fileOperationsRepositoryImplProvider);
      // Upload and download managers both take the single file repository, so file state seen
      // during transfers matches the state the rest of the app sees.
      this.provideUploadManagerProvider = DoubleCheck.provider(NetworkModule_ProvideUploadManagerFactory.create(networkModule, provideContextProvider, providePreferencesManagerProvider, provideFileRepositoryProvider));
      // Clear-all is unscoped: each get builds a new use case. Every repository and manager it
      // touches is a single instance, so all these instances operate on the same shared state. All
      // ten inputs, including the upload manager and the HTTP cache, must already be assigned,
      // which is why this line comes after the upload manager.
      this.clearAllProvider = ClearAll_Factory.create(provideEventRepositoryProvider, provideFileRepositoryProvider, provideMemberRepositoryProvider, provideCommentsRepositoryProvider, provideNotificationsRepositoryProvider, provideUserRepositoryProvider, provideFileOperationsRepositoryProvider, providePreferencesManagerProvider, provideUploadManagerProvider, provideOkHttpCacheProvider);
      this.provideToasterProvider = DoubleCheck.provider(ApplicationModule_ProvideToasterFactory.create(applicationModule, provideContextProvider));
      // The error handler depends on the clear-all use case and the root coordinator. Both must be
      // assigned above this line, or the handler would capture null providers.
      this.provideErrorHandlerManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideErrorHandlerManagerFactory.create(applicationModule, rootFlowCoordinatorProvider, provideResourceManagerProvider, provideNetworkManagerProvider, clearAllProvider, provideToasterProvider));
      this.provideDownloadManagerProvider = DoubleCheck.provider(NetworkModule_ProvideDownloadManagerFactory.create(networkModule, provideContextProvider, providePreferencesManagerProvider, provideFileRepositoryProvider));
      this.authServiceProvider = AuthService_Factory.create(provideBaseRetrofitProvider);
      this.provideSocialConfigProvider = DoubleCheck.provider(ConfigsModule_ProvideSocialConfigFactory.create(configsModule));
      // The sign-in client reads the social config assigned on the previous line. That config must
      // be assigned first.
      this.provideGoogleSignInClientProvider = DoubleCheck.provider(ApplicationModule_ProvideGoogleSignInClientFactory.create(applicationModule, provideContextProvider, provideSocialConfigProvider));
      this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(authServiceProvider, providePreferencesManagerProvider, provideGoogleSignInClientProvider);
      // The authentication repository is exposed under the AuthRepository type through this
      // provider field.
      this.provideLoginRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
      this.subscriptionServiceProvider = SubscriptionService_Factory.create(provideBaseRetrofitProvider, providePreferencesManagerProvider);
      this.provideProductDaoProvider = DoubleCheck.provider(DataModule_ProvideProductDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.provideUserProductDaoProvider = DoubleCheck.provider(DataModule_ProvideUserProductDaoFactory.create(dataModule, provideEventDatabaseProvider));
      this.subscriptionRepositoryImplProvider = SubscriptionRepositoryImpl_Factory.create(subscriptionServiceProvider, provideProductDaoProvider, provideUserProductDaoProvider);
      // Products and user products come from the same event database as the rest of the app, so
      // clearing or closing that database affects subscription data too.
      this.provideSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) subscriptionRepositoryImplProvider);
      this.provideLoggerProvider = DoubleCheck.provider(ApplicationModule_ProvideLoggerFactory.create(applicationModule));
      // The navigator has no dependencies, so its position in this sequence does not matter.
      // DoubleCheck still makes it a single shared instance.
      this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());
      this.authFlowCoordinatorProvider = DoubleCheck.provider(AuthFlowCoordinator_Factory.create(bindFeatureNavigatorProvider, providePreferencesManagerProvider));
      this.provideTermsOfUseConfigProvider = DoubleCheck.provider(ConfigsModule_ProvideTermsOfUseConfigFactory.create(configsModule));
      // The contact-support coordinator has no inputs. It is held as a single instance independent
      // of the shared feature navigator.
      this.contactSupportFlowCoordinatorProvider = DoubleCheck.provider(ContactSupportFlowCoordinator_Factory.create());
      this.contactSupportServiceProvider = ContactSupportService_Factory.create(provideBaseRetrofitProvider, provideContextProvider, providePreferencesManagerProvider);
      this.contactSupportRepositoryImplProvider = ContactSupportRepositoryImpl_Factory.create(contactSupportServiceProvider);
      this.provideContactSupportRepositoryProvider = DoubleCheck.provider((Provider) contactSupportRepositoryImplProvider);
      // Assigned last because nothing above reads it. Any new binding that needs it must be placed
      // after this line.
      this.provideNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationManagerFactory.create(applicationModule, provideContextProvider));
    }
  }
}
