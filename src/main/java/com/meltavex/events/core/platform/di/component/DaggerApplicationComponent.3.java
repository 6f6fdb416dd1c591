package com.meltavex.events.core.platform.di.component;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import com.google.common.collect.ImmutableMap;
import com.meltavex.events.EventsApplication;
import com.meltavex.events.EventsApplication_MembersInjector;
import com.meltavex.events.base.domain.manager.ResourceManager;
import com.meltavex.events.base.platform.ui.activity.BaseActivity_MembersInjector;
import com.meltavex.events.core.config.ServerConfig;
import com.meltavex.events.core.data.network.DefaultOkHttpGlideModule;
import com.meltavex.events.core.data.network.DefaultOkHttpGlideModule_MembersInjector;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeContactSupportActivity;
import com.meltavex.events.core.platform.di.module.ContactSupportFragmentInjectorModule_ContributesContactSupportFragment;
import com.meltavex.events.core.platform.di.module.ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment;
import com.meltavex.events.core.platform.di.module.ReceiverBuilderModule_ContributeDownloadActionsReceiver;
import com.meltavex.events.core.platform.di.module.ServiceBuilderModule_ContributeFirebaseMessageListenerService;
import com.meltavex.events.core.platform.di.module.WorkerBuilderModule_ContributeDownloadWorker;
import com.meltavex.events.core.platform.di.module.WorkerBuilderModule_ContributeUploadWorker;
import com.meltavex.events.core.platform.service.FirebaseMessageListenerService;
import com.meltavex.events.core.platform.service.FirebaseMessageListenerService_MembersInjector;
import com.meltavex.events.core.platform.ui.activity.HomeActivity;
import com.meltavex.events.core.platform.ui.activity.MainActivity;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity;
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity_MembersInjector;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportFragment;
import com.meltavex.events.feature.files.data.network.rest.api.DownloadService;
import com.meltavex.events.feature.files.platform.receiver.DownloadActionsReceiver;
import com.meltavex.events.feature.files.platform.receiver.DownloadActionsReceiver_MembersInjector;
import com.meltavex.events.feature.files.platform.worker.DownloadWorker;
import com.meltavex.events.feature.files.platform.worker.DownloadWorker_MembersInjector;
import com.meltavex.events.feature.files.platform.worker.UploadWorker;
import com.meltavex.events.feature.files.platform.worker.UploadWorker_MembersInjector;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel;
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity;
import com.meltavex.events.navigation.RootFlowCoordinator;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger-style component holding one implementation class per scope: the application graph plus
 * one subcomponent per worker, service, receiver, activity and fragment that is injected through
 * dagger.android.
 */
public final class DaggerApplicationComponent {

  /**
   * Application-wide graph. Each Provider field is shared by every subcomponent below, so an
   * object a provider returns to one consumer is the same object any other consumer gets only if
   * that provider caches its result.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<Retrofit> provideBaseRetrofitProvider;

    private Provider<FileRepository> provideFileRepositoryProvider;

    private Provider<NotificationManagerCompat> provideNotificationManagerCompatProvider;

    private Provider<Cache> provideOkHttpCacheProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<PreferencesManager> providePreferencesManagerProvider;

    private Provider<ResourceManager> provideResourceManagerProvider;

    private Provider<ServerConfig> provideServerConfigProvider;

    private Provider<RootFlowCoordinator> rootFlowCoordinatorProvider;

    @Override
    public void inject(EventsApplication application) {
      injectEventsApplication(application);
    }

    @Override
    public void inject(DefaultOkHttpGlideModule module) {
      injectDefaultOkHttpGlideModule(module);
    }

    @Override
    public Retrofit retrofit() {
      return provideBaseRetrofitProvider.get();
    }

    @Override
    public NotificationManagerCompat provideNotificationManagerCompat() {
      return provideNotificationManagerCompatProvider.get();
    }

    /**
     * The order of the calls is the order in which the application's fields are set. Each provider
     * is asked once per call, so injecting the application twice asks every provider again.
     */
    private EventsApplication injectEventsApplication(EventsApplication instance) {
      EventsApplication_MembersInjector.injectOkHttpCache(instance, provideOkHttpCacheProvider.get());
      EventsApplication_MembersInjector.injectFileRepository(instance, provideFileRepositoryProvider.get());
      EventsApplication_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
      EventsApplication_MembersInjector.injectRootFlowCoordinator(instance, rootFlowCoordinatorProvider.get());
      EventsApplication_MembersInjector.injectPreferenceManager(instance, providePreferencesManagerProvider.get());
      EventsApplication_MembersInjector.injectResourceManager(instance, provideResourceManagerProvider.get());
      // A new DispatchingAndroidInjector is built for each call. The application keeps this
      // instance and uses it for later lookups by class.
      EventsApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Called from outside through inject(DefaultOkHttpGlideModule). The module gets its
     * OkHttpClient from the application graph, not from a client it builds itself.
     */
    private DefaultOkHttpGlideModule injectDefaultOkHttpGlideModule(DefaultOkHttpGlideModule instance) {
      DefaultOkHttpGlideModule_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
      return instance;
    }
  }

