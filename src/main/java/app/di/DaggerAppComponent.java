/*
 * Builds the app's object graph and injects objects that the Android framework creates. A Builder
 * collects five modules, and build() creates AppComponentImpl, whose four initialize steps turn
 * those modules into a chain of provider fields. The steps must run in order because each reads
 * fields assigned by earlier ones. An injection request looks up a class in a class-to-factory
 * map, calls that factory's create(Object) to get a SubcomponentImpl, and then calls a(Object),
 * which casts the instance and sets its members through per-class MembersInjector calls. Every
 * subcomponent reads the one AppComponentImpl it is handed, so app-level providers such as the
 * session store, Retrofit and the repositories are shared. Activity subcomponents pass themselves
 * to their child fragment factories, so fragments can reach activity-bound objects such as the
 * home navigator.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import com.meltavex.events.EventsApplication;
import com.meltavex.events.core.data.network.DefaultOkHttpGlideModule;
import com.meltavex.events.core.platform.service.FirebaseMessageListenerService;
import com.meltavex.events.core.platform.ui.activity.HomeActivity;
import com.meltavex.events.core.platform.ui.activity.MainActivity;
import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity;
import com.meltavex.events.feature.auth.platform.ui.view.LoginFragment;
import com.meltavex.events.feature.auth.platform.ui.view.VerifySecurityCodeFragment;
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity;
import com.meltavex.events.feature.camera.presentation.fragment.CameraFragment;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportFragment;
import com.meltavex.events.feature.events.platform.ui.fragment.EventsFragment;
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragment;
import com.meltavex.events.feature.files.platform.worker.DownloadWorker;
import com.meltavex.events.feature.files.platform.worker.UploadWorker;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragment;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment;
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity;
import com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView;
import com.meltavex.events.feature.notification.platform.ui.fragment.NotificationsFragment;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MembersFragment;
import com.meltavex.events.feature.users.member.platform.ui.fragment.ShareInviteUrlFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountSuccessFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.ProfileFragment;
import com.meltavex.purchase.platform.ui.fragment.ManageQuotaFragment;
import java.util.Map;
import retrofit2.Retrofit;

public abstract class DaggerAppComponent {
  /**
   * The Builder's constructor is private, so this method is the way to get one. The usual chain is
   * builder().appModule(a).legalLinksModule(l).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the five modules until build(). Only appModule and legalLinksModule have setters, so on
   * the first build() the application-service, network and database modules are always created
   * inside build().
   */
  public static final class Builder {
    private app.di2.AppModule appModule;

    private app.di2.LegalLinksModule legalLinksModule;

    private app.di2.ApplicationServiceModule applicationServiceModule;

    /**
     * Stays null until build() fills it. AppComponentImpl later keeps that same instance so that
     * dataSourceFactory() can reach it after construction.
     */
    private app.di2.NetworkModule networkModule;

    private app.di2.DatabaseModule databaseModule;

    private Builder() {
    }

    /**
     * Runs the module through Gc.e_2.b before storing it and returns this, so the two setters can
     * be chained in either order. Calling it twice keeps only the last module.
     */
    public Builder appModule(app.di2.AppModule appModule) {
      this.appModule = Gc.e_2.b(appModule);
      return this;
    }

    /**
     * The module set here feeds just two providers in the graph, websiteLinkProvider and
     * termsLinkProvider.
     */
    public Builder legalLinksModule(app.di2.LegalLinksModule legalLinksModule) {
      this.legalLinksModule = Gc.e_2.b(legalLinksModule);
      return this;
    }

    /**
     * Passes appModule and legalLinksModule, each with its class object, to Gc.e_2.a before any
     * module is used. It then fills in the three modules that have no setters and hands all five
     * to the component constructor.
     */
    public AppComponent build() {
      Gc.e_2.a(appModule, app.di2.AppModule.class);
      Gc.e_2.a(legalLinksModule, app.di2.LegalLinksModule.class);
      // These null checks, not setters, supply the other three modules. On a second build() with
      // the same Builder, the instances made the first time are reused. AppComponentImpl and all
      // of its provider fields are still built anew.
      if (applicationServiceModule == null) {
        this.applicationServiceModule = new app.di2.ApplicationServiceModule();
      }
      if (networkModule == null) {
        this.networkModule = new app.di2.NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new app.di2.DatabaseModule();
      }
      // The five modules have distinct types, so swapping two arguments here would fail to compile
      // rather than route a module to the wrong parameter.
      return new AppComponentImpl(appModule, legalLinksModule, applicationServiceModule, networkModule, databaseModule);
    }
  }

  // Application-wide bindings; the providers are set up in four steps, in dependency order.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Built from appModule alone and passed to many factories below: HTTP cache, session store,
     * database, string resolver, schedulers, toaster, sign-in client and several remote data
     * sources. For that reason it is the first field assigned.
     */
    private Gc.f_2 contextProvider;

    private Gc.f_2 httpCacheProvider;

    private Gc.f_2 appConfigProvider;

    /**
     * Read by the session interceptor, request headers, several remote data sources and
     * repositories, both schedulers, and many view models and injectors. A single provider is
     * therefore the source of session state for the whole graph.
     */
    private Gc.f_2 sessionStoreProvider;

    private Gc.f_2 sessionInterceptorProvider;

    private Gc.f_2 requestHeadersProvider;

    /**
     * Holds the same factory object that is passed to the OkHttp client provider, so the field and
     * the client's input are one instance.
     */
    private Gc.f_2 headersInterceptorProvider;

    /**
     * Read by retrofitProvider and by the Glide module injection, so both obtain their client from
     * this one provider.
     */
    private Gc.f_2 okHttpClientProvider;

    private Gc.f_2 websiteLinkProvider;

    /**
     * Every remote data source factory, the worker's file downloader and the public retrofit()
     * method read this field.
     */
    private Gc.f_2 retrofitProvider;

    private Gc.f_2 filesRemoteDataSourceProvider;

    /**
     * Every DAO provider is created from this field, so it must be assigned before any DAO line in
     * the initialize steps.
     */
    private Gc.f_2 databaseProvider;

    private Gc.f_2 fileDaoProvider;

    private Gc.f_2 folderDaoProvider;

    /**
     * Holds the unwrapped repository factory, which is read once, as the input to
     * filesRepositoryProvider. The same Impl-then-Gc.b_2.a pairing repeats for the preferences,
     * user, device, notifications, events, members, comments, transfer, auth, purchases and
     * support fields.
     */
    private Gc.f_2 filesRepositoryImplProvider;

    private Gc.f_2 filesRepositoryProvider;

    private Gc.f_2 appPreferencesImplProvider;

    private Gc.f_2 appPreferencesProvider;

    private Gc.f_2 startupManagerProvider;

    private Gc.f_2 stringResolverProvider;

    /**
     * The ten fields from here through downloadWorkerSubcomponentFactoryProvider hold anonymous
     * providers assigned in initialize and initialize2. They are the values of the
     * application-level class map that every activity map repeats.
     */
    private Gc.f_2 mainActivitySubcomponentFactoryProvider;

    private Gc.f_2 homeActivitySubcomponentFactoryProvider;

    private Gc.f_2 loginActivitySubcomponentFactoryProvider;

    private Gc.f_2 viewerActivitySubcomponentFactoryProvider;

    private Gc.f_2 cameraActivitySubcomponentFactoryProvider;

    private Gc.f_2 contactSupportActivitySubcomponentFactoryProvider;

    private Gc.f_2 downloadReceiverSubcomponentFactoryProvider;

    private Gc.f_2 firebaseMessageListenerServiceSubcomponentFactoryProvider;

    private Gc.f_2 uploadWorkerSubcomponentFactoryProvider;

    private Gc.f_2 downloadWorkerSubcomponentFactoryProvider;

    private Gc.f_2 notificationManagerProvider;

    private Gc.f_2 analyticsProvider;

    private Gc.f_2 homeStartupHelperProvider;

    private Gc.f_2 usersRemoteDataSourceProvider;

    private Gc.f_2 userDaoProvider;

    private Gc.f_2 userRepositoryImplProvider;

    private Gc.f_2 userRepositoryProvider;

    private Gc.f_2 deviceRemoteDataSourceProvider;

    private Gc.f_2 deviceRepositoryImplProvider;

    private Gc.f_2 deviceRepositoryProvider;

    private Gc.f_2 notificationsRemoteDataSourceProvider;

    private Gc.f_2 notificationDaoProvider;

    private Gc.f_2 notificationsRepositoryImplProvider;

    private Gc.f_2 notificationsRepositoryProvider;

    private Gc.f_2 homeSettingsProvider;

    private Gc.f_2 billingManagerProvider;

    private Gc.f_2 networkStateCheckerProvider;

    private Gc.f_2 eventsRemoteDataSourceProvider;

    private Gc.f_2 eventDaoProvider;

    private Gc.f_2 eventsRepositoryImplProvider;

    private Gc.f_2 eventsRepositoryProvider;

    private Gc.f_2 membersRemoteDataSourceProvider;

    private Gc.f_2 memberDaoProvider;

    private Gc.f_2 membersRepositoryImplProvider;

    private Gc.f_2 membersRepositoryProvider;

    /**
     * The only remote data source field that is passed through Gc.b_2.a; the other remote sources
     * are stored as bare factories.
     */
    private Gc.f_2 commentsRemoteDataSourceProvider;

    private Gc.f_2 commentDaoProvider;

    private Gc.f_2 commentsRepositoryImplProvider;

    private Gc.f_2 commentsRepositoryProvider;

    private Gc.f_2 transferDaoProvider;

    private Gc.f_2 transferRepositoryImplProvider;

    private Gc.f_2 transferRepositoryProvider;

    private Gc.f_2 uploadSchedulerProvider;

    /**
     * A bare factory, not passed through Gc.b_2.a. The error handler, the logout use case and the
     * account-deletion use case all take this one field.
     */
    private Gc.f_2 clearDataUseCaseProvider;

    private Gc.f_2 toasterProvider;

    /**
     * Read by most fragment and dialog injectors, the viewer activity and the messaging service.
     * The manage-quota screen receives it only through its use case.
     */
    private Gc.f_2 errorHandlerProvider;

    private Gc.f_2 downloadSchedulerProvider;

    private Gc.f_2 authRemoteDataSourceProvider;

    private Gc.f_2 signInClientProvider;

    private Gc.f_2 authRepositoryImplProvider;

    private Gc.f_2 authRepositoryProvider;

    private Gc.f_2 purchasesRemoteDataSourceProvider;

    private Gc.f_2 purchaseDaoProvider;

    private Gc.f_2 quotaDaoProvider;

    private Gc.f_2 purchasesRepositoryImplProvider;

    private Gc.f_2 purchasesRepositoryProvider;

    private Gc.f_2 billingConfigProvider;

    private Gc.f_2 quotaFormatterProvider;

    private Gc.f_2 authStateHandlerProvider;

    private Gc.f_2 termsLinkProvider;

    private Gc.f_2 supportNavigatorProvider;

    private Gc.f_2 supportRemoteDataSourceProvider;

    private Gc.f_2 supportRepositoryImplProvider;

    private Gc.f_2 supportRepositoryProvider;

    /**
     * Assigned last of all the provider fields and read only by the messaging service injector.
     */
    private Gc.f_2 notificationHelperProvider;

    /**
     * Self-reference that the anonymous providers read as AppComponentImpl.this.appComponentImpl
     * and pass to every activity-level factory. As a result, all subcomponents share this single
     * set of provider fields.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The only module kept as a field. dataSourceFactory() needs it after construction, while the
     * other modules are read only while the initialize steps run.
     */
    private final app.di2.NetworkModule networkModule;

    /**
     * Called once per ExoPlayerView injection. It passes networkModule, the context, a
     * HeadersInterceptor made by new on this call, and the session store to
     * provideDataSourceFactory. That interceptor is a different object from anything the OkHttp
     * client provider holds, though both are built from the same context and session-store
     * providers.
     */
    private z2.g_2.a_2 dataSourceFactory() {
      return injection.ProvideDataSourceFactory.provideDataSourceFactory(networkModule, (Context) contextProvider.get(), headersInterceptor(), (services.SessionStore) sessionStoreProvider.get());
    }

    /**
     * Constructed with new on each call instead of through requestHeadersProvider. Its one caller
     * is headersInterceptor().
     */
    private network.RequestHeaders requestHeaders() {
      return new network.RequestHeaders((Context) contextProvider.get(), (services.SessionStore) sessionStoreProvider.get());
    }

    /**
     * Rebuilds the ten-entry application map on each call and passes it, with I6.w_2.p(), to
     * Ec.e_2.a. Fragment classes are absent from this map; they appear only in the activity
     * subcomponents' maps.
     */
    private Ec.d_2 dispatchingAndroidInjector() {
      return Ec.e_2.a(mapOfClassAndProviderOfFactory(), I6.w_2.p());
    }

    /**
     * Builds a new FilesRemoteDataSource from the same three providers that
     * filesRemoteDataSourceProvider was created from. UploadWorker injection calls this method
     * rather than reading that field.
     */
    private filesremote.FilesRemoteDataSource filesRemoteDataSource() {
      return new filesremote.FilesRemoteDataSource((Retrofit) retrofitProvider.get(), (Context) contextProvider.get(), (services.SessionStore) sessionStoreProvider.get());
    }

    /**
     * First step. It creates the context, cache, config and session providers, the interceptor
     * chain, the OkHttp client, Retrofit, the database and file DAOs, the files repository, the
     * startup pieces, and five activity factory providers. Later steps read retrofitProvider,
     * databaseProvider, sessionStoreProvider and others set here. A field read before this step
     * assigns it is still null when passed to create().
     */
    private void initialize(final app.di2.AppModule appModule, final app.di2.LegalLinksModule legalLinksModule, final app.di2.ApplicationServiceModule applicationServiceModule, final app.di2.NetworkModule networkModule, final app.di2.DatabaseModule databaseModule) {
      this.contextProvider = Gc.b_2.a(app.di2.ProvideContextFactory.create(appModule));
      this.httpCacheProvider = Gc.b_2.a(app.di2.ProvideHttpCacheFactory.create(contextProvider));
      this.appConfigProvider = Gc.b_2.a(injection.ProvideAppConfigFactory.create(appModule));
      // Built from appModule and the context, so contextProvider must already be set; the
      // interceptor and headers lines just below take this provider.
      this.sessionStoreProvider = Gc.b_2.a(injection.ProvideSessionStoreFactory.create(appModule, contextProvider));
      // The session interceptor is built only from the session store and goes into the OkHttp
      // client provider together with the headers interceptor.
      this.sessionInterceptorProvider = Gc.b_2.a(network.SessionInterceptor_Factory.create(sessionStoreProvider));
      // Left as the bare factory, not passed through Gc.b_2.a like its neighbours. Its one reader
      // is the headers interceptor factory on the next line.
      this.requestHeadersProvider = network.RequestHeaders_Factory.create(contextProvider, sessionStoreProvider);
      // Kept in a local so that the identical factory object is both stored in
      // headersInterceptorProvider and passed to the OkHttp client provider two lines down.
      network.HeadersInterceptor_Factory headersInterceptorFactory = network.HeadersInterceptor_Factory.create(requestHeadersProvider);
      this.headersInterceptorProvider = headersInterceptorFactory;
      // Takes the app config, the session interceptor and the headers interceptor factory, so all
      // three must already be assigned. Retrofit and the Glide module both read the provider built
      // here.
      this.okHttpClientProvider = Gc.b_2.a(app.di2.ApplicationServiceProvider.create(applicationServiceModule, appConfigProvider, sessionInterceptorProvider, headersInterceptorFactory));
      // legalLinksModule first appears here; its other use is termsLinkProvider in initialize4.
      this.websiteLinkProvider = Gc.b_2.a(app.di2.WebsiteLinkProvider.create(legalLinksModule));
      // Combines networkModule, the OkHttp client provider and the website link. Every remote data
      // source in the later steps takes retrofitProvider, which is why it is set in the first
      // step.
      this.retrofitProvider = Gc.b_2.a(app.di2.ProvideRetrofitFactory.create(networkModule, okHttpClientProvider, websiteLinkProvider));
      // Stored as a bare factory; its one reader is the files repository factory below, while
      // workers get their own instance from filesRemoteDataSource().
      this.filesRemoteDataSourceProvider = filesremote.FilesRemoteDataSource_Factory.create(retrofitProvider, contextProvider, sessionStoreProvider);
      // Built from databaseModule and the context. The file and folder DAOs right after, and the
      // other DAOs in later steps, are all created from this field.
      this.databaseProvider = Gc.b_2.a(injection.ProvideDatabaseFactory.create(databaseModule, contextProvider));
      this.fileDaoProvider = Gc.b_2.a(injection.ProvideFileDaoFactory.create(databaseModule, databaseProvider));
      this.folderDaoProvider = Gc.b_2.a(app.di2.ProvideFolderDaoFactory.create(databaseModule, databaseProvider));
      // Takes the remote source, both DAOs and the session store, so those four fields must be set
      // above it. Consumers read filesRepositoryProvider from the next line, not this Impl field.
      this.filesRepositoryImplProvider = filesdata.FilesRepositoryImpl_Factory.create(filesRemoteDataSourceProvider, fileDaoProvider, folderDaoProvider, sessionStoreProvider);
      this.filesRepositoryProvider = Gc.b_2.a(filesRepositoryImplProvider);
      // The preferences factory needs only the context. The startup manager, the home startup
      // helper and the auth state handler all read the Gc.b_2.a result stored next.
      this.appPreferencesImplProvider = startup.AppPreferences_Factory.create(contextProvider);
      this.appPreferencesProvider = Gc.b_2.a(appPreferencesImplProvider);
      // Reads appPreferencesProvider from the line above and the session store. The application
      // and MainActivity injectors, along with the error handler, take it.
      this.startupManagerProvider = Gc.b_2.a(startup.StartupManager_Factory.create(appPreferencesProvider, sessionStoreProvider));
      // Created through databaseModule but fed the context rather than databaseProvider. It is an
      // input to the error handler and to several view models.
      this.stringResolverProvider = Gc.b_2.a(injection.ProvideStringResolverFactory.create(databaseModule, contextProvider));
      // Each get() constructs a new factory object carrying appComponentImpl; nothing is stored
      // between calls. The same pattern repeats for the other activity, worker, receiver and
      // service factory providers.
      this.mainActivitySubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.homeActivitySubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.HomeActivitySubcomponent.Factory get() {
          return new HomeActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.loginActivitySubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.viewerActivitySubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.ViewerActivitySubcomponent.Factory get() {
          return new ViewerActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.cameraActivitySubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.CameraActivitySubcomponent.Factory get() {
          return new CameraActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
    }

    /**
     * Second step. It finishes the activity-level factory providers for contact support, the
     * download receiver, the messaging service and both workers. It then builds the notification,
     * analytics, user, device, notification-list, home, billing, network-state and events
     * providers. It reads retrofitProvider, databaseProvider, contextProvider,
     * sessionStoreProvider, appPreferencesProvider and appConfigProvider from the first step.
     */
    private void initialize2(final app.di2.AppModule appModule, final app.di2.LegalLinksModule legalLinksModule, final app.di2.ApplicationServiceModule applicationServiceModule, final app.di2.NetworkModule networkModule, final app.di2.DatabaseModule databaseModule) {
      this.contactSupportActivitySubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.ContactSupportActivitySubcomponent.Factory get() {
          return new ContactSupportActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The download receiver's factory lives in the injection package, unlike the app.di
      // subcomponent factories above it, but is wired the same way.
      this.downloadReceiverSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public injection.DownloadReceiverSubcomponent.Factory get() {
          return new DownloadReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.firebaseMessageListenerServiceSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public injection.FirebaseMessageListenerServiceSubcomponent.Factory get() {
          return new FirebaseMessageListenerServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.uploadWorkerSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.UploadWorkerSubcomponent.Factory get() {
          return new UploadWorkerSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.downloadWorkerSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.DownloadWorkerSubcomponent.Factory get() {
          return new DownloadWorkerSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Built from appModule and the context. The DownloadWorker injector reads it and casts it to
      // NotificationManagerCompat.
      this.notificationManagerProvider = Gc.b_2.a(app.di2.NotificationManagerProvider.create(appModule, contextProvider));
      // Needs only appModule. It is read by the home startup helper, both workers, the messaging
      // service, the login trackers and many fragments and view models.
      this.analyticsProvider = Gc.b_2.a(injection.ProvideAnalyticsFactory.create(appModule));
      // Combines the preferences provider from the first step with analytics from the line above,
      // so it must follow that line.
      this.homeStartupHelperProvider = Gc.b_2.a(startup.HomeStartupHelper_Factory.create(appPreferencesProvider, analyticsProvider));
      this.usersRemoteDataSourceProvider = usersremote.UsersRemoteDataSource_Factory.create(retrofitProvider, contextProvider, sessionStoreProvider);
      // Assigned in this step rather than with the user repository's consumers because the members
      // repository in initialize3 also reads userDaoProvider.
      this.userDaoProvider = Gc.b_2.a(app.di2.ProvideUserDaoFactory.create(databaseModule, databaseProvider));
      // Combines the users remote source, the user DAO and the session store. The next line stores
      // the Gc.b_2.a result that home, profile, comments and other consumers read.
      this.userRepositoryImplProvider = usersdata.UserRepositoryImpl_Factory.create(usersRemoteDataSourceProvider, userDaoProvider, sessionStoreProvider);
      this.userRepositoryProvider = Gc.b_2.a(userRepositoryImplProvider);
      // Takes Retrofit and the session store but not the context, unlike the files and users
      // remote sources. The device repository built from it takes only this source.
      this.deviceRemoteDataSourceProvider = devicesremote.DeviceRemoteDataSource_Factory.create(retrofitProvider, sessionStoreProvider);
      this.deviceRepositoryImplProvider = devices.DeviceRepositoryImpl_Factory.create(deviceRemoteDataSourceProvider);
      this.deviceRepositoryProvider = Gc.b_2.a(deviceRepositoryImplProvider);
      this.notificationsRemoteDataSourceProvider = notificationsremote.NotificationsRemoteDataSource_Factory.create(retrofitProvider, sessionStoreProvider);
      // The notification DAO and the notifications remote source feed the repository below. Its
      // Gc.b_2.a result is read by the home view model, the notifications screen, the messaging
      // service and the clear-data factory.
      this.notificationDaoProvider = Gc.b_2.a(injection.ProvideNotificationDaoFactory.create(databaseModule, databaseProvider));
      this.notificationsRepositoryImplProvider = notificationsdata.NotificationsRepositoryImpl_Factory.create(notificationsRemoteDataSourceProvider, notificationDaoProvider);
      this.notificationsRepositoryProvider = Gc.b_2.a(notificationsRepositoryImplProvider);
      // Built from appModule and the context. Its one reader is the home view model factory.
      this.homeSettingsProvider = Gc.b_2.a(injection.ProvideHomeSettingsFactory.create(appModule, contextProvider));
      // Depends only on the app config from the first step. The home activity, the manage-quota
      // use case and the manage-quota fragment all read it.
      this.billingManagerProvider = Gc.b_2.a(billing.BillingManager_Factory.create(appConfigProvider));
      // Built from networkModule and the context. The error handler, both workers and the files
      // and events view models read it.
      this.networkStateCheckerProvider = Gc.b_2.a(injection.ProvideNetworkStateCheckerFactory.create(networkModule, contextProvider));
      this.eventsRemoteDataSourceProvider = eventsremote.EventsRemoteDataSource_Factory.create(retrofitProvider, sessionStoreProvider);
      this.eventDaoProvider = Gc.b_2.a(app.di2.ProvideEventDaoFactory.create(databaseModule, databaseProvider));
      // Assigned last in this step. initialize3 stores its Gc.b_2.a result in
      // eventsRepositoryProvider on its first line, so that field is still null while initialize2
      // runs.
      this.eventsRepositoryImplProvider = eventsdata.EventsRepositoryImpl_Factory.create(eventsRemoteDataSourceProvider, eventDaoProvider, sessionStoreProvider);
    }

    /**
     * Third step. It stores the events repository provider, then builds the members, comments,
     * transfer, scheduling, clear-data, toaster, error-handler, download-scheduler, auth and
     * purchases providers. The clear-data and error-handler lines take many providers assigned
     * just above them, which fixes much of the order inside this step.
     */
    private void initialize3(final app.di2.AppModule appModule, final app.di2.LegalLinksModule legalLinksModule, final app.di2.ApplicationServiceModule applicationServiceModule, final app.di2.NetworkModule networkModule, final app.di2.DatabaseModule databaseModule) {
      // Must come first here, because the clear-data factory below takes eventsRepositoryProvider.
      this.eventsRepositoryProvider = Gc.b_2.a(eventsRepositoryImplProvider);
      this.membersRemoteDataSourceProvider = membersremote.MembersRemoteDataSource_Factory.create(retrofitProvider, sessionStoreProvider);
      this.memberDaoProvider = Gc.b_2.a(injection.ProvideMemberDaoFactory.create(databaseModule, databaseProvider));
      // Shares userDaoProvider with the user repository from initialize2, in addition to its own
      // member DAO.
      this.membersRepositoryImplProvider = membersdata.MembersRepositoryImpl_Factory.create(membersRemoteDataSourceProvider, memberDaoProvider, userDaoProvider);
      this.membersRepositoryProvider = Gc.b_2.a(membersRepositoryImplProvider);
      this.commentsRemoteDataSourceProvider = Gc.b_2.a(commentsremote.CommentsRemoteDataSource_Factory.create(retrofitProvider, sessionStoreProvider));
      this.commentDaoProvider = Gc.b_2.a(app.di2.ProvideCommentDaoFactory.create(databaseModule, databaseProvider));
      this.commentsRepositoryImplProvider = commentsdata.CommentsRepositoryImpl_Factory.create(commentsRemoteDataSourceProvider, commentDaoProvider, sessionStoreProvider);
      this.commentsRepositoryProvider = Gc.b_2.a(commentsRepositoryImplProvider);
      // The transfer DAO feeds the transfer repository and is also injected directly into
      // UploadWorker.
      this.transferDaoProvider = Gc.b_2.a(injection.ProvideTransferDaoFactory.create(databaseModule, databaseProvider));
      // Takes only the DAO and no remote source, unlike the other repository factories.
      this.transferRepositoryImplProvider = filesdata.TransferRepositoryImpl_Factory.create(transferDaoProvider);
      this.transferRepositoryProvider = Gc.b_2.a(transferRepositoryImplProvider);
      // Needs filesRepositoryProvider from the first step. It comes before the clear-data factory,
      // which lists it among its inputs.
      this.uploadSchedulerProvider = Gc.b_2.a(injection.ProvideUploadSchedulerFactory.create(networkModule, contextProvider, sessionStoreProvider, filesRepositoryProvider));
      // Takes ten providers: the events, files, members, comments, notifications, user and
      // transfer repositories, the session store, the upload scheduler and the HTTP cache. All
      // must already be assigned, which is why this line sits after the transfer and
      // upload-scheduler lines.
      this.clearDataUseCaseProvider = usecases.ClearDataUseCase_Factory.create(eventsRepositoryProvider, filesRepositoryProvider, membersRepositoryProvider, commentsRepositoryProvider, notificationsRepositoryProvider, userRepositoryProvider, transferRepositoryProvider, sessionStoreProvider, uploadSchedulerProvider, httpCacheProvider);
      // Set before the error handler, which takes toasterProvider as its last input.
      this.toasterProvider = Gc.b_2.a(injection.ToasterProvider.create(appModule, contextProvider));
      // Takes the startup manager, string resolver, network-state checker, clear-data factory and
      // toaster. Moving it above the clear-data or toaster lines would hand a null field to
      // create().
      this.errorHandlerProvider = Gc.b_2.a(injection.ProvideErrorHandlerFactory.create(appModule, startupManagerProvider, stringResolverProvider, networkStateCheckerProvider, clearDataUseCaseProvider, toasterProvider));
      // Built from the same four inputs as the upload scheduler. The download receiver, the
      // download worker and several use cases and view models read it.
      this.downloadSchedulerProvider = Gc.b_2.a(injection.ProvideDownloadSchedulerFactory.create(networkModule, contextProvider, sessionStoreProvider, filesRepositoryProvider));
      // The one remote data source built from Retrofit alone, with no session store or context.
      this.authRemoteDataSourceProvider = authremote.AuthRemoteDataSource_Factory.create(retrofitProvider);
      // Built from appModule and the context. The auth repository, LoginFragment, and the logout
      // and account-deletion use cases read it.
      this.signInClientProvider = Gc.b_2.a(injection.ProvideSignInClientFactory.create(appModule, contextProvider));
      // Combines the auth remote source, the session store and the sign-in client from the line
      // above.
      this.authRepositoryImplProvider = authdata.AuthRepositoryImpl_Factory.create(authRemoteDataSourceProvider, sessionStoreProvider, signInClientProvider);
      this.authRepositoryProvider = Gc.b_2.a(authRepositoryImplProvider);
      this.purchasesRemoteDataSourceProvider = purchasesremote.PurchasesRemoteDataSource_Factory.create(retrofitProvider, sessionStoreProvider);
      this.purchaseDaoProvider = Gc.b_2.a(injection.ProvidePurchaseDaoFactory.create(databaseModule, databaseProvider));
      this.quotaDaoProvider = Gc.b_2.a(injection.ProvideQuotaDaoFactory.create(databaseModule, databaseProvider));
      // Uses both the purchase DAO and the quota DAO created just above. initialize4 stores its
      // Gc.b_2.a result on its first line.
      this.purchasesRepositoryImplProvider = purchasesdata.PurchasesRepositoryImpl_Factory.create(purchasesRemoteDataSourceProvider, purchaseDaoProvider, quotaDaoProvider);
    }

    /**
     * Fourth step. It stores the purchases repository provider and adds billing config, quota
     * formatter, auth state handler, terms link, support navigator, support repository and
     * notification helper. Earlier steps do not read these fields, so this step only has to follow
     * the first three.
     */
    private void initialize4(final app.di2.AppModule appModule, final app.di2.LegalLinksModule legalLinksModule, final app.di2.ApplicationServiceModule applicationServiceModule, final app.di2.NetworkModule networkModule, final app.di2.DatabaseModule databaseModule) {
      this.purchasesRepositoryProvider = Gc.b_2.a(purchasesRepositoryImplProvider);
      // Built from appModule alone. The manage-quota view model factory reads it.
      this.billingConfigProvider = Gc.b_2.a(injection.ProvideBillingConfigFactory.create(appModule));
      // Takes no inputs. The manage-quota fragment injector reads it.
      this.quotaFormatterProvider = Gc.b_2.a(quotaformat.QuotaFormatter_Factory.create());
      // Reads the preferences and session-store providers from the first step. LoginActivity and
      // the messaging service receive it.
      this.authStateHandlerProvider = Gc.b_2.a(authstate.AuthStateHandler_Factory.create(appPreferencesProvider, sessionStoreProvider));
      // The second and last use of legalLinksModule. LoginFragment is injected with this link.
      this.termsLinkProvider = Gc.b_2.a(app.di2.TermsLinkProvider.create(legalLinksModule));
      // Takes no inputs. ContactSupportActivity is injected with it.
      this.supportNavigatorProvider = Gc.b_2.a(supportnav.SupportNavigator_Factory.create());
      // Takes Retrofit, the context and the session store. The support repository below wraps it,
      // and the contact-support use case reads that repository.
      this.supportRemoteDataSourceProvider = supportremote.SupportRemoteDataSource_Factory.create(retrofitProvider, contextProvider, sessionStoreProvider);
      this.supportRepositoryImplProvider = supportdata.SupportRepositoryImpl_Factory.create(supportRemoteDataSourceProvider);
      this.supportRepositoryProvider = Gc.b_2.a(supportRepositoryImplProvider);
      this.notificationHelperProvider = Gc.b_2.a(injection.ProvideNotificationHelperFactory.create(appModule, contextProvider));
    }

    /**
     * Gives the Glide module the client from okHttpClientProvider, the same provider Retrofit was
     * built from. Image requests therefore use a client built from the same config and interceptor
     * providers as the API client.
     */
    private DefaultOkHttpGlideModule injectDefaultOkHttpGlideModule(DefaultOkHttpGlideModule instance) {
      com.meltavex.events.core.data.network.DefaultOkHttpGlideModule_MembersInjector.injectClient(instance, (yd.z_2) okHttpClientProvider.get());
      return instance;
    }

    /**
     * Sets seven members on the application object, reading each from its provider field. The
     * android injector comes last and is rebuilt from the ten-entry application map on every call.
     */
    private EventsApplication injectEventsApplication(EventsApplication instance) {
      appinject.EventsApplication_MembersInjector.injectHttpCache(instance, (yd.c_2) httpCacheProvider.get());
      appinject.EventsApplication_MembersInjector.injectFilesRepository(instance, (repositories.FilesRepository) filesRepositoryProvider.get());
      appinject.EventsApplication_MembersInjector.injectWebsiteLink(instance, (config.WebsiteLink) websiteLinkProvider.get());
      appinject.EventsApplication_MembersInjector.injectStartupManager(instance, (startup.StartupManager) startupManagerProvider.get());
      appinject.EventsApplication_MembersInjector.injectSessionStore(instance, (services.SessionStore) sessionStoreProvider.get());
      appinject.EventsApplication_MembersInjector.injectStringResolver(instance, (errors.StringResolver) stringResolverProvider.get());
      // Built from a map that lists only app-level classes. Fragments are resolved through
      // activity subcomponent maps, not through this injector.
      appinject.EventsApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      return instance;
    }

    /**
     * Pairs each app-level class with the provider of its subcomponent factory. The argument 10
     * equals the number of f(...) pairs that follow. Each activity subcomponent repeats these ten
     * pairs in its own map, so a class added only here would not appear in those maps.
     */
    private Map mapOfClassAndProviderOfFactory() {
      return I6.w_2.d(10).f(MainActivity.class, mainActivitySubcomponentFactoryProvider).f(HomeActivity.class, homeActivitySubcomponentFactoryProvider).f(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
          .f(ViewerActivity.class, viewerActivitySubcomponentFactoryProvider).f(CameraActivity.class, cameraActivitySubcomponentFactoryProvider).f(ContactSupportActivity.class, contactSupportActivitySubcomponentFactoryProvider)
          .f(receivers.DownloadReceiver.class, downloadReceiverSubcomponentFactoryProvider).f(FirebaseMessageListenerService.class, firebaseMessageListenerServiceSubcomponentFactoryProvider).f(UploadWorker.class, uploadWorkerSubcomponentFactoryProvider)
          .f(DownloadWorker.class, downloadWorkerSubcomponentFactoryProvider).a();
    }

    /**
     * Creates a new interceptor around a new RequestHeaders on each call; dataSourceFactory() is
     * its one caller.
     */
    private network.HeadersInterceptor headersInterceptor() {
      return new network.HeadersInterceptor(requestHeaders());
    }

    /**
     * Public entry for injecting the application object. It delegates to injectEventsApplication,
     * which rebuilds the android injector on each call.
     */
    @Override
    public void injectApplication(EventsApplication application) {
      injectEventsApplication(application);
    }

    /**
     * Public entry for the Glide module; the client it receives comes from okHttpClientProvider.
     */
    @Override
    public void injectGlideModule(DefaultOkHttpGlideModule glideModule) {
      injectDefaultOkHttpGlideModule(glideModule);
    }

    /**
     * Exposes the value from retrofitProvider to callers outside the graph without going through a
     * subcomponent.
     */
    @Override
    public Retrofit retrofit() {
      return (Retrofit) retrofitProvider.get();
    }

    /**
     * Stores networkModule first, then runs the four steps in dependency order. For example,
     * initialize3 reads eventsRepositoryImplProvider, which only initialize2 assigns, and
     * initialize4 reads purchasesRepositoryImplProvider from initialize3.
     */
    private AppComponentImpl(app.di2.AppModule appModule, app.di2.LegalLinksModule legalLinksModule, app.di2.ApplicationServiceModule applicationServiceModule, app.di2.NetworkModule networkModule, app.di2.DatabaseModule databaseModule) {
      this.networkModule = networkModule;
      initialize(appModule, legalLinksModule, applicationServiceModule, networkModule, databaseModule);
      initialize2(appModule, legalLinksModule, applicationServiceModule, networkModule, databaseModule);
      initialize3(appModule, legalLinksModule, applicationServiceModule, networkModule, databaseModule);
      initialize4(appModule, legalLinksModule, applicationServiceModule, networkModule, databaseModule);
    }
  }

  /**
   * Injects one DownloadWorker. All members come from the shared AppComponentImpl except the file
   * downloader, which is built with new for each injection.
   */
  private static final class DownloadWorkerSubcomponentImpl implements app.di.DownloadWorkerSubcomponent {
    private final DownloadWorkerSubcomponentImpl downloadWorkerSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Builds a new FileDownloader from retrofitProvider on each call. The component has no
     * provider field for it.
     */
    private filesremote.FileDownloader fileDownloader() {
      return new filesremote.FileDownloader((Retrofit) appComponentImpl.retrofitProvider.get());
    }

    /**
     * Sets seven members: the download scheduler, file downloader, files and transfer
     * repositories, notification manager, network-state checker and analytics.
     */
    private DownloadWorker injectDownloadWorker(DownloadWorker instance) {
      workers.DownloadWorker_MembersInjector.injectDownloadScheduler(instance, (services.DownloadScheduler) appComponentImpl.downloadSchedulerProvider.get());
      workers.DownloadWorker_MembersInjector.injectFileDownloader(instance, fileDownloader());
      workers.DownloadWorker_MembersInjector.injectFilesRepository(instance, (repositories.FilesRepository) appComponentImpl.filesRepositoryProvider.get());
      workers.DownloadWorker_MembersInjector.injectTransferRepository(instance, (repositories.TransferRepository) appComponentImpl.transferRepositoryProvider.get());
      workers.DownloadWorker_MembersInjector.injectNotificationManager(instance, (NotificationManagerCompat) appComponentImpl.notificationManagerProvider.get());
      workers.DownloadWorker_MembersInjector.injectNetworkStateChecker(instance, (connectivity.NetworkStateChecker) appComponentImpl.networkStateCheckerProvider.get());
      workers.DownloadWorker_MembersInjector.injectAnalytics(instance, (analytics.Analytics) appComponentImpl.analyticsProvider.get());
      return instance;
    }

    /**
     * Casts the incoming object to DownloadWorker. Any other type throws ClassCastException before
     * a member is set.
     */
    @Override
    public void a(Object instance) {
      inject((DownloadWorker) instance);
    }

    public void inject(DownloadWorker worker) {
      injectDownloadWorker(worker);
    }

    /**
     * Only the shared component is stored; the instance to inject arrives separately through
     * a(Object).
     */
    private DownloadWorkerSubcomponentImpl(AppComponentImpl appComponentImpl, DownloadWorker worker) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Injects one UploadWorker. The worker receives both the raw file and transfer DAOs and the
   * repositories built on them, plus the events repository and a new files remote data source.
   */
  private static final class UploadWorkerSubcomponentImpl implements app.di.UploadWorkerSubcomponent {
    private final UploadWorkerSubcomponentImpl uploadWorkerSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UploadWorker injectUploadWorker(UploadWorker instance) {
      workers.UploadWorker_MembersInjector.injectUploadScheduler(instance, (services.UploadScheduler) appComponentImpl.uploadSchedulerProvider.get());
      // Calls filesRemoteDataSource() rather than reading filesRemoteDataSourceProvider, so each
      // injection gets a new FilesRemoteDataSource.
      workers.UploadWorker_MembersInjector.injectRemoteDataSource(instance, appComponentImpl.filesRemoteDataSource());
      workers.UploadWorker_MembersInjector.injectFileDao(instance, (dao.FileDao) appComponentImpl.fileDaoProvider.get());
      workers.UploadWorker_MembersInjector.injectTransferDao(instance, (dao.TransferDao) appComponentImpl.transferDaoProvider.get());
      workers.UploadWorker_MembersInjector.injectFilesRepository(instance, (repositories.FilesRepository) appComponentImpl.filesRepositoryProvider.get());
      workers.UploadWorker_MembersInjector.injectTransferRepository(instance, (repositories.TransferRepository) appComponentImpl.transferRepositoryProvider.get());
      workers.UploadWorker_MembersInjector.injectEventsRepository(instance, (repositories.EventsRepository) appComponentImpl.eventsRepositoryProvider.get());
      workers.UploadWorker_MembersInjector.injectNetworkStateChecker(instance, (connectivity.NetworkStateChecker) appComponentImpl.networkStateCheckerProvider.get());
      workers.UploadWorker_MembersInjector.injectAnalytics(instance, (analytics.Analytics) appComponentImpl.analyticsProvider.get());
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((UploadWorker) instance);
    }

    public void inject(UploadWorker worker) {
      injectUploadWorker(worker);
    }

    private UploadWorkerSubcomponentImpl(AppComponentImpl appComponentImpl, UploadWorker worker) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Injector for the messaging service, the widest in the graph by member count.
   */
  private static final class FirebaseMessageListenerServiceSubcomponentImpl implements injection.FirebaseMessageListenerServiceSubcomponent {
    private final FirebaseMessageListenerServiceSubcomponentImpl firebaseMessageListenerServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Sets sixteen members. They are every repository the component holds except support, plus the
     * notification helper, error handler, session store, auth state handler, analytics and
     * toaster.
     */
    private FirebaseMessageListenerService injectFirebaseMessageListenerService(FirebaseMessageListenerService instance) {
      messaging.FirebaseMessageListenerService_MembersInjector.injectNotificationHelper(instance, (services.NotificationHelper) appComponentImpl.notificationHelperProvider.get());
      messaging.FirebaseMessageListenerService_MembersInjector.injectFilesRepository(instance, (repositories.FilesRepository) appComponentImpl.filesRepositoryProvider.get());
      messaging.FirebaseMessageListenerService_MembersInjector.injectEventsRepository(instance, (repositories.EventsRepository) appComponentImpl.eventsRepositoryProvider.get());
      messaging.FirebaseMessageListenerService_MembersInjector.injectTransferRepository(instance, (repositories.TransferRepository) appComponentImpl.transferRepositoryProvider.get());
      messaging.FirebaseMessageListenerService_MembersInjector.injectUserRepository(instance, (repositories.UserRepository) appComponentImpl.userRepositoryProvider.get());
      messaging.FirebaseMessageListenerService_MembersInjector.injectCommentsRepository(instance, (repositories.CommentsRepository) appComponentImpl.commentsRepositoryProvider.get());
      messaging.FirebaseMessageListenerService_MembersInjector.injectMembersRepository(instance, (repositories.MembersRepository) appComponentImpl.membersRepositoryProvider.get());
      messaging.FirebaseMessageListenerService_MembersInjector.injectDeviceRepository(instance, (repositories.DeviceRepository) appComponentImpl.deviceRepositoryProvider.get());
      // The purchases repository comes from the purchases package rather than repositories, and
      // its provider is the one initialize4 assigns.
      messaging.FirebaseMessageListenerService_MembersInjector.injectPurchasesRepository(instance, (purchases.PurchasesRepository) appComponentImpl.purchasesRepositoryProvider.get());
      messaging.FirebaseMessageListenerService_MembersInjector.injectAuthRepository(instance, (repositories.AuthRepository) appComponentImpl.authRepositoryProvider.get());
      // The error handler provider was built from the startup manager, string resolver,
      // network-state checker, clear-data factory and toaster.
      messaging.FirebaseMessageListenerService_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      messaging.FirebaseMessageListenerService_MembersInjector.injectSessionStore(instance, (services.SessionStore) appComponentImpl.sessionStoreProvider.get());
      messaging.FirebaseMessageListenerService_MembersInjector.injectAuthStateHandler(instance, (authstate.AuthStateHandler) appComponentImpl.authStateHandlerProvider.get());
      messaging.FirebaseMessageListenerService_MembersInjector.injectAnalytics(instance, (analytics.Analytics) appComponentImpl.analyticsProvider.get());
      messaging.FirebaseMessageListenerService_MembersInjector.injectNotificationsRepository(instance, (repositories.NotificationsRepository) appComponentImpl.notificationsRepositoryProvider.get());
      messaging.FirebaseMessageListenerService_MembersInjector.injectToaster(instance, (app.toast.Toaster) appComponentImpl.toasterProvider.get());
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((FirebaseMessageListenerService) instance);
    }

    public void inject(FirebaseMessageListenerService service) {
      injectFirebaseMessageListenerService(service);
    }

    private FirebaseMessageListenerServiceSubcomponentImpl(AppComponentImpl appComponentImpl, FirebaseMessageListenerService service) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Injects one DownloadReceiver with a single member: the download scheduler, the same provider
   * the DownloadWorker injector reads.
   */
  private static final class DownloadReceiverSubcomponentImpl implements injection.DownloadReceiverSubcomponent {
    private final DownloadReceiverSubcomponentImpl downloadReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private receivers.DownloadReceiver injectDownloadReceiver(receivers.DownloadReceiver instance) {
      receivers.DownloadReceiver_MembersInjector.injectDownloadScheduler(instance, (services.DownloadScheduler) appComponentImpl.downloadSchedulerProvider.get());
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((receivers.DownloadReceiver) instance);
    }

    public void inject(receivers.DownloadReceiver receiver) {
      injectDownloadReceiver(receiver);
    }

    private DownloadReceiverSubcomponentImpl(AppComponentImpl appComponentImpl, receivers.DownloadReceiver receiver) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Activity injector for contact support. It owns factory providers for its two child fragments
   * and builds a twelve-entry map: the ten app-level pairs plus those two.
   */
  private static final class ContactSupportActivitySubcomponentImpl implements app.di.ContactSupportActivitySubcomponent {
    /**
     * Its anonymous provider builds a ContactSupportFragmentSubcomponentFactory carrying both the
     * shared component and this activity subcomponent.
     */
    private Gc.f_2 contactSupportFragmentSubcomponentFactoryProvider;

    /**
     * Although typed through the injection package, this provider yields the contact-support
     * variant of the files-picker factory, not the home variant.
     */
    private Gc.f_2 filesPickerFragmentSubcomponentFactoryProvider;

    private final ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Rebuilds the twelve-entry map and combines it with I6.w_2.p(). fragmentInjector() does the
     * same, so the activity receives two injector objects built from equal maps.
     */
    private Ec.d_2 androidInjector() {
      return Ec.e_2.a(mapOfClassAndProviderOfFactory(), I6.w_2.p());
    }

    private Ec.d_2 fragmentInjector() {
      return Ec.e_2.a(mapOfClassAndProviderOfFactory(), I6.w_2.p());
    }

    /**
     * Each get() creates a new child factory carrying this subcomponent, so the fragment
     * subcomponent it builds keeps a reference to its activity-level parent.
     */
    private void initialize(ContactSupportActivity activity) {
      this.contactSupportFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.ContactSupportFragmentSubcomponent.Factory get() {
          return new ContactSupportFragmentSubcomponentFactory(ContactSupportActivitySubcomponentImpl.this.appComponentImpl, ContactSupportActivitySubcomponentImpl.this.contactSupportActivitySubcomponentImpl);
        }
      };
      this.filesPickerFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public injection.ContactSupportFilesPickerFragmentSubcomponent.Factory get() {
          return new ContactSupportFilesPickerFragmentSubcomponentFactory(ContactSupportActivitySubcomponentImpl.this.appComponentImpl, ContactSupportActivitySubcomponentImpl.this.contactSupportActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Sets the two base-activity injectors first, then the support navigator. The navigator takes
     * no inputs and comes from initialize4.
     */
    private ContactSupportActivity injectContactSupportActivity(ContactSupportActivity instance) {
      baseactivity.BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      baseactivity.BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      support.ContactSupportActivity_MembersInjector.injectSupportNavigator(instance, (supportnav.SupportNavigator) appComponentImpl.supportNavigatorProvider.get());
      return instance;
    }

    /**
     * FilesPickerFragment maps here to the contact-support factory, while HomeActivity's map pairs
     * the same class with HomeFilesPickerFragmentSubcomponentFactory. The activity whose map is
     * used therefore decides which subcomponent injects the fragment.
     */
    private Map mapOfClassAndProviderOfFactory() {
      return I6.w_2.d(12).f(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).f(HomeActivity.class, appComponentImpl.homeActivitySubcomponentFactoryProvider).f(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .f(ViewerActivity.class, appComponentImpl.viewerActivitySubcomponentFactoryProvider).f(CameraActivity.class, appComponentImpl.cameraActivitySubcomponentFactoryProvider).f(ContactSupportActivity.class, appComponentImpl.contactSupportActivitySubcomponentFactoryProvider)
          .f(receivers.DownloadReceiver.class, appComponentImpl.downloadReceiverSubcomponentFactoryProvider).f(FirebaseMessageListenerService.class, appComponentImpl.firebaseMessageListenerServiceSubcomponentFactoryProvider).f(UploadWorker.class, appComponentImpl.uploadWorkerSubcomponentFactoryProvider)
          .f(DownloadWorker.class, appComponentImpl.downloadWorkerSubcomponentFactoryProvider).f(ContactSupportFragment.class, contactSupportFragmentSubcomponentFactoryProvider).f(FilesPickerFragment.class, filesPickerFragmentSubcomponentFactoryProvider).a();
    }

    @Override
    public void a(Object instance) {
      inject((ContactSupportActivity) instance);
    }

    public void inject(ContactSupportActivity activity) {
      injectContactSupportActivity(activity);
    }

    /**
     * Assigns appComponentImpl before initialize(). The anonymous providers created there read it
     * only later, when get() runs.
     */
    private ContactSupportActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ContactSupportActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }
  }

  /**
   * Injects a FilesPickerFragment opened inside contact support. It sets the same four members as
   * HomeFilesPickerFragmentSubcomponentImpl, from the same inputs.
   */
  private static final class ContactSupportFilesPickerFragmentSubcomponentImpl implements injection.ContactSupportFilesPickerFragmentSubcomponent {
    private Gc.f_2 filesPickerViewModelProvider;

    private final ContactSupportFilesPickerFragmentSubcomponentImpl contactSupportFilesPickerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl;

    /**
     * Creates the view model factory once per subcomponent from the context and string resolver.
     * The injector then passes that same provider object to the fragment.
     */
    private void initialize(FilesPickerFragment fragment) {
      this.filesPickerViewModelProvider = filespicker.FilesPickerViewModel_Factory.create(appComponentImpl.contextProvider, appComponentImpl.stringResolverProvider);
    }

    private FilesPickerFragment injectFilesPickerFragment(FilesPickerFragment instance) {
      // The error handler goes through the BasePickerFragment injector rather than BaseFragment's,
      // unlike the plain fragments in the graph.
      basefragment.BasePickerFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      // Passes the provider field itself, not a value from get(), so no view model is created
      // during injection.
      filespickerui.FilesPickerFragment_MembersInjector.injectViewModelProvider(instance, filesPickerViewModelProvider);
      filespickerui.FilesPickerFragment_MembersInjector.injectAnalytics(instance, (analytics.Analytics) appComponentImpl.analyticsProvider.get());
      filespickerui.FilesPickerFragment_MembersInjector.injectToaster(instance, (app.toast.Toaster) appComponentImpl.toasterProvider.get());
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((FilesPickerFragment) instance);
    }

    public void inject(FilesPickerFragment fragment) {
      injectFilesPickerFragment(fragment);
    }

    /**
     * Both references are set before initialize(), which reads appComponentImpl.contextProvider.
     * Calling initialize() first would throw a NullPointerException.
     */
    private ContactSupportFilesPickerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl, FilesPickerFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.contactSupportActivitySubcomponentImpl = contactSupportActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Injects the contact-support form fragment. It builds its own three-stage provider chain from
   * the support and user repositories.
   */
  private static final class ContactSupportFragmentSubcomponentImpl implements app.di.ContactSupportFragmentSubcomponent {
    private Gc.f_2 attachmentReaderProvider;

    private Gc.f_2 sendSupportRequestUseCaseProvider;

    private Gc.f_2 contactSupportViewModelProvider;

    private final ContactSupportFragmentSubcomponentImpl contactSupportFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl;

    /**
     * Builds the attachment reader from the context, then the send-request use case from the
     * support repository and that reader, then the view model from the use case and the user
     * repository. Each line needs the field set by the line before it.
     */
    private void initialize(ContactSupportFragment fragment) {
      this.attachmentReaderProvider = attachments.AttachmentReader_Factory.create(appComponentImpl.contextProvider);
      this.sendSupportRequestUseCaseProvider = supportusecase.SendSupportRequestUseCase_Factory.create(appComponentImpl.supportRepositoryProvider, attachmentReaderProvider);
      this.contactSupportViewModelProvider = supportviewmodel.ContactSupportViewModel_Factory.create(sendSupportRequestUseCaseProvider, appComponentImpl.userRepositoryProvider);
    }

    /**
     * Sets the base error handler, the view model provider built in initialize() and the toaster.
     */
    private ContactSupportFragment injectContactSupportFragment(ContactSupportFragment instance) {
      basefragment.BaseFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      support.ContactSupportFragment_MembersInjector.injectViewModelProvider(instance, contactSupportViewModelProvider);
      support.ContactSupportFragment_MembersInjector.injectToaster(instance, (app.toast.Toaster) appComponentImpl.toasterProvider.get());
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((ContactSupportFragment) instance);
    }

    public void inject(ContactSupportFragment fragment) {
      injectContactSupportFragment(fragment);
    }

    /**
     * The two references are stored first because initialize() reads
     * appComponentImpl.contextProvider and appComponentImpl.supportRepositoryProvider.
     */
    private ContactSupportFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl, ContactSupportFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.contactSupportActivitySubcomponentImpl = contactSupportActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Camera activity injector with a single child factory for CameraFragment. Its map has eleven
   * entries: the ten app-level pairs plus that one.
   */
  private static final class CameraActivitySubcomponentImpl implements app.di.CameraActivitySubcomponent {
    private Gc.f_2 cameraFragmentSubcomponentFactoryProvider;

    private final CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Ec.d_2 androidInjector() {
      return Ec.e_2.a(mapOfClassAndProviderOfFactory(), I6.w_2.p());
    }

    private Ec.d_2 fragmentInjector() {
      return Ec.e_2.a(mapOfClassAndProviderOfFactory(), I6.w_2.p());
    }

    /**
     * Only one provider to set up; the anonymous get() builds a new
     * CameraFragmentSubcomponentFactory on each call.
     */
    private void initialize(CameraActivity activity) {
      this.cameraFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.CameraFragmentSubcomponent.Factory get() {
          return new CameraFragmentSubcomponentFactory(CameraActivitySubcomponentImpl.this.appComponentImpl, CameraActivitySubcomponentImpl.this.cameraActivitySubcomponentImpl);
        }
      };
    }

    /**
     * The view model provider is obtained by calling CameraViewModel_Factory.create() at injection
     * time rather than read from a stored field. It takes no inputs.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      baseactivity.BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      baseactivity.BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      cameraui.CameraActivity_MembersInjector.injectViewModelProvider(instance, camera.CameraViewModel_Factory.create());
      return instance;
    }

    /**
     * Eleven pairs, matching the argument 11. CameraFragment is the only class this map adds.
     */
    private Map mapOfClassAndProviderOfFactory() {
      return I6.w_2.d(11).f(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).f(HomeActivity.class, appComponentImpl.homeActivitySubcomponentFactoryProvider).f(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .f(ViewerActivity.class, appComponentImpl.viewerActivitySubcomponentFactoryProvider).f(CameraActivity.class, appComponentImpl.cameraActivitySubcomponentFactoryProvider).f(ContactSupportActivity.class, appComponentImpl.contactSupportActivitySubcomponentFactoryProvider)
          .f(receivers.DownloadReceiver.class, appComponentImpl.downloadReceiverSubcomponentFactoryProvider).f(FirebaseMessageListenerService.class, appComponentImpl.firebaseMessageListenerServiceSubcomponentFactoryProvider).f(UploadWorker.class, appComponentImpl.uploadWorkerSubcomponentFactoryProvider)
          .f(DownloadWorker.class, appComponentImpl.downloadWorkerSubcomponentFactoryProvider).f(CameraFragment.class, cameraFragmentSubcomponentFactoryProvider).a();
    }

    @Override
    public void a(Object instance) {
      inject((CameraActivity) instance);
    }

    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * Sets the shared component before initialize(), as the other activity subcomponents do.
     */
    private CameraActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CameraActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }
  }

  /**
   * Injects CameraFragment with the error handler and a view model provider obtained from
   * CameraViewModel_Factory.create() at injection time.
   */
  private static final class CameraFragmentSubcomponentImpl implements app.di.CameraFragmentSubcomponent {
    private final CameraFragmentSubcomponentImpl cameraFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl;

    private CameraFragment injectCameraFragment(CameraFragment instance) {
      basefragment.BaseFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      camerafragment.CameraFragment_MembersInjector.injectViewModelProvider(instance, camera.CameraViewModel_Factory.create());
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((CameraFragment) instance);
    }

    public void inject(CameraFragment fragment) {
      injectCameraFragment(fragment);
    }

    /**
     * There is no initialize() here, since the fragment's providers are obtained at injection
     * time.
     */
    private CameraFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl, CameraFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.cameraActivitySubcomponentImpl = cameraActivitySubcomponentImpl;
    }
  }

  /**
   * Injects the file viewer. Like HomeActivitySubcomponentImpl and unlike the other activity
   * subcomponents, it keeps its module and its activity, because viewerHelper() needs both at
   * injection time.
   */
  private static final class ViewerActivitySubcomponentImpl implements app.di.ViewerActivitySubcomponent {
    private Gc.f_2 exoPlayerViewSubcomponentFactoryProvider;

    /**
     * This use case provider is built here and separately in FilesFragmentSubcomponentImpl, from
     * the same three providers.
     */
    private Gc.f_2 uploadFilesUseCaseProvider;

    private Gc.f_2 loadCommentsUseCaseProvider;

    private Gc.f_2 sendCommentUseCaseProvider;

    private Gc.f_2 downloadFilesUseCaseProvider;

    private Gc.f_2 viewerViewModelProvider;

    private final ViewerActivitySubcomponentImpl viewerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * A new ViewerModule per subcomponent, supplied by
     * ViewerActivitySubcomponentFactory.createInjector.
     */
    private final app.di2.ViewerModule viewerModule;

    private final ViewerActivity viewerActivity;

    private Ec.d_2 androidInjector() {
      return Ec.e_2.a(mapOfClassAndProviderOfFactory(), I6.w_2.p());
    }

    private Ec.d_2 fragmentInjector() {
      return Ec.e_2.a(mapOfClassAndProviderOfFactory(), I6.w_2.p());
    }

    /**
     * Builds the ExoPlayerView child factory provider, four use case providers and then the view
     * model provider. The view model line must come last because it takes all four use case
     * providers.
     */
    private void initialize(app.di2.ViewerModule viewerModule, ViewerActivity activity) {
      this.exoPlayerViewSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.ExoPlayerViewSubcomponent.Factory get() {
          return new ExoPlayerViewSubcomponentFactory(ViewerActivitySubcomponentImpl.this.appComponentImpl, ViewerActivitySubcomponentImpl.this.viewerActivitySubcomponentImpl);
        }
      };
      this.uploadFilesUseCaseProvider = usecases.UploadFilesUseCase_Factory.create(appComponentImpl.filesRepositoryProvider, appComponentImpl.eventsRepositoryProvider, appComponentImpl.uploadSchedulerProvider);
      // Loading comments combines the comments, user and files repositories; sending a comment, on
      // the next line, needs only comments and files.
      this.loadCommentsUseCaseProvider = comments.LoadCommentsUseCase_Factory.create(appComponentImpl.commentsRepositoryProvider, appComponentImpl.userRepositoryProvider, appComponentImpl.filesRepositoryProvider);
      this.sendCommentUseCaseProvider = comments.SendCommentUseCase_Factory.create(appComponentImpl.commentsRepositoryProvider, appComponentImpl.filesRepositoryProvider);
      // Pairs the transfer repository with the download scheduler; FilesFragmentSubcomponentImpl
      // builds an equal provider of its own.
      this.downloadFilesUseCaseProvider = usecases.DownloadFilesUseCase_Factory.create(appComponentImpl.transferRepositoryProvider, appComponentImpl.downloadSchedulerProvider);
      // Takes twelve providers in this order: files, events, comments, user and members
      // repositories; the upload, load-comments, send-comment and download use cases; analytics,
      // session store and toaster.
      this.viewerViewModelProvider = viewer.ViewerViewModel_Factory.create(appComponentImpl.filesRepositoryProvider, appComponentImpl.eventsRepositoryProvider, appComponentImpl.commentsRepositoryProvider, appComponentImpl.userRepositoryProvider, appComponentImpl.membersRepositoryProvider, uploadFilesUseCaseProvider, loadCommentsUseCaseProvider, sendCommentUseCaseProvider, downloadFilesUseCaseProvider, appComponentImpl.analyticsProvider, appComponentImpl.sessionStoreProvider, appComponentImpl.toasterProvider);
    }

    /**
     * Sets six members: the two base injectors, the view model provider, a viewer helper obtained
     * for this injection, analytics and the error handler.
     */
    private ViewerActivity injectViewerActivity(ViewerActivity instance) {
      baseactivity.BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      baseactivity.BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      viewerui.ViewerActivity_MembersInjector.injectViewModelProvider(instance, viewerViewModelProvider);
      viewerui.ViewerActivity_MembersInjector.injectViewerHelper(instance, viewerHelper());
      viewerui.ViewerActivity_MembersInjector.injectAnalytics(instance, (analytics.Analytics) appComponentImpl.analyticsProvider.get());
      viewerui.ViewerActivity_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      return instance;
    }

    /**
     * Eleven pairs. ExoPlayerView is a view, not a fragment, and is reached through this
     * activity's map.
     */
    private Map mapOfClassAndProviderOfFactory() {
      return I6.w_2.d(11).f(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).f(HomeActivity.class, appComponentImpl.homeActivitySubcomponentFactoryProvider).f(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .f(ViewerActivity.class, appComponentImpl.viewerActivitySubcomponentFactoryProvider).f(CameraActivity.class, appComponentImpl.cameraActivitySubcomponentFactoryProvider).f(ContactSupportActivity.class, appComponentImpl.contactSupportActivitySubcomponentFactoryProvider)
          .f(receivers.DownloadReceiver.class, appComponentImpl.downloadReceiverSubcomponentFactoryProvider).f(FirebaseMessageListenerService.class, appComponentImpl.firebaseMessageListenerServiceSubcomponentFactoryProvider).f(UploadWorker.class, appComponentImpl.uploadWorkerSubcomponentFactoryProvider)
          .f(DownloadWorker.class, appComponentImpl.downloadWorkerSubcomponentFactoryProvider).f(ExoPlayerView.class, exoPlayerViewSubcomponentFactoryProvider).a();
    }

    /**
     * Calls provideViewerHelper with the stored module and activity plus the session store and
     * analytics on each call, so it reads the fields set in the constructor.
     */
    private services.ViewerHelper viewerHelper() {
      return injection.ProvideViewerHelperFactory.provideViewerHelper(viewerModule, viewerActivity, (services.SessionStore) appComponentImpl.sessionStoreProvider.get(), (analytics.Analytics) appComponentImpl.analyticsProvider.get());
    }

    @Override
    public void a(Object instance) {
      inject((ViewerActivity) instance);
    }

    public void inject(ViewerActivity activity) {
      injectViewerActivity(activity);
    }

    /**
     * Stores the module and activity before initialize(), so viewerHelper() can read them at any
     * later injection.
     */
    private ViewerActivitySubcomponentImpl(AppComponentImpl appComponentImpl, app.di2.ViewerModule viewerModule, ViewerActivity viewerActivity) {
      this.appComponentImpl = appComponentImpl;
      this.viewerModule = viewerModule;
      this.viewerActivity = viewerActivity;
      initialize(viewerModule, viewerActivity);
    }
  }

  /**
   * Injects an ExoPlayerView with a data-source factory and the toaster. It is created through the
   * viewer activity's map.
   */
  private static final class ExoPlayerViewSubcomponentImpl implements app.di.ExoPlayerViewSubcomponent {
    private final ExoPlayerViewSubcomponentImpl exoPlayerViewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ViewerActivitySubcomponentImpl viewerActivitySubcomponentImpl;

    private ExoPlayerView injectExoPlayerView(ExoPlayerView instance) {
      // dataSourceFactory() builds a new HeadersInterceptor for each player view, so interceptors
      // are not shared between views.
      playerview.ExoPlayerView_MembersInjector.injectDataSourceFactory(instance, appComponentImpl.dataSourceFactory());
      playerview.ExoPlayerView_MembersInjector.injectToaster(instance, (app.toast.Toaster) appComponentImpl.toasterProvider.get());
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((ExoPlayerView) instance);
    }

    public void inject(ExoPlayerView view) {
      injectExoPlayerView(view);
    }

    /**
     * Only the two references are stored; the view instance arrives through a(Object).
     */
    private ExoPlayerViewSubcomponentImpl(AppComponentImpl appComponentImpl, ViewerActivitySubcomponentImpl viewerActivitySubcomponentImpl, ExoPlayerView view) {
      this.appComponentImpl = appComponentImpl;
      this.viewerActivitySubcomponentImpl = viewerActivitySubcomponentImpl;
    }
  }

  /**
   * Login activity injector with factory providers for the login and verify-security-code
   * fragments. Its map has twelve entries.
   */
  private static final class LoginActivitySubcomponentImpl implements app.di.LoginActivitySubcomponent {
    private Gc.f_2 loginFragmentSubcomponentFactoryProvider;

    private Gc.f_2 verifySecurityCodeFragmentSubcomponentFactoryProvider;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Rebuilds the twelve-entry map on each call; fragmentInjector() below builds an equal one.
     */
    private Ec.d_2 androidInjector() {
      return Ec.e_2.a(mapOfClassAndProviderOfFactory(), I6.w_2.p());
    }

    private Ec.d_2 fragmentInjector() {
      return Ec.e_2.a(mapOfClassAndProviderOfFactory(), I6.w_2.p());
    }

    /**
     * Both get() methods construct a new factory carrying this subcomponent each time they are
     * called.
     */
    private void initialize(LoginActivity activity) {
      this.loginFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory(LoginActivitySubcomponentImpl.this.appComponentImpl, LoginActivitySubcomponentImpl.this.loginActivitySubcomponentImpl);
        }
      };
      this.verifySecurityCodeFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.VerifySecurityCodeFragmentSubcomponent.Factory get() {
          return new VerifySecurityCodeFragmentSubcomponentFactory(LoginActivitySubcomponentImpl.this.appComponentImpl, LoginActivitySubcomponentImpl.this.loginActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Sets the two base injectors, then the auth state handler and the session store, both from
     * the shared component.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      baseactivity.BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      baseactivity.BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      authui.LoginActivity_MembersInjector.injectAuthStateHandler(instance, (authstate.AuthStateHandler) appComponentImpl.authStateHandlerProvider.get());
      authui.LoginActivity_MembersInjector.injectSessionStore(instance, (services.SessionStore) appComponentImpl.sessionStoreProvider.get());
      return instance;
    }

    /**
     * Twelve pairs: the ten app-level ones plus LoginFragment and VerifySecurityCodeFragment.
     */
    private Map mapOfClassAndProviderOfFactory() {
      return I6.w_2.d(12).f(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).f(HomeActivity.class, appComponentImpl.homeActivitySubcomponentFactoryProvider).f(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .f(ViewerActivity.class, appComponentImpl.viewerActivitySubcomponentFactoryProvider).f(CameraActivity.class, appComponentImpl.cameraActivitySubcomponentFactoryProvider).f(ContactSupportActivity.class, appComponentImpl.contactSupportActivitySubcomponentFactoryProvider)
          .f(receivers.DownloadReceiver.class, appComponentImpl.downloadReceiverSubcomponentFactoryProvider).f(FirebaseMessageListenerService.class, appComponentImpl.firebaseMessageListenerServiceSubcomponentFactoryProvider).f(UploadWorker.class, appComponentImpl.uploadWorkerSubcomponentFactoryProvider)
          .f(DownloadWorker.class, appComponentImpl.downloadWorkerSubcomponentFactoryProvider).f(LoginFragment.class, loginFragmentSubcomponentFactoryProvider).f(VerifySecurityCodeFragment.class, verifySecurityCodeFragmentSubcomponentFactoryProvider).a();
    }

    @Override
    public void a(Object instance) {
      inject((LoginActivity) instance);
    }

    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Stores the shared component before initialize() creates the fragment factory providers.
     */
    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }
  }

  /**
   * Injects the verify-security-code fragment, with its own login tracker and view model
   * providers.
   */
  private static final class VerifySecurityCodeFragmentSubcomponentImpl implements app.di.VerifySecurityCodeFragmentSubcomponent {
    private Gc.f_2 loginTrackerProvider;

    private Gc.f_2 verifySecurityCodeViewModelProvider;

    private final VerifySecurityCodeFragmentSubcomponentImpl verifySecurityCodeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private void initialize(VerifySecurityCodeFragment fragment) {
      // Each fragment subcomponent builds its own tracker factory from the shared analytics
      // provider; LoginFragmentSubcomponentImpl makes another from the same input.
      this.loginTrackerProvider = logintracking.LoginTracker_Factory.create(appComponentImpl.analyticsProvider);
      // Arguments are positional: auth repository, session store, tracker, toaster.
      // LoginViewModel_Factory.create below takes the toaster before the tracker, so the two calls
      // are not interchangeable.
      this.verifySecurityCodeViewModelProvider = authviewmodel.VerifySecurityCodeViewModel_Factory.create(appComponentImpl.authRepositoryProvider, appComponentImpl.sessionStoreProvider, loginTrackerProvider, appComponentImpl.toasterProvider);
    }

    /**
     * Sets the base error handler and the view model provider; nothing else is injected into this
     * fragment.
     */
    private VerifySecurityCodeFragment injectVerifySecurityCodeFragment(VerifySecurityCodeFragment instance) {
      basefragment.BaseFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      authui.VerifySecurityCodeFragment_MembersInjector.injectViewModelProvider(instance, verifySecurityCodeViewModelProvider);
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((VerifySecurityCodeFragment) instance);
    }

    public void inject(VerifySecurityCodeFragment fragment) {
      injectVerifySecurityCodeFragment(fragment);
    }

    /**
     * Both references are assigned before initialize(), which reads
     * appComponentImpl.analyticsProvider.
     */
    private VerifySecurityCodeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivitySubcomponentImpl loginActivitySubcomponentImpl, VerifySecurityCodeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Injects LoginFragment with an error handler, a view model provider, the sign-in client and the
   * terms link.
   */
  private static final class LoginFragmentSubcomponentImpl implements app.di.LoginFragmentSubcomponent {
    private Gc.f_2 loginTrackerProvider;

    private Gc.f_2 loginViewModelProvider;

    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private void initialize(LoginFragment fragment) {
      this.loginTrackerProvider = logintracking.LoginTracker_Factory.create(appComponentImpl.analyticsProvider);
      // Order here is auth repository, session store, toaster, tracker; the tracker provider must
      // be set on the line above first.
      this.loginViewModelProvider = authviewmodel.LoginViewModel_Factory.create(appComponentImpl.authRepositoryProvider, appComponentImpl.sessionStoreProvider, appComponentImpl.toasterProvider, loginTrackerProvider);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      basefragment.BaseFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      authui.LoginFragment_MembersInjector.injectViewModelProvider(instance, loginViewModelProvider);
      // The sign-in client, cast to Q1.m_2, is the same provider the auth repository and the
      // logout and delete-account use cases read.
      authui.LoginFragment_MembersInjector.injectSignInClient(instance, (Q1.m_2) appComponentImpl.signInClientProvider.get());
      authui.LoginFragment_MembersInjector.injectTermsLink(instance, (config.TermsLink) appComponentImpl.termsLinkProvider.get());
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((LoginFragment) instance);
    }

    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * initialize() reads appComponentImpl fields, so the assignments must precede it.
     */
    private LoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivitySubcomponentImpl loginActivitySubcomponentImpl, LoginFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Home activity injector and the largest activity subcomponent. It owns thirteen child factory
   * providers, the home view model provider and the home navigator provider, and keeps its module
   * and activity for activity().
   */
  private static final class HomeActivitySubcomponentImpl implements app.di.HomeActivitySubcomponent {
    private Gc.f_2 eventsFragmentSubcomponentFactoryProvider;

    private Gc.f_2 filesFragmentSubcomponentFactoryProvider;

    private Gc.f_2 eventFilePickerFragmentSubcomponentFactoryProvider;

    private Gc.f_2 membersFragmentSubcomponentFactoryProvider;

    private Gc.f_2 memberDialogSubcomponentFactoryProvider;

    private Gc.f_2 shareInviteUrlFragmentSubcomponentFactoryProvider;

    private Gc.f_2 notificationsFragmentSubcomponentFactoryProvider;

    private Gc.f_2 profileFragmentSubcomponentFactoryProvider;

    private Gc.f_2 manageQuotaFragmentSubcomponentFactoryProvider;

    private Gc.f_2 filesPickerFragmentSubcomponentFactoryProvider;

    private Gc.f_2 deleteAccountFragmentSubcomponentFactoryProvider;

    private Gc.f_2 deleteAccountVerificationDialogSubcomponentFactoryProvider;

    private Gc.f_2 deleteAccountSuccessFragmentSubcomponentFactoryProvider;

    /**
     * Built from the user, device and notifications repositories, the session store and the home
     * settings.
     */
    private Gc.f_2 homeViewModelProvider;

    /**
     * Built from the activity passed to initialize(); the home navigator factory below is its one
     * reader.
     */
    private Gc.f_2 homeActivityInstanceProvider;

    /**
     * Read directly by the files and events fragment subcomponents, which pass this provider
     * field, not a value from it, to their fragments.
     */
    private Gc.f_2 homeNavigatorProvider;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final injection.HomeActivityModule homeActivityModule;

    private final HomeActivity homeActivity;

    /**
     * Calls provideActivity with the stored module and activity on each call. fileSharer() and
     * inviteSharer() in the child subcomponents use it, so those helpers are tied to the
     * HomeActivity this subcomponent was built for.
     */
    private Activity activity() {
      return injection.ProvideActivityFactory.provideActivity(homeActivityModule, homeActivity);
    }

    /**
     * Rebuilds the twenty-three-entry map; fragmentInjector() below does the same, giving two
     * injectors over equal maps.
     */
    private Ec.d_2 androidInjector() {
      return Ec.e_2.a(mapOfClassAndProviderOfFactory(), I6.w_2.p());
    }

    private Ec.d_2 fragmentInjector() {
      return Ec.e_2.a(mapOfClassAndProviderOfFactory(), I6.w_2.p());
    }

    /**
     * Sets up thirteen child factory providers. Each get() builds a new factory carrying both the
     * shared component and this subcomponent. The view model and navigator providers follow; the
     * navigator line needs the activity instance provider set just before it.
     */
    private void initialize(injection.HomeActivityModule homeActivityModule, HomeActivity activity) {
      this.eventsFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.EventsFragmentSubcomponent.Factory get() {
          return new EventsFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.appComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
        }
      };
      this.filesFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.FilesFragmentSubcomponent.Factory get() {
          return new FilesFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.appComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
        }
      };
      this.eventFilePickerFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.EventFilePickerFragmentSubcomponent.Factory get() {
          return new EventFilePickerFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.appComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
        }
      };
      this.membersFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.MembersFragmentSubcomponent.Factory get() {
          return new MembersFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.appComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
        }
      };
      this.memberDialogSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.MemberDialogSubcomponent.Factory get() {
          return new MemberDialogSubcomponentFactory(HomeActivitySubcomponentImpl.this.appComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
        }
      };
      this.shareInviteUrlFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.ShareInviteUrlFragmentSubcomponent.Factory get() {
          return new ShareInviteUrlFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.appComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
        }
      };
      this.notificationsFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.NotificationsFragmentSubcomponent.Factory get() {
          return new NotificationsFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.appComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.appComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
        }
      };
      this.manageQuotaFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.ManageQuotaFragmentSubcomponent.Factory get() {
          return new ManageQuotaFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.appComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
        }
      };
      // This provider returns the home variant of the files-picker factory. The contact-support
      // activity maps the same fragment class to its own variant.
      this.filesPickerFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public injection.FilesPickerFragmentSubcomponent.Factory get() {
          return new HomeFilesPickerFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.appComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
        }
      };
      this.deleteAccountFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.DeleteAccountFragmentSubcomponent.Factory get() {
          return new DeleteAccountFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.appComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
        }
      };
      // The dialog class lives in deleteaccount.verification, and its subcomponent interface in
      // the injection package.
      this.deleteAccountVerificationDialogSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public injection.DeleteAccountVerificationDialogSubcomponent.Factory get() {
          return new DeleteAccountVerificationDialogSubcomponentFactory(HomeActivitySubcomponentImpl.this.appComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
        }
      };
      this.deleteAccountSuccessFragmentSubcomponentFactoryProvider = new Gc.f_2() {
        @Override
        public app.di.DeleteAccountSuccessFragmentSubcomponent.Factory get() {
          return new DeleteAccountSuccessFragmentSubcomponentFactory(HomeActivitySubcomponentImpl.this.appComponentImpl, HomeActivitySubcomponentImpl.this.homeActivitySubcomponentImpl);
        }
      };
      this.homeViewModelProvider = home.HomeViewModel_Factory.create(appComponentImpl.userRepositoryProvider, appComponentImpl.deviceRepositoryProvider, appComponentImpl.notificationsRepositoryProvider, appComponentImpl.sessionStoreProvider, appComponentImpl.homeSettingsProvider);
      this.homeActivityInstanceProvider = Gc.d_2.a(activity);
      this.homeNavigatorProvider = injection.ProvideHomeNavigatorFactory.create(homeActivityModule, homeActivityInstanceProvider);
    }

    /**
     * Sets six members: the two base injectors, the startup helper, the view model provider, the
     * billing manager and analytics.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      baseactivity.BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      baseactivity.BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      homeui.HomeActivity_MembersInjector.injectStartupHelper(instance, (startup.HomeStartupHelper) appComponentImpl.homeStartupHelperProvider.get());
      homeui.HomeActivity_MembersInjector.injectViewModelProvider(instance, homeViewModelProvider);
      homeui.HomeActivity_MembersInjector.injectBillingManager(instance, (billing.BillingManager) appComponentImpl.billingManagerProvider.get());
      homeui.HomeActivity_MembersInjector.injectAnalytics(instance, (analytics.Analytics) appComponentImpl.analyticsProvider.get());
      return instance;
    }

    /**
     * Twenty-three pairs, matching the argument: the ten app-level entries plus the thirteen
     * fragments and dialogs owned by this activity.
     */
    private Map mapOfClassAndProviderOfFactory() {
      return I6.w_2.d(23).f(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).f(HomeActivity.class, appComponentImpl.homeActivitySubcomponentFactoryProvider).f(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .f(ViewerActivity.class, appComponentImpl.viewerActivitySubcomponentFactoryProvider).f(CameraActivity.class, appComponentImpl.cameraActivitySubcomponentFactoryProvider).f(ContactSupportActivity.class, appComponentImpl.contactSupportActivitySubcomponentFactoryProvider)
          .f(receivers.DownloadReceiver.class, appComponentImpl.downloadReceiverSubcomponentFactoryProvider).f(FirebaseMessageListenerService.class, appComponentImpl.firebaseMessageListenerServiceSubcomponentFactoryProvider).f(UploadWorker.class, appComponentImpl.uploadWorkerSubcomponentFactoryProvider)
          .f(DownloadWorker.class, appComponentImpl.downloadWorkerSubcomponentFactoryProvider).f(EventsFragment.class, eventsFragmentSubcomponentFactoryProvider).f(FilesFragment.class, filesFragmentSubcomponentFactoryProvider)
          .f(EventFilePickerFragment.class, eventFilePickerFragmentSubcomponentFactoryProvider).f(MembersFragment.class, membersFragmentSubcomponentFactoryProvider).f(MemberDialog.class, memberDialogSubcomponentFactoryProvider)
          .f(ShareInviteUrlFragment.class, shareInviteUrlFragmentSubcomponentFactoryProvider).f(NotificationsFragment.class, notificationsFragmentSubcomponentFactoryProvider).f(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider)
          .f(ManageQuotaFragment.class, manageQuotaFragmentSubcomponentFactoryProvider).f(FilesPickerFragment.class, filesPickerFragmentSubcomponentFactoryProvider).f(DeleteAccountFragment.class, deleteAccountFragmentSubcomponentFactoryProvider)
          .f(deleteaccount.verification.DeleteAccountVerificationDialog.class, deleteAccountVerificationDialogSubcomponentFactoryProvider).f(DeleteAccountSuccessFragment.class, deleteAccountSuccessFragmentSubcomponentFactoryProvider).a();
    }

    @Override
    public void a(Object instance) {
      inject((HomeActivity) instance);
    }

    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Stores the module and activity before initialize(), so activity() works for the fragment
     * subcomponents created later.
     */
    private HomeActivitySubcomponentImpl(AppComponentImpl appComponentImpl, injection.HomeActivityModule homeActivityModule, HomeActivity homeActivity) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivityModule = homeActivityModule;
      this.homeActivity = homeActivity;
      initialize(homeActivityModule, homeActivity);
    }
  }

  /**
   * Subcomponent for the account-deletion success fragment. The class has an entry in
   * HomeActivity's map, so a subcomponent is created for it even though injection sets nothing.
   */
  private static final class DeleteAccountSuccessFragmentSubcomponentImpl implements app.di.DeleteAccountSuccessFragmentSubcomponent {
    private final DeleteAccountSuccessFragmentSubcomponentImpl deleteAccountSuccessFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Casts to DeleteAccountSuccessFragment; another type throws ClassCastException even though
     * the inject step then does nothing.
     */
    @Override
    public void a(Object instance) {
      inject((DeleteAccountSuccessFragment) instance);
    }

    // The fragment has no members to inject.
    public void inject(DeleteAccountSuccessFragment fragment) {}

    private DeleteAccountSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, DeleteAccountSuccessFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Injects the account-deletion verification dialog with an error handler and a view model
   * provider built on a delete-account use case.
   */
  private static final class DeleteAccountVerificationDialogSubcomponentImpl implements injection.DeleteAccountVerificationDialogSubcomponent {
    private Gc.f_2 deleteAccountUseCaseProvider;

    private Gc.f_2 deleteAccountVerificationViewModelProvider;

    private final DeleteAccountVerificationDialogSubcomponentImpl deleteAccountVerificationDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private void initialize(deleteaccount.verification.DeleteAccountVerificationDialog dialog) {
      // The use case takes the user repository, the shared clear-data factory and the sign-in
      // client. Account deletion therefore receives the same clear-data inputs as logout and the
      // error handler.
      this.deleteAccountUseCaseProvider = profileusecase.DeleteAccountUseCase_Factory.create(appComponentImpl.userRepositoryProvider, appComponentImpl.clearDataUseCaseProvider, appComponentImpl.signInClientProvider);
      // Needs deleteAccountUseCaseProvider from the line above, so the two lines cannot be
      // swapped.
      this.deleteAccountVerificationViewModelProvider = profileviewmodel.DeleteAccountVerificationViewModel_Factory.create(appComponentImpl.userRepositoryProvider, deleteAccountUseCaseProvider, appComponentImpl.toasterProvider);
    }

    private deleteaccount.verification.DeleteAccountVerificationDialog injectDeleteAccountVerificationDialog(deleteaccount.verification.DeleteAccountVerificationDialog instance) {
      // Uses the dialog's own members injector for the error handler, not the BaseFragment or
      // BaseDialogFragment one.
      profileui.DeleteAccountVerificationDialog_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      profileui.DeleteAccountVerificationDialog_MembersInjector.injectViewModelProvider(instance, deleteAccountVerificationViewModelProvider);
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((deleteaccount.verification.DeleteAccountVerificationDialog) instance);
    }

    public void inject(deleteaccount.verification.DeleteAccountVerificationDialog dialog) {
      injectDeleteAccountVerificationDialog(dialog);
    }

    /**
     * initialize() reads appComponentImpl, so the fields are set first.
     */
    private DeleteAccountVerificationDialogSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, deleteaccount.verification.DeleteAccountVerificationDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(dialog);
    }
  }

  /**
   * Injects DeleteAccountFragment with the base error handler and a view model provider from
   * DeleteAccountViewModel_Factory.create(), which takes no inputs.
   */
  private static final class DeleteAccountFragmentSubcomponentImpl implements app.di.DeleteAccountFragmentSubcomponent {
    private final DeleteAccountFragmentSubcomponentImpl deleteAccountFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
      basefragment.BaseFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      // The factory is obtained at injection time, so no provider field is kept for it.
      profileui.DeleteAccountFragment_MembersInjector.injectViewModelProvider(instance, profileviewmodel.DeleteAccountViewModel_Factory.create());
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((DeleteAccountFragment) instance);
    }

    public void inject(DeleteAccountFragment fragment) {
      injectDeleteAccountFragment(fragment);
    }

    private DeleteAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, DeleteAccountFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Injects a FilesPickerFragment opened inside HomeActivity. Its members and inputs match the
   * contact-support variant; only the parent subcomponent differs.
   */
  private static final class HomeFilesPickerFragmentSubcomponentImpl implements injection.FilesPickerFragmentSubcomponent {
    private Gc.f_2 filesPickerViewModelProvider;

    private final HomeFilesPickerFragmentSubcomponentImpl homeFilesPickerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Built once per subcomponent from the context and string resolver, like the contact-support
     * variant.
     */
    private void initialize(FilesPickerFragment fragment) {
      this.filesPickerViewModelProvider = filespicker.FilesPickerViewModel_Factory.create(appComponentImpl.contextProvider, appComponentImpl.stringResolverProvider);
    }

    private FilesPickerFragment injectFilesPickerFragment(FilesPickerFragment instance) {
      basefragment.BasePickerFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      filespickerui.FilesPickerFragment_MembersInjector.injectViewModelProvider(instance, filesPickerViewModelProvider);
      filespickerui.FilesPickerFragment_MembersInjector.injectAnalytics(instance, (analytics.Analytics) appComponentImpl.analyticsProvider.get());
      filespickerui.FilesPickerFragment_MembersInjector.injectToaster(instance, (app.toast.Toaster) appComponentImpl.toasterProvider.get());
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((FilesPickerFragment) instance);
    }

    public void inject(FilesPickerFragment fragment) {
      injectFilesPickerFragment(fragment);
    }

    /**
     * initialize() reads appComponentImpl.contextProvider, so the assignment must come first.
     */
    private HomeFilesPickerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FilesPickerFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Injects the manage-quota fragment through a use case and view model chain built on the
   * purchases repository and billing manager.
   */
  private static final class ManageQuotaFragmentSubcomponentImpl implements app.di.ManageQuotaFragmentSubcomponent {
    private Gc.f_2 manageQuotaUseCaseProvider;

    private Gc.f_2 manageQuotaViewModelProvider;

    private final ManageQuotaFragmentSubcomponentImpl manageQuotaFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private void initialize(ManageQuotaFragment fragment) {
      // Takes seven providers: purchases repository, billing manager, files repository, string
      // resolver, analytics, session store and error handler.
      this.manageQuotaUseCaseProvider = quota.ManageQuotaUseCase_Factory.create(appComponentImpl.purchasesRepositoryProvider, appComponentImpl.billingManagerProvider, appComponentImpl.filesRepositoryProvider, appComponentImpl.stringResolverProvider, appComponentImpl.analyticsProvider, appComponentImpl.sessionStoreProvider, appComponentImpl.errorHandlerProvider);
      // Combines the use case from the line above with the billing config from initialize4.
      this.manageQuotaViewModelProvider = quotaviewmodel.ManageQuotaViewModel_Factory.create(manageQuotaUseCaseProvider, appComponentImpl.billingConfigProvider);
    }

    /**
     * Sets four members: the view model provider, quota formatter, billing manager and toaster. No
     * base error handler is injected here; the error handler reaches this screen only through the
     * use case.
     */
    private ManageQuotaFragment injectManageQuotaFragment(ManageQuotaFragment instance) {
      quotaui.ManageQuotaFragment_MembersInjector.injectViewModelProvider(instance, manageQuotaViewModelProvider);
      quotaui.ManageQuotaFragment_MembersInjector.injectQuotaFormatter(instance, (quotaformat.QuotaFormatter) appComponentImpl.quotaFormatterProvider.get());
      quotaui.ManageQuotaFragment_MembersInjector.injectBillingManager(instance, (billing.BillingManager) appComponentImpl.billingManagerProvider.get());
      quotaui.ManageQuotaFragment_MembersInjector.injectToaster(instance, (app.toast.Toaster) appComponentImpl.toasterProvider.get());
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((ManageQuotaFragment) instance);
    }

    public void inject(ManageQuotaFragment fragment) {
      injectManageQuotaFragment(fragment);
    }

    /**
     * Both fields are assigned before initialize(), which reads
     * appComponentImpl.purchasesRepositoryProvider.
     */
    private ManageQuotaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ManageQuotaFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Injects ProfileFragment through a view model built from profile and logout use cases plus many
   * shared providers.
   */
  private static final class ProfileFragmentSubcomponentImpl implements app.di.ProfileFragmentSubcomponent {
    private Gc.f_2 getProfileUseCaseProvider;

    private Gc.f_2 logoutUseCaseProvider;

    private Gc.f_2 profileViewModelProvider;

    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private void initialize(ProfileFragment fragment) {
      this.getProfileUseCaseProvider = profileusecase.GetProfileUseCase_Factory.create(appComponentImpl.userRepositoryProvider);
      // The logout factory takes the auth repository, the shared clear-data factory, the sign-in
      // client and the session store. It is kept in a local so that the same object is stored and
      // passed to the view model factory.
      usecases.LogoutUseCase_Factory logoutUseCaseFactory = usecases.LogoutUseCase_Factory.create(appComponentImpl.authRepositoryProvider, appComponentImpl.clearDataUseCaseProvider, appComponentImpl.signInClientProvider, appComponentImpl.sessionStoreProvider);
      this.logoutUseCaseProvider = logoutUseCaseFactory;
      // Takes ten providers: the profile and logout use cases; the user and files repositories;
      // the upload and download schedulers; the string resolver, session store, analytics and
      // toaster.
      this.profileViewModelProvider = profileviewmodel.ProfileViewModel_Factory.create(getProfileUseCaseProvider, logoutUseCaseFactory, appComponentImpl.userRepositoryProvider, appComponentImpl.filesRepositoryProvider, appComponentImpl.uploadSchedulerProvider, appComponentImpl.downloadSchedulerProvider, appComponentImpl.stringResolverProvider, appComponentImpl.sessionStoreProvider, appComponentImpl.analyticsProvider, appComponentImpl.toasterProvider);
    }

    /**
     * Sets the base error handler, the view model provider and the session store.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      basefragment.BaseFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      profileui.ProfileFragment_MembersInjector.injectViewModelProvider(instance, profileViewModelProvider);
      profileui.ProfileFragment_MembersInjector.injectSessionStore(instance, (services.SessionStore) appComponentImpl.sessionStoreProvider.get());
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((ProfileFragment) instance);
    }

    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ProfileFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Injects NotificationsFragment with the base error handler and a view model provider.
   */
  private static final class NotificationsFragmentSubcomponentImpl implements app.di.NotificationsFragmentSubcomponent {
    private Gc.f_2 notificationsViewModelProvider;

    private final NotificationsFragmentSubcomponentImpl notificationsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private void initialize(NotificationsFragment fragment) {
      // Takes the notifications repository, string resolver, files repository and toaster, in that
      // order.
      this.notificationsViewModelProvider = notificationsviewmodel.NotificationsViewModel_Factory.create(appComponentImpl.notificationsRepositoryProvider, appComponentImpl.stringResolverProvider, appComponentImpl.filesRepositoryProvider, appComponentImpl.toasterProvider);
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      basefragment.BaseFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      notificationsui.NotificationsFragment_MembersInjector.injectViewModelProvider(instance, notificationsViewModelProvider);
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((NotificationsFragment) instance);
    }

    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    private NotificationsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, NotificationsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Injects the invite-link fragment. Its invite sharer is tied to the parent HomeActivity through
   * homeActivitySubcomponentImpl.activity().
   */
  private static final class ShareInviteUrlFragmentSubcomponentImpl implements app.di.ShareInviteUrlFragmentSubcomponent {
    private Gc.f_2 shareInviteUrlViewModelProvider;

    private final ShareInviteUrlFragmentSubcomponentImpl shareInviteUrlFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private void initialize(ShareInviteUrlFragment fragment) {
      // The view model needs only the events repository.
      this.shareInviteUrlViewModelProvider = membersviewmodel.ShareInviteUrlViewModel_Factory.create(appComponentImpl.eventsRepositoryProvider);
    }

    /**
     * Sets four members: the base error handler, the view model provider, an invite sharer built
     * for this injection and analytics.
     */
    private ShareInviteUrlFragment injectShareInviteUrlFragment(ShareInviteUrlFragment instance) {
      basefragment.BaseFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      membersui.ShareInviteUrlFragment_MembersInjector.injectViewModelProvider(instance, shareInviteUrlViewModelProvider);
      membersui.ShareInviteUrlFragment_MembersInjector.injectInviteSharer(instance, inviteSharer());
      membersui.ShareInviteUrlFragment_MembersInjector.injectAnalytics(instance, (analytics.Analytics) appComponentImpl.analyticsProvider.get());
      return instance;
    }

    /**
     * Creates a new InviteSharer on each call from the home activity and analytics, so this
     * fragment subcomponent needs its parent reference.
     */
    private invite.InviteSharer inviteSharer() {
      return new invite.InviteSharer(homeActivitySubcomponentImpl.activity(), (analytics.Analytics) appComponentImpl.analyticsProvider.get());
    }

    @Override
    public void a(Object instance) {
      inject((ShareInviteUrlFragment) instance);
    }

    public void inject(ShareInviteUrlFragment fragment) {
      injectShareInviteUrlFragment(fragment);
    }

    /**
     * Stores the parent before injection, since inviteSharer() reads homeActivitySubcomponentImpl.
     */
    private ShareInviteUrlFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ShareInviteUrlFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Injects MemberDialog with a members view model built the same way as in
   * MembersFragmentSubcomponentImpl.
   */
  private static final class MemberDialogSubcomponentImpl implements app.di.MemberDialogSubcomponent {
    private Gc.f_2 getMembersUseCaseProvider;

    private Gc.f_2 membersViewModelProvider;

    private final MemberDialogSubcomponentImpl memberDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private void initialize(MemberDialog dialog) {
      // Combines the members and events repositories; MembersFragmentSubcomponentImpl builds an
      // equal use case provider of its own.
      this.getMembersUseCaseProvider = membersusecase.GetMembersUseCase_Factory.create(appComponentImpl.membersRepositoryProvider, appComponentImpl.eventsRepositoryProvider);
      this.membersViewModelProvider = membersviewmodel.MembersViewModel_Factory.create(appComponentImpl.membersRepositoryProvider, getMembersUseCaseProvider, appComponentImpl.stringResolverProvider);
    }

    /**
     * Goes through the BaseDialogFragment injector, which sets the toaster; the dialog gets no
     * error handler here.
     */
    private MemberDialog injectMemberDialog(MemberDialog instance) {
      basefragment.BaseDialogFragment_MembersInjector.injectToaster(instance, (app.toast.Toaster) appComponentImpl.toasterProvider.get());
      membersui.MemberDialog_MembersInjector.injectViewModelProvider(instance, membersViewModelProvider);
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((MemberDialog) instance);
    }

    public void inject(MemberDialog dialog) {
      injectMemberDialog(dialog);
    }

    /**
     * initialize() reads appComponentImpl fields, so they are assigned first.
     */
    private MemberDialogSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, MemberDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(dialog);
    }
  }

  /**
   * Injects MembersFragment with the base error handler and a members view model provider.
   */
  private static final class MembersFragmentSubcomponentImpl implements app.di.MembersFragmentSubcomponent {
    private Gc.f_2 getMembersUseCaseProvider;

    private Gc.f_2 membersViewModelProvider;

    private final MembersFragmentSubcomponentImpl membersFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private void initialize(MembersFragment fragment) {
      this.getMembersUseCaseProvider = membersusecase.GetMembersUseCase_Factory.create(appComponentImpl.membersRepositoryProvider, appComponentImpl.eventsRepositoryProvider);
      // Takes the members repository, the use case from the line above and the string resolver.
      this.membersViewModelProvider = membersviewmodel.MembersViewModel_Factory.create(appComponentImpl.membersRepositoryProvider, getMembersUseCaseProvider, appComponentImpl.stringResolverProvider);
    }

    private MembersFragment injectMembersFragment(MembersFragment instance) {
      basefragment.BaseFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      membersui.MembersFragment_MembersInjector.injectViewModelProvider(instance, membersViewModelProvider);
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((MembersFragment) instance);
    }

    public void inject(MembersFragment fragment) {
      injectMembersFragment(fragment);
    }

    /**
     * Same assignment order as the dialog variant; initialize() needs appComponentImpl set.
     */
    private MembersFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, MembersFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Injects EventFilePickerFragment with a picker error handler and a view model provider.
   */
  private static final class EventFilePickerFragmentSubcomponentImpl implements app.di.EventFilePickerFragmentSubcomponent {
    private Gc.f_2 eventFilePickerViewModelProvider;

    private final EventFilePickerFragmentSubcomponentImpl eventFilePickerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private void initialize(EventFilePickerFragment fragment) {
      // Unlike FilesPickerViewModel, this view model takes the files repository rather than the
      // context.
      this.eventFilePickerViewModelProvider = filespicker.EventFilePickerViewModel_Factory.create(appComponentImpl.filesRepositoryProvider, appComponentImpl.stringResolverProvider);
    }

    private EventFilePickerFragment injectEventFilePickerFragment(EventFilePickerFragment instance) {
      // Uses the BasePickerFragment injector, as the two files-picker variants do.
      basefragment.BasePickerFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      filespickerui.EventFilePickerFragment_MembersInjector.injectViewModelProvider(instance, eventFilePickerViewModelProvider);
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((EventFilePickerFragment) instance);
    }

    public void inject(EventFilePickerFragment fragment) {
      injectEventFilePickerFragment(fragment);
    }

    /**
     * Fields come first because initialize() reads appComponentImpl.filesRepositoryProvider.
     */
    private EventFilePickerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EventFilePickerFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Injects FilesFragment. It builds four use case providers and a view model provider, and it
   * hands the fragment the parent's navigator provider and a file sharer tied to HomeActivity.
   */
  private static final class FilesFragmentSubcomponentImpl implements app.di.FilesFragmentSubcomponent {
    private Gc.f_2 getFilesUseCaseProvider;

    private Gc.f_2 fileActionsUseCaseProvider;

    private Gc.f_2 uploadFilesUseCaseProvider;

    private Gc.f_2 downloadFilesUseCaseProvider;

    private Gc.f_2 filesViewModelProvider;

    private final FilesFragmentSubcomponentImpl filesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private void initialize(FilesFragment fragment) {
      // Takes seven providers: the files, user, events and transfer repositories, the upload
      // scheduler, analytics and the session store.
      this.getFilesUseCaseProvider = filesusecase.GetFilesUseCase_Factory.create(appComponentImpl.filesRepositoryProvider, appComponentImpl.userRepositoryProvider, appComponentImpl.eventsRepositoryProvider, appComponentImpl.transferRepositoryProvider, appComponentImpl.uploadSchedulerProvider, appComponentImpl.analyticsProvider, appComponentImpl.sessionStoreProvider);
      // Needs the files repository, upload scheduler and session store, all from the shared
      // component.
      this.fileActionsUseCaseProvider = filesusecase.FileActionsUseCase_Factory.create(appComponentImpl.filesRepositoryProvider, appComponentImpl.uploadSchedulerProvider, appComponentImpl.sessionStoreProvider);
      this.uploadFilesUseCaseProvider = usecases.UploadFilesUseCase_Factory.create(appComponentImpl.filesRepositoryProvider, appComponentImpl.eventsRepositoryProvider, appComponentImpl.uploadSchedulerProvider);
      this.downloadFilesUseCaseProvider = usecases.DownloadFilesUseCase_Factory.create(appComponentImpl.transferRepositoryProvider, appComponentImpl.downloadSchedulerProvider);
      // Takes eleven providers: the files and events repositories; the four use case providers
      // above; the download scheduler; the session store, string resolver, network-state checker
      // and toaster. It must follow the four use case lines.
      this.filesViewModelProvider = filesviewmodel.FilesViewModel_Factory.create(appComponentImpl.filesRepositoryProvider, appComponentImpl.eventsRepositoryProvider, getFilesUseCaseProvider, fileActionsUseCaseProvider, uploadFilesUseCaseProvider, downloadFilesUseCaseProvider, appComponentImpl.downloadSchedulerProvider, appComponentImpl.sessionStoreProvider, appComponentImpl.stringResolverProvider, appComponentImpl.networkStateCheckerProvider, appComponentImpl.toasterProvider);
    }

    /**
     * Sets six members: the error handler, the view model provider, the home navigator provider, a
     * new file sharer, the session store and analytics.
     */
    private FilesFragment injectFilesFragment(FilesFragment instance) {
      basefragment.BaseFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      filesui.FilesFragment_MembersInjector.injectViewModelProvider(instance, filesViewModelProvider);
      // Passes the parent's provider field rather than calling get(), so the navigator is not
      // obtained during injection.
      filesui.FilesFragment_MembersInjector.injectHomeNavigatorProvider(instance, homeActivitySubcomponentImpl.homeNavigatorProvider);
      filesui.FilesFragment_MembersInjector.injectFileSharer(instance, fileSharer());
      filesui.FilesFragment_MembersInjector.injectSessionStore(instance, (services.SessionStore) appComponentImpl.sessionStoreProvider.get());
      filesui.FilesFragment_MembersInjector.injectAnalytics(instance, (analytics.Analytics) appComponentImpl.analyticsProvider.get());
      return instance;
    }

    /**
     * Builds a new FileSharer on each call from the home activity, the session store and
     * analytics. EventsFragmentSubcomponentImpl builds its own in the same way.
     */
    private share.FileSharer fileSharer() {
      return new share.FileSharer(homeActivitySubcomponentImpl.activity(), (services.SessionStore) appComponentImpl.sessionStoreProvider.get(), (analytics.Analytics) appComponentImpl.analyticsProvider.get());
    }

    @Override
    public void a(Object instance) {
      inject((FilesFragment) instance);
    }

    public void inject(FilesFragment fragment) {
      injectFilesFragment(fragment);
    }

    /**
     * Stores the parent before initialize(), since injection later reads
     * homeActivitySubcomponentImpl for the navigator and the file sharer.
     */
    private FilesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, FilesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Injects EventsFragment with a view model chain on the events and user repositories, plus the
   * parent's navigator provider and a file sharer.
   */
  private static final class EventsFragmentSubcomponentImpl implements app.di.EventsFragmentSubcomponent {
    private Gc.f_2 getEventsUseCaseProvider;

    private Gc.f_2 eventsViewModelProvider;

    private final EventsFragmentSubcomponentImpl eventsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private void initialize(EventsFragment fragment) {
      // The use case takes only the events and user repositories.
      this.getEventsUseCaseProvider = eventsusecase.GetEventsUseCase_Factory.create(appComponentImpl.eventsRepositoryProvider, appComponentImpl.userRepositoryProvider);
      // Takes nine providers: the use case; the events and files repositories; analytics; the
      // upload and download schedulers; the session store, network-state checker and toaster.
      this.eventsViewModelProvider = eventsviewmodel.EventsViewModel_Factory.create(getEventsUseCaseProvider, appComponentImpl.eventsRepositoryProvider, appComponentImpl.filesRepositoryProvider, appComponentImpl.analyticsProvider, appComponentImpl.uploadSchedulerProvider, appComponentImpl.downloadSchedulerProvider, appComponentImpl.sessionStoreProvider, appComponentImpl.networkStateCheckerProvider, appComponentImpl.toasterProvider);
    }

    /**
     * Sets seven members; the toaster at the end is the one member FilesFragment does not also
     * receive.
     */
    private EventsFragment injectEventsFragment(EventsFragment instance) {
      basefragment.BaseFragment_MembersInjector.injectErrorHandler(instance, (errors.ErrorHandler) appComponentImpl.errorHandlerProvider.get());
      eventsui.EventsFragment_MembersInjector.injectViewModelProvider(instance, eventsViewModelProvider);
      eventsui.EventsFragment_MembersInjector.injectHomeNavigatorProvider(instance, homeActivitySubcomponentImpl.homeNavigatorProvider);
      eventsui.EventsFragment_MembersInjector.injectFileSharer(instance, fileSharer());
      eventsui.EventsFragment_MembersInjector.injectSessionStore(instance, (services.SessionStore) appComponentImpl.sessionStoreProvider.get());
      eventsui.EventsFragment_MembersInjector.injectAnalytics(instance, (analytics.Analytics) appComponentImpl.analyticsProvider.get());
      eventsui.EventsFragment_MembersInjector.injectToaster(instance, (app.toast.Toaster) appComponentImpl.toasterProvider.get());
      return instance;
    }

    /**
     * Creates a new FileSharer from the home activity, the session store and analytics for each
     * injection.
     */
    private share.FileSharer fileSharer() {
      return new share.FileSharer(homeActivitySubcomponentImpl.activity(), (services.SessionStore) appComponentImpl.sessionStoreProvider.get(), (analytics.Analytics) appComponentImpl.analyticsProvider.get());
    }

    @Override
    public void a(Object instance) {
      inject((EventsFragment) instance);
    }

    public void inject(EventsFragment fragment) {
      injectEventsFragment(fragment);
    }

    /**
     * initialize() reads appComponentImpl, so both fields are assigned first.
     */
    private EventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, EventsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Injects MainActivity with the startup manager and the session store. Unlike the other activity
   * subcomponents, it sets no android or fragment injector and owns no child factories.
   */
  private static final class MainActivitySubcomponentImpl implements app.di.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MainActivity injectMainActivity(MainActivity instance) {
      homeui.MainActivity_MembersInjector.injectStartupManager(instance, (startup.StartupManager) appComponentImpl.startupManagerProvider.get());
      homeui.MainActivity_MembersInjector.injectSessionStore(instance, (services.SessionStore) appComponentImpl.sessionStoreProvider.get());
      return instance;
    }

    @Override
    public void a(Object instance) {
      inject((MainActivity) instance);
    }

    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Only the shared component is stored; there is nothing to prepare before injection.
     */
    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Reached through the DownloadWorker entry of the class maps. create(Object) casts and forwards
   * to createInjector, which passes the worker to Gc.e_2.b and builds a new
   * DownloadWorkerSubcomponentImpl on each call.
   */
  private static final class DownloadWorkerSubcomponentFactory implements app.di.DownloadWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public app.di.DownloadWorkerSubcomponent createInjector(DownloadWorker worker) {
      Gc.e_2.b(worker);
      return new DownloadWorkerSubcomponentImpl(appComponentImpl, worker);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((DownloadWorker) instance);
    }

    private DownloadWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Counterpart for UploadWorker. Each createInjector call builds a new subcomponent that shares
   * this factory's AppComponentImpl.
   */
  private static final class UploadWorkerSubcomponentFactory implements app.di.UploadWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public app.di.UploadWorkerSubcomponent createInjector(UploadWorker worker) {
      Gc.e_2.b(worker);
      return new UploadWorkerSubcomponentImpl(appComponentImpl, worker);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((UploadWorker) instance);
    }

    private UploadWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Builds the messaging service's subcomponent after passing the service to Gc.e_2.b; a new
   * subcomponent is made on each call.
   */
  private static final class FirebaseMessageListenerServiceSubcomponentFactory implements injection.FirebaseMessageListenerServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public injection.FirebaseMessageListenerServiceSubcomponent createInjector(FirebaseMessageListenerService service) {
      Gc.e_2.b(service);
      return new FirebaseMessageListenerServiceSubcomponentImpl(appComponentImpl, service);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((FirebaseMessageListenerService) instance);
    }

    private FirebaseMessageListenerServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Builds the DownloadReceiver subcomponent. The factory holds only the shared component, since
   * the receiver has no parent subcomponent.
   */
  private static final class DownloadReceiverSubcomponentFactory implements injection.DownloadReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public injection.DownloadReceiverSubcomponent createInjector(receivers.DownloadReceiver receiver) {
      Gc.e_2.b(receiver);
      return new DownloadReceiverSubcomponentImpl(appComponentImpl, receiver);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((receivers.DownloadReceiver) instance);
    }

    private DownloadReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Fragment-level factory holding both the shared component and the contact-support activity
   * subcomponent, which it passes to each new picker subcomponent.
   */
  private static final class ContactSupportFilesPickerFragmentSubcomponentFactory implements injection.ContactSupportFilesPickerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl;

    public injection.ContactSupportFilesPickerFragmentSubcomponent createInjector(FilesPickerFragment fragment) {
      Gc.e_2.b(fragment);
      return new ContactSupportFilesPickerFragmentSubcomponentImpl(appComponentImpl, contactSupportActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((FilesPickerFragment) instance);
    }

    private ContactSupportFilesPickerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.contactSupportActivitySubcomponentImpl = contactSupportActivitySubcomponentImpl;
    }
  }

  /**
   * Builds ContactSupportFragmentSubcomponentImpl with the shared component and its activity
   * parent. The subcomponent's constructor immediately runs initialize() to build the form's
   * provider chain.
   */
  private static final class ContactSupportFragmentSubcomponentFactory implements app.di.ContactSupportFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl;

    public app.di.ContactSupportFragmentSubcomponent createInjector(ContactSupportFragment fragment) {
      Gc.e_2.b(fragment);
      return new ContactSupportFragmentSubcomponentImpl(appComponentImpl, contactSupportActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((ContactSupportFragment) instance);
    }

    private ContactSupportFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.contactSupportActivitySubcomponentImpl = contactSupportActivitySubcomponentImpl;
    }
  }

  /**
   * Builds a ContactSupportActivitySubcomponentImpl, whose constructor sets up the two child
   * fragment factory providers.
   */
  private static final class ContactSupportActivitySubcomponentFactory implements app.di.ContactSupportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public app.di.ContactSupportActivitySubcomponent createInjector(ContactSupportActivity activity) {
      Gc.e_2.b(activity);
      return new ContactSupportActivitySubcomponentImpl(appComponentImpl, activity);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((ContactSupportActivity) instance);
    }

    private ContactSupportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Carries the camera activity subcomponent into each CameraFragmentSubcomponentImpl it creates.
   */
  private static final class CameraFragmentSubcomponentFactory implements app.di.CameraFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl;

    public app.di.CameraFragmentSubcomponent createInjector(CameraFragment fragment) {
      Gc.e_2.b(fragment);
      return new CameraFragmentSubcomponentImpl(appComponentImpl, cameraActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((CameraFragment) instance);
    }

    private CameraFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.cameraActivitySubcomponentImpl = cameraActivitySubcomponentImpl;
    }
  }

  /**
   * Builds a CameraActivitySubcomponentImpl; the constructor prepares the single CameraFragment
   * factory provider.
   */
  private static final class CameraActivitySubcomponentFactory implements app.di.CameraActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public app.di.CameraActivitySubcomponent createInjector(CameraActivity activity) {
      Gc.e_2.b(activity);
      return new CameraActivitySubcomponentImpl(appComponentImpl, activity);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((CameraActivity) instance);
    }

    private CameraActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Passes the viewer activity subcomponent into each player view subcomponent it creates.
   */
  private static final class ExoPlayerViewSubcomponentFactory implements app.di.ExoPlayerViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ViewerActivitySubcomponentImpl viewerActivitySubcomponentImpl;

    public app.di.ExoPlayerViewSubcomponent createInjector(ExoPlayerView view) {
      Gc.e_2.b(view);
      return new ExoPlayerViewSubcomponentImpl(appComponentImpl, viewerActivitySubcomponentImpl, view);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((ExoPlayerView) instance);
    }

    private ExoPlayerViewSubcomponentFactory(AppComponentImpl appComponentImpl, ViewerActivitySubcomponentImpl viewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.viewerActivitySubcomponentImpl = viewerActivitySubcomponentImpl;
    }
  }

  /**
   * Builds the viewer subcomponent. Each call also creates a new ViewerModule, so every
   * ViewerActivity injection gets its own module instance.
   */
  private static final class ViewerActivitySubcomponentFactory implements app.di.ViewerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public app.di.ViewerActivitySubcomponent createInjector(ViewerActivity activity) {
      Gc.e_2.b(activity);
      return new ViewerActivitySubcomponentImpl(appComponentImpl, new app.di2.ViewerModule(), activity);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((ViewerActivity) instance);
    }

    private ViewerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Holds the login activity subcomponent and passes it to each new verify-security-code
   * subcomponent.
   */
  private static final class VerifySecurityCodeFragmentSubcomponentFactory implements app.di.VerifySecurityCodeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    public app.di.VerifySecurityCodeFragmentSubcomponent createInjector(VerifySecurityCodeFragment fragment) {
      Gc.e_2.b(fragment);
      return new VerifySecurityCodeFragmentSubcomponentImpl(appComponentImpl, loginActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((VerifySecurityCodeFragment) instance);
    }

    private VerifySecurityCodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }
  }

  /**
   * Same shape as the verify-code factory but builds LoginFragmentSubcomponentImpl.
   */
  private static final class LoginFragmentSubcomponentFactory implements app.di.LoginFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    public app.di.LoginFragmentSubcomponent createInjector(LoginFragment fragment) {
      Gc.e_2.b(fragment);
      return new LoginFragmentSubcomponentImpl(appComponentImpl, loginActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((LoginFragment) instance);
    }

    private LoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }
  }

  /**
   * Builds a LoginActivitySubcomponentImpl, whose constructor sets up both login fragment factory
   * providers.
   */
  private static final class LoginActivitySubcomponentFactory implements app.di.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public app.di.LoginActivitySubcomponent createInjector(LoginActivity activity) {
      Gc.e_2.b(activity);
      return new LoginActivitySubcomponentImpl(appComponentImpl, activity);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((LoginActivity) instance);
    }

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Builds the success-fragment subcomponent with both references, although its inject step sets
   * no members.
   */
  private static final class DeleteAccountSuccessFragmentSubcomponentFactory implements app.di.DeleteAccountSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public app.di.DeleteAccountSuccessFragmentSubcomponent createInjector(DeleteAccountSuccessFragment fragment) {
      Gc.e_2.b(fragment);
      return new DeleteAccountSuccessFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((DeleteAccountSuccessFragment) instance);
    }

    private DeleteAccountSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Builds the verification dialog's subcomponent. Its constructor creates the delete-account use
   * case and view model providers.
   */
  private static final class DeleteAccountVerificationDialogSubcomponentFactory implements injection.DeleteAccountVerificationDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public injection.DeleteAccountVerificationDialogSubcomponent createInjector(deleteaccount.verification.DeleteAccountVerificationDialog dialog) {
      Gc.e_2.b(dialog);
      return new DeleteAccountVerificationDialogSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, dialog);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((deleteaccount.verification.DeleteAccountVerificationDialog) instance);
    }

    private DeleteAccountVerificationDialogSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Builds DeleteAccountFragmentSubcomponentImpl. The subcomponent has no initialize step, since
   * its view model factory is obtained at injection time.
   */
  private static final class DeleteAccountFragmentSubcomponentFactory implements app.di.DeleteAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public app.di.DeleteAccountFragmentSubcomponent createInjector(DeleteAccountFragment fragment) {
      Gc.e_2.b(fragment);
      return new DeleteAccountFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((DeleteAccountFragment) instance);
    }

    private DeleteAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * The home activity's files-picker factory. HomeActivity's map pairs it with
   * FilesPickerFragment.class.
   */
  private static final class HomeFilesPickerFragmentSubcomponentFactory implements injection.FilesPickerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public injection.FilesPickerFragmentSubcomponent createInjector(FilesPickerFragment fragment) {
      Gc.e_2.b(fragment);
      return new HomeFilesPickerFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((FilesPickerFragment) instance);
    }

    private HomeFilesPickerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Builds the manage-quota subcomponent, which creates its use case and view model providers in
   * its constructor.
   */
  private static final class ManageQuotaFragmentSubcomponentFactory implements app.di.ManageQuotaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public app.di.ManageQuotaFragmentSubcomponent createInjector(ManageQuotaFragment fragment) {
      Gc.e_2.b(fragment);
      return new ManageQuotaFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((ManageQuotaFragment) instance);
    }

    private ManageQuotaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Builds the profile subcomponent, which sets up the profile, logout and view model providers in
   * its constructor.
   */
  private static final class ProfileFragmentSubcomponentFactory implements app.di.ProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public app.di.ProfileFragmentSubcomponent createInjector(ProfileFragment fragment) {
      Gc.e_2.b(fragment);
      return new ProfileFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((ProfileFragment) instance);
    }

    private ProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Builds NotificationsFragmentSubcomponentImpl with the shared component and the home activity
   * parent.
   */
  private static final class NotificationsFragmentSubcomponentFactory implements app.di.NotificationsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public app.di.NotificationsFragmentSubcomponent createInjector(NotificationsFragment fragment) {
      Gc.e_2.b(fragment);
      return new NotificationsFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((NotificationsFragment) instance);
    }

    private NotificationsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Passes the home activity subcomponent to each new invite-link subcomponent, which needs it for
   * inviteSharer().
   */
  private static final class ShareInviteUrlFragmentSubcomponentFactory implements app.di.ShareInviteUrlFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public app.di.ShareInviteUrlFragmentSubcomponent createInjector(ShareInviteUrlFragment fragment) {
      Gc.e_2.b(fragment);
      return new ShareInviteUrlFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((ShareInviteUrlFragment) instance);
    }

    private ShareInviteUrlFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Builds a MemberDialogSubcomponentImpl that prepares its own members use case and view model
   * providers.
   */
  private static final class MemberDialogSubcomponentFactory implements app.di.MemberDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public app.di.MemberDialogSubcomponent createInjector(MemberDialog dialog) {
      Gc.e_2.b(dialog);
      return new MemberDialogSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, dialog);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((MemberDialog) instance);
    }

    private MemberDialogSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Builds a MembersFragmentSubcomponentImpl with the same provider inputs as the dialog variant.
   */
  private static final class MembersFragmentSubcomponentFactory implements app.di.MembersFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public app.di.MembersFragmentSubcomponent createInjector(MembersFragment fragment) {
      Gc.e_2.b(fragment);
      return new MembersFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((MembersFragment) instance);
    }

    private MembersFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Builds EventFilePickerFragmentSubcomponentImpl; its view model provider is set up in the
   * constructor.
   */
  private static final class EventFilePickerFragmentSubcomponentFactory implements app.di.EventFilePickerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public app.di.EventFilePickerFragmentSubcomponent createInjector(EventFilePickerFragment fragment) {
      Gc.e_2.b(fragment);
      return new EventFilePickerFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((EventFilePickerFragment) instance);
    }

    private EventFilePickerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Passes the home activity subcomponent to each new FilesFragmentSubcomponentImpl, which uses it
   * for the navigator provider and the file sharer.
   */
  private static final class FilesFragmentSubcomponentFactory implements app.di.FilesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public app.di.FilesFragmentSubcomponent createInjector(FilesFragment fragment) {
      Gc.e_2.b(fragment);
      return new FilesFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((FilesFragment) instance);
    }

    private FilesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Same role for EventsFragment. The parent reference supplies the navigator provider and the
   * home activity for the file sharer.
   */
  private static final class EventsFragmentSubcomponentFactory implements app.di.EventsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public app.di.EventsFragmentSubcomponent createInjector(EventsFragment fragment) {
      Gc.e_2.b(fragment);
      return new EventsFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl, fragment);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((EventsFragment) instance);
    }

    private EventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Builds the home activity subcomponent. Each call creates a new HomeActivityModule, which the
   * subcomponent keeps for activity() and the navigator provider.
   */
  private static final class HomeActivitySubcomponentFactory implements app.di.HomeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public app.di.HomeActivitySubcomponent createInjector(HomeActivity activity) {
      Gc.e_2.b(activity);
      return new HomeActivitySubcomponentImpl(appComponentImpl, new injection.HomeActivityModule(), activity);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((HomeActivity) instance);
    }

    private HomeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Builds a MainActivitySubcomponentImpl, which only stores the shared component until a(Object)
   * injects the activity.
   */
  private static final class MainActivitySubcomponentFactory implements app.di.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public app.di.MainActivitySubcomponent createInjector(MainActivity activity) {
      Gc.e_2.b(activity);
      return new MainActivitySubcomponentImpl(appComponentImpl, activity);
    }

    @Override
    public Ec.b_2 create(Object instance) {
      return createInjector((MainActivity) instance);
    }

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
