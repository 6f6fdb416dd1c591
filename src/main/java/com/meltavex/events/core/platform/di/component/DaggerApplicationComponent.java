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

/**
 * This is the entry point that builds the application-wide component. Get a Builder through
 * builder(), supply the modules, and call build().
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This collects the modules for one component. ApplicationModule and ConfigsModule are required;
   * the other three are created on demand. A Builder can be reused, and each build() makes a new
   * component. Any defaults it filled in on an earlier build are shared with the components it
   * builds later.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ConfigsModule configsModule;

    private ReleaseNetworkModule releaseNetworkModule;

    private NetworkModule networkModule;

    private DataModule dataModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected at once, so a null module fails at the setter rather than later at build.
      // Calling a setter twice keeps only the last module passed.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder configsModule(ConfigsModule configsModule) {
      this.configsModule = Preconditions.checkNotNull(configsModule);
      return this;
    }

    public Builder releaseNetworkModule(ReleaseNetworkModule releaseNetworkModule) {
      this.releaseNetworkModule = Preconditions.checkNotNull(releaseNetworkModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public ApplicationComponent build() {
      // ApplicationModule and ConfigsModule have no default. If either was never set, build throws
      // here instead of returning a component.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(configsModule, ConfigsModule.class);
      // ReleaseNetworkModule, NetworkModule and DataModule are optional: when left unset, each
      // gets a fresh instance created with its no-argument constructor. These defaults are filled
      // in only after the two required modules pass their checks, so a failed build never creates
      // them.
      if (releaseNetworkModule == null) {
        this.releaseNetworkModule = new ReleaseNetworkModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new ApplicationComponentImpl(applicationModule, configsModule, releaseNetworkModule, networkModule, dataModule);
    }
  }

  /**
   * This is the single component instance that holds the provider graph. Each Provider field is
   * assigned once, inside initialize, and other objects are built on demand by the private factory
   * methods below.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * This is kept past construction only because dataSourceFactory() needs it. The other modules
     * are used during initialize and are not stored.
     */
    private final NetworkModule networkModule;

    /**
     * This holds a self reference with the name subcomponents expect for reaching their parent. It
     * is set at construction, so it is never null, even while initialize is running.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<UserService> userServiceProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<Retrofit> provideBaseRetrofitProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<PreferencesManager> providePreferencesManagerProvider;

    private Provider<Logger> provideLoggerProvider;

    private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

    private Provider<NotificationService> notificationServiceProvider;

    private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

    private Provider<CommentService> commentServiceProvider;

    private Provider<CommentRepositoryImpl> commentRepositoryImplProvider;

    private Provider<EventService> eventServiceProvider;

    private Provider<EventRepositoryImpl> eventRepositoryImplProvider;

    private Provider<ContactSupportService> contactSupportServiceProvider;

    private Provider<ContactSupportRepositoryImpl> contactSupportRepositoryImplProvider;

    private Provider<AuthService> authServiceProvider;

    private Provider<FirebaseSubscriptionService> firebaseSubscriptionServiceProvider;

    private Provider<FirebaseSubscriptionRepositoryImpl> firebaseSubscriptionRepositoryImplProvider;

    private Provider<FileService> fileServiceProvider;

    private Provider<FileOperationsRepositoryImpl> fileOperationsRepositoryImplProvider;

    private Provider<FileRepositoryImpl> fileRepositoryImplProvider;

    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<AuthRepository> provideLoginRepositoryProvider;

    private Provider<SubscriptionService> subscriptionServiceProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<SubscriptionRepositoryImpl> subscriptionRepositoryImplProvider;

    private Provider<BillingClientLifecycle> billingClientLifecycleProvider;

    private Provider<ResourceManager> provideResourceManagerProvider;

    private Provider<ErrorHandlerManager> provideErrorHandlerManagerProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<NetworkManager> provideNetworkManagerProvider;

    private Provider<InAppUpdateManager> provideInAppUpdateManagerProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<SubscriptionRepository> provideSubscriptionRepositoryProvider;

    private Provider<FirebaseSubscriptionRepository> provideFirebaseSubscriptionRepositoryProvider;

    private Provider<FileRepository> provideFileRepositoryProvider;

    private Provider<FileOperationsRepository> provideFileOperationsRepositoryProvider;

    private Provider<MemberService> memberServiceProvider;

    private Provider<MemberRepositoryImpl> memberRepositoryImplProvider;

    private Provider<MemberRepository> provideMemberRepositoryProvider;

    private Provider<CommentRepository> provideCommentsRepositoryProvider;

    private Provider<EventRepository> provideEventRepositoryProvider;

    private Provider<ContactSupportRepository> provideContactSupportRepositoryProvider;

    private Provider<UploadManager> provideUploadManagerProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<NotificationManagerCompat> provideNotificationManagerCompatProvider;

    private Provider<NotificationManager> provideNotificationManagerProvider;

    private Provider<Toaster> provideToasterProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<TermsOfUseConfig> provideTermsOfUseConfigProvider;

    private Provider<SocialConfig> provideSocialConfigProvider;

    private Provider<ServerConfig> provideServerConfigProvider;

    private Provider<ClearAll> clearAllProvider;

    private Provider<FeatureNavigatorImpl> featureNavigatorImplProvider;

    private Provider<FeatureNavigator> bindFeatureNavigatorProvider;

    private Provider<RootFlowCoordinator> rootFlowCoordinatorProvider;

    private Provider<AuthFlowCoordinator> authFlowCoordinatorProvider;

    private Provider<HomeFlowCoordinator> homeFlowCoordinatorProvider;

    private Provider<ContactSupportFlowCoordinator> contactSupportFlowCoordinatorProvider;

    private Provider<EventDatabase> provideEventDatabaseProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<CommentDao> provideCommentDaoProvider;

    private Provider<NotificationDao> provideNotificationDaoProvider;

    private Provider<FileDao> provideFileDaoProvider;

    private Provider<FileOperationDao> provideFileOperationDaoProvider;

    private Provider<QuotaDao> provideQuotaDaoProvider;

    private Provider<EventDao> provideEventDaoProvider;

    private Provider<MemberDao> provideMemberDaoProvider;

    private Provider<UserProductDao> provideUserProductDaoProvider;

    private Provider<ProductDao> provideProductDaoProvider;

    private Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

    private Provider<UserAgentFactory> userAgentFactoryProvider;

    private Provider<UserSessionInterceptor> userSessionInterceptorProvider;

    private Provider<Cache> provideOkHttpCacheProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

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

    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        ConfigsModule configsModule, ReleaseNetworkModule releaseNetworkModuleParam,
        NetworkModule networkModuleParam, DataModule dataModule) {
      this.networkModule = networkModuleParam;

      // initialize must run after networkModule is assigned above, because the provider graph it
      // wires may read that field. Every Provider field is left null until initialize sets it, so
      // no provider may be used before this call returns.
      initialize(applicationModuleParam, configsModule, releaseNetworkModuleParam, networkModuleParam, dataModule);

    }

    private DeviceUuidFactory deviceUuidFactory() {
      // This builds a new DeviceUuidFactory on each call, not a shared instance. The Context and
      // PreferencesManager it receives are whatever their providers return at call time.
      return new DeviceUuidFactory(provideContextProvider.get(), providePreferencesManagerProvider.get());
    }

    private UserAgentFactory userAgentFactory() {
      // Each call makes its own DeviceUuidFactory through deviceUuidFactory(), so two
      // UserAgentFactory instances never share one.
      return new UserAgentFactory(deviceUuidFactory());
    }

    private DataSource.Factory dataSourceFactory() {
      // Unlike the other providers, the NetworkModule instance is passed in directly here. This is
      // why the component keeps a reference to networkModule in a field after initialize returns.
      // The user agent is built fresh for each data source factory, not shared.
      return NetworkModule_ProvideHttpDataSourceFactoryFactory.provideHttpDataSourceFactory(networkModule, provideContextProvider.get(), userAgentFactory(), providePreferencesManagerProvider.get());
    }

    private FileService fileService() {
      // This builds a new FileService on each call from the base Retrofit, the Context and the
      // PreferencesManager.
      return new FileService(provideBaseRetrofitProvider.get(), provideContextProvider.get(), providePreferencesManagerProvider.get());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Ten entries, one per Android type that can be injected here: six activities, one receiver,
      // one service and two workers. The expected size matches that count, so adding a type
      // without raising it only costs a resize. The raw Provider casts are needed because each
      // factory provider has its own generic type, while the map value must be the common
      // Provider<AndroidInjector.Factory<?>>. The key must be the exact runtime class of the
      // instance being injected. A subclass not listed here finds no factory.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(ViewerActivity.class, (Provider) viewerActivitySubcomponentFactoryProvider).put(CameraActivity.class, (Provider) cameraActivitySubcomponentFactoryProvider).put(ContactSupportActivity.class, (Provider) contactSupportActivitySubcomponentFactoryProvider).put(DownloadActionsReceiver.class, (Provider) downloadActionsReceiverSubcomponentFactoryProvider).put(FirebaseMessageListenerService.class, (Provider) firebaseMessageListenerServiceSubcomponentFactoryProvider).put(UploadWorker.class, (Provider) uploadWorkerSubcomponentFactoryProvider).put(DownloadWorker.class, (Provider) downloadWorkerSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name, is always empty, so lookups go only through the
      // class-keyed map built above. A new map and a new injector are built on every call. Neither
      // is cached, so each call sees the providers as they are at that moment.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