  /**
   * Built once for each DownloadWorker injection. The worker argument is not stored; all
   * dependencies come from the application graph.
   */
  private static final class DownloadWorkerSubcomponentImpl implements WorkerBuilderModule_ContributeDownloadWorker.DownloadWorkerSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * A self-reference, kept so that nested factories can receive this subcomponent in the same
     * way as the other subcomponents.
     */
    private final DownloadWorkerSubcomponentImpl downloadWorkerSubcomponentImpl = this;

    private DownloadWorkerSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, DownloadWorker worker) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(DownloadWorker worker) {
      injectDownloadWorker(worker);
    }

    /**
     * Not cached: every call wraps the shared Retrofit in a new DownloadService, so each injected
     * worker gets its own service.
     */
    private DownloadService downloadService() {
      return new DownloadService(applicationComponentImpl.provideBaseRetrofitProvider.get());
    }

    /**
     * The members are set in the listed order. The notification manager, file repository and
     * Retrofit instance come from the same providers the application itself uses.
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
   * Built once for each UploadWorker injection. Like the download worker, it holds no state
   * besides the parent graph.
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
     * The file service comes from a method on the application graph instead of a provider field,
     * so whether it is shared across workers depends on that method.
     */
    private UploadWorker injectUploadWorker(UploadWorker instance) {
      UploadWorker_MembersInjector.injectUploadManager(instance, applicationComponentImpl.provideUploadManagerProvider.get());
      UploadWorker_MembersInjector.injectFileService(instance, applicationComponentImpl.fileService());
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
   * Built once for each FirebaseMessageListenerService injection. The service argument is not
   * kept.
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
     * Sets sixteen members from application-level providers. A service instance that is injected
     * again gets a fresh get() from each provider.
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
      FirebaseMessageListenerService_MembersInjector.injectAuthRepository(instance, applicationComponentImpl.provideLoginRepositoryProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectErrorHandler(instance, applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectPreferenceManager(instance, applicationComponentImpl.providePreferencesManagerProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectAuthFlowCoordinator(instance, applicationComponentImpl.authFlowCoordinatorProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectAnalyticsManager(instance, applicationComponentImpl.provideAnalyticsManagerProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectNotificationsRepository(instance, applicationComponentImpl.provideNotificationsRepositoryProvider.get());
      FirebaseMessageListenerService_MembersInjector.injectToaster(instance, applicationComponentImpl.provideToasterProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the download actions broadcast receiver. Its only dependency is the download
   * manager that DownloadWorker also receives.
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

    private DownloadActionsReceiver injectDownloadActionsReceiver(DownloadActionsReceiver instance) {
      DownloadActionsReceiver_MembersInjector.injectDownloadManager(instance, applicationComponentImpl.provideDownloadManagerProvider.get());
      return instance;
    }
  }

  /**
   * Activity-scoped subcomponent. On top of the application bindings it adds the factories for the
   * two fragments hosted in ContactSupportActivity.
   */
  private static final class ContactSupportActivitySubcomponentImpl implements ActivityInjectorModule_ContributeContactSupportActivity.ContactSupportActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl = this;

    private Provider<ContactSupportFragmentInjectorModule_ContributesContactSupportFragment.ContactSupportFragmentSubcomponent.Factory> contactSupportFragmentSubcomponentFactoryProvider;

    private Provider<ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment.FilesPickerFragmentSubcomponent.Factory> filesPickerFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run after applicationComponentImpl is assigned, because the fragment
     * factories it creates capture that field.
     */
    private ContactSupportActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ContactSupportActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(activity);
    }

    /**
     * Combines the application-level factories (activities, receiver, service, workers) with this
     * activity's two fragment factories. That lets injectors built here resolve both the
     * application classes and the fragments. The expected size of 12 matches the twelve put calls;
     * the builder may grow if an entry is added without updating that size.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw (Provider) casts widen each typed factory provider to the map's wildcard value
      // type. A class that is missing from this map cannot be injected through the dispatching
      // injector.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(MainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) applicationComponentImpl.homeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) applicationComponentImpl.loginActivitySubcomponentFactoryProvider).put(ViewerActivity.class, (Provider) applicationComponentImpl.viewerActivitySubcomponentFactoryProvider).put(CameraActivity.class, (Provider) applicationComponentImpl.cameraActivitySubcomponentFactoryProvider).put(ContactSupportActivity.class, (Provider) applicationComponentImpl.contactSupportActivitySubcomponentFactoryProvider).put(DownloadActionsReceiver.class, (Provider) applicationComponentImpl.downloadActionsReceiverSubcomponentFactoryProvider).put(FirebaseMessageListenerService.class, (Provider) applicationComponentImpl.firebaseMessageListenerServiceSubcomponentFactoryProvider).put(UploadWorker.class, (Provider) applicationComponentImpl.uploadWorkerSubcomponentFactoryProvider).put(DownloadWorker.class, (Provider) applicationComponentImpl.downloadWorkerSubcomponentFactoryProvider).put(ContactSupportFragment.class, (Provider) contactSupportFragmentSubcomponentFactoryProvider).put(FilesPickerFragment.class, (Provider) filesPickerFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Pairs the class-keyed map with an empty string-keyed map, so lookups are done only by class.
     * A new map and injector are built on every call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Uses the same class map as the Object injector. It is typed for View, and no View class is a
     * key in the map shown.
     */
    private DispatchingAndroidInjector<View> dispatchingAndroidInjectorOfView() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Each get() returns a new fragment subcomponent factory linked to both this activity
     * subcomponent and the application graph, so fragments can reach bindings from either scope.
     */
    private void initialize(final ContactSupportActivity activity) {
      this.contactSupportFragmentSubcomponentFactoryProvider = new Provider<ContactSupportFragmentInjectorModule_ContributesContactSupportFragment.ContactSupportFragmentSubcomponent.Factory>() {
        @Override
        public ContactSupportFragmentInjectorModule_ContributesContactSupportFragment.ContactSupportFragmentSubcomponent.Factory get() {
          return new ContactSupportFragmentSubcomponentFactory(applicationComponentImpl, contactSupportActivitySubcomponentImpl);
        }
      };
      this.filesPickerFragmentSubcomponentFactoryProvider = new Provider<ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment.FilesPickerFragmentSubcomponent.Factory>() {
        @Override
        public ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment.FilesPickerFragmentSubcomponent.Factory get() {
          return new CSFIM_CFPF_FilesPickerFragmentSubcomponentFactory(applicationComponentImpl, contactSupportActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ContactSupportActivity activity) {
      injectContactSupportActivity(activity);
    }

    /**
     * The base activity injectors are set before the activity-specific coordinator, and each of
     * the two gets its own freshly built map.
     */
    private ContactSupportActivity injectContactSupportActivity(ContactSupportActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfView());
      ContactSupportActivity_MembersInjector.injectContactSupportCoordinator(instance, applicationComponentImpl.contactSupportFlowCoordinatorProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-scoped subcomponent for FilesPickerFragment under ContactSupportActivity. It keeps
   * both parent scopes so it can resolve bindings from either one.
   */
  private static final class CSFIM_CFPF_FilesPickerFragmentSubcomponentImpl implements ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment.FilesPickerFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl;

    private final CSFIM_CFPF_FilesPickerFragmentSubcomponentImpl cSFIM_CFPF_FilesPickerFragmentSubcomponentImpl = this;

    private Provider<FilesPickerViewModel> filesPickerViewModelProvider;

    /**
     * The parents are assigned before initialize runs, so anything initialize creates can capture
     * them.
     */
    private CSFIM_CFPF_FilesPickerFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                                                           ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl, FilesPickerFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.contactSupportActivitySubcomponentImpl = contactSupportActivitySubcomponentImpl;

      initialize(fragment);
    }
  }
}
