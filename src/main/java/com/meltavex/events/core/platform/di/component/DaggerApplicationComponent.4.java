package com.meltavex.events.core.platform.di.component;
import android.view.View;
import com.google.common.collect.ImmutableMap;
import com.meltavex.events.base.platform.ui.activity.BaseActivity_MembersInjector;
import com.meltavex.events.base.platform.ui.fragment.BaseBottomSheetFragment_MembersInjector;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeCameraActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeViewerActivity;
import com.meltavex.events.core.platform.di.module.CameraFragmentsInjectorModule_ContributeCameraFragment;
import com.meltavex.events.core.platform.di.module.ContactSupportFragmentInjectorModule_ContributesContactSupportFragment;
import com.meltavex.events.core.platform.di.module.ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment;
import com.meltavex.events.core.platform.di.module.ViewInjectionModule_ContributeExoPlayerView;
import com.meltavex.events.core.platform.di.module.ViewerActivityModule;
import com.meltavex.events.core.platform.di.module.ViewerActivityModule_ProvideShareFilesUrlManagerFactory;
import com.meltavex.events.core.platform.service.FirebaseMessageListenerService;
import com.meltavex.events.core.platform.ui.activity.HomeActivity;
import com.meltavex.events.core.platform.ui.activity.MainActivity;
import com.meltavex.events.domain.manager.ShareFilesUrlManager;
import com.meltavex.events.domain.usecase.DeleteFiles;
import com.meltavex.events.domain.usecase.DeleteFiles_Factory;
import com.meltavex.events.domain.usecase.DownloadFiles;
import com.meltavex.events.domain.usecase.DownloadFiles_Factory;
import com.meltavex.events.feature.auth.platform.ui.view.LoginActivity;
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity;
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
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportFragment;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportFragment_MembersInjector;
import com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel;
import com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel_Factory;
import com.meltavex.events.feature.files.platform.receiver.DownloadActionsReceiver;
import com.meltavex.events.feature.files.platform.worker.DownloadWorker;
import com.meltavex.events.feature.files.platform.worker.UploadWorker;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment_MembersInjector;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel;
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel_Factory;
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity;
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity_MembersInjector;
import com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView;
import com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView_MembersInjector;
import com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel;
import com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel_Factory;
import com.meltavex.events.utils.ZipUtil;
import com.meltavex.events.utils.ZipUtil_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent {

  /**
   * Subcomponent for one FilesPickerFragment, created under the contact support activity
   * subcomponent. It keeps only the application component because everything it injects comes from
   * application-level providers.
   */
  private static final class CSFIM_CFPF_FilesPickerFragmentSubcomponentImpl
      implements ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment.FilesPickerFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private Provider<FilesPickerViewModel> filesPickerViewModelProvider;

    private CSFIM_CFPF_FilesPickerFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl,
        FilesPickerFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

      // initialize must run in the constructor so filesPickerViewModelProvider is set before
      // inject can hand it to the fragment.
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FilesPickerFragment fragment) {

      // A Dagger factory provider with no scope builds a new FilesPickerViewModel on each get().
      // The fragment receives the provider, not an instance, so it decides when and how often one
      // is created.
      this.filesPickerViewModelProvider =
          FilesPickerViewModel_Factory.create(
              applicationComponentImpl.provideContextProvider,
              applicationComponentImpl.provideResourceManagerProvider);
    }

    @Override
    public void inject(FilesPickerFragment fragment) {
      injectFilesPickerFragment(fragment);
    }

    private FilesPickerFragment injectFilesPickerFragment(FilesPickerFragment instance) {
      // The error handler, analytics manager and toaster are resolved with get() at injection
      // time. The fragment holds whatever instance those application providers return at that
      // moment.
      BaseBottomSheetFragment_MembersInjector.injectErrorHandlerManager(
          instance,
          applicationComponentImpl.provideErrorHandlerManagerProvider.get());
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
   * Subcomponent for one ContactSupportFragment. It keeps a reference to its parent activity
   * subcomponent, though only application-level providers are read here.
   */
  private static final class ContactSupportFragmentSubcomponentImpl
      implements ContactSupportFragmentInjectorModule_ContributesContactSupportFragment.ContactSupportFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl;

    private final ContactSupportFragmentSubcomponentImpl contactSupportFragmentSubcomponentImpl =
        this;

    private Provider<ContactSupport> contactSupportProvider;

    private Provider<ZipUtil> zipUtilProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private ContactSupportFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ContactSupportActivitySubcomponentImpl contactSupportActivitySubcomponentImpl,
        ContactSupportFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.contactSupportActivitySubcomponentImpl = contactSupportActivitySubcomponentImpl;

      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ContactSupportFragment fragment) {

      // zipUtilProvider must be assigned before contactSupportProvider, because
      // ContactSupport_Factory.create captures the provider reference. Swapping the two lines
      // would pass null into it.
      this.zipUtilProvider =
          ZipUtil_Factory.create(applicationComponentImpl.provideContextProvider);
      this.contactSupportProvider =
          ContactSupport_Factory.create(
              applicationComponentImpl.provideContactSupportRepositoryProvider,
              zipUtilProvider);
      // This depends on contactSupportProvider already being assigned, so these three assignments
      // must stay in this order.
      this.contactSupportViewModelProvider =
          ContactSupportViewModel_Factory.create(
              contactSupportProvider, applicationComponentImpl.provideUserRepositoryProvider);
    }

    @Override
    public void inject(ContactSupportFragment fragment) {
      injectContactSupportFragment(fragment);
    }

    private ContactSupportFragment injectContactSupportFragment(ContactSupportFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance,
          applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      // The fragment gets a Provider of ContactSupportViewModel, so each get() can yield a fresh
      // view model with its own ContactSupport and ZipUtil chain.
      ContactSupportFragment_MembersInjector.injectViewModelProvider(
          instance, contactSupportViewModelProvider);
      ContactSupportFragment_MembersInjector.injectToaster(
          instance, applicationComponentImpl.provideToasterProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one CameraActivity. It exposes a child factory for CameraFragment so
   * fragments of this activity are injected through it.
   */
  private static final class CameraActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeCameraActivity.CameraActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * This self-reference lets the anonymous provider in initialize pass this subcomponent to
     * CameraFragmentSubcomponentFactory as the parent.
     */
    private final CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl = this;

    private Provider<CameraFragmentsInjectorModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory>
        cameraFragmentSubcomponentFactoryProvider;

    private CameraActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, CameraActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(activity);
    }

    /**
     * This holds the ten application-level injector factories plus CameraFragment, eleven entries
     * in all, which matches the expected size. Adding a binding without raising the 11 only costs
     * a resize. A duplicate key makes ImmutableMap.build throw.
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
     * A new map and dispatcher are built on every call, and the string-keyed map is always empty.
     * Lookup is by class only.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The View dispatcher reuses the same class map as the Object one. Views whose class is not a
     * key in it cannot be dispatched from this activity.
     */
    private DispatchingAndroidInjector<View> dispatchingAndroidInjectorOfView() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CameraActivity activity) {
      // Each get() returns a new CameraFragmentSubcomponentFactory bound to this activity
      // subcomponent. That is how a CameraFragment is parented to the activity that hosts it.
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

    private CameraActivity injectCameraActivity(CameraActivity instance) {
      // Both dispatchers must be injected before the activity uses them to inject its fragments or
      // views.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfView());
      // CameraViewModel_Factory.create() takes no arguments, so the camera view model has no
      // injected dependencies here.
      CameraActivity_MembersInjector.injectViewModelProvider(instance, CameraViewModel_Factory.create());
      return instance;
    }
  }

  /**
   * Subcomponent for one CameraFragment under a CameraActivity subcomponent. Nothing needs
   * initializing, so the constructor only stores its parents.
   */
  private static final class CameraFragmentSubcomponentImpl
      implements CameraFragmentsInjectorModule_ContributeCameraFragment.CameraFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl;

    private final CameraFragmentSubcomponentImpl cameraFragmentSubcomponentImpl = this;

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

    private CameraFragment injectCameraFragment(CameraFragment instance) {
      // This injects the same error handler field that BaseFragment declares, plus a view model
      // provider that yields a new camera view model on each get().
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      CameraFragment_MembersInjector.injectViewModelProvider(instance, CameraViewModel_Factory.create());
      return instance;
    }
  }

  /**
   * Subcomponent for one ExoPlayerView, created under a ViewerActivity subcomponent through that
   * activity's View dispatcher.
   */
  private static final class ExoPlayerViewSubcomponentImpl
      implements ViewInjectionModule_ContributeExoPlayerView.ExoPlayerViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ViewerActivitySubcomponentImpl viewerActivitySubcomponentImpl;

    private final ExoPlayerViewSubcomponentImpl exoPlayerViewSubcomponentImpl = this;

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

    private ExoPlayerView injectExoPlayerView(ExoPlayerView instance) {
      // dataSourceFactory() is called on each injection, so every ExoPlayerView gets the value
      // returned at that moment rather than a field cached here.
      ExoPlayerView_MembersInjector.injectDataSourceFactory(
              instance, applicationComponentImpl.dataSourceFactory());
      ExoPlayerView_MembersInjector.injectToaster(
              instance, applicationComponentImpl.provideToasterProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one ViewerActivity. It keeps the activity and its module because
   * shareFilesUrlManager needs both whenever it is called.
   */
  private static final class ViewerActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeViewerActivity.ViewerActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ViewerActivitySubcomponentImpl viewerActivitySubcomponentImpl = this;

    private final ViewerActivity activity;

    private final ViewerActivityModule viewerActivityModule;

    private Provider<DeleteFiles> deleteFilesProvider;

    private Provider<AddComment> addCommentProvider;

    private Provider<DeleteComment> deleteCommentProvider;

    private Provider<DownloadFiles> downloadFilesProvider;

    private Provider<ViewerViewModel> viewerViewModelProvider;

    private Provider<ViewInjectionModule_ContributeExoPlayerView.ExoPlayerViewSubcomponent.Factory>
        exoPlayerViewSubcomponentFactoryProvider;

    private ViewerActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ViewerActivityModule viewerActivityModuleParam,
        ViewerActivity viewerActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      // activity and viewerActivityModule are assigned before initialize. They must be set before
      // any call to shareFilesUrlManager.
      this.activity = viewerActivityParam;
      this.viewerActivityModule = viewerActivityModuleParam;
      initialize(viewerActivityModuleParam, viewerActivityParam);

    }

    /**
     * These are the ten application-level factories plus ExoPlayerView, eleven entries. This map
     * is what lets ExoPlayerView instances inside this activity be injected through the View
     * dispatcher.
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

    private DispatchingAndroidInjector<View> dispatchingAndroidInjectorOfView() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new ShareFilesUrlManager is built from the module on each call, using the preferences and
     * analytics instances current at that time. Each injection of the activity gets its own.
     */
    private ShareFilesUrlManager shareFilesUrlManager() {
      return ViewerActivityModule_ProvideShareFilesUrlManagerFactory
              .provideShareFilesUrlManager(viewerActivityModule, activity,
              applicationComponentImpl.providePreferencesManagerProvider.get(),
              applicationComponentImpl.provideAnalyticsManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewerActivityModule viewerActivityModuleParam, final ViewerActivity viewerActivityParam) {
      // The ExoPlayerView factory provider captures this subcomponent as parent. Each get()
      // returns a new factory.
      this.exoPlayerViewSubcomponentFactoryProvider =
          new Provider<ViewInjectionModule_ContributeExoPlayerView.ExoPlayerViewSubcomponent.Factory>() {
            @Override
            public ViewInjectionModule_ContributeExoPlayerView.ExoPlayerViewSubcomponent.Factory get() {
              return new ExoPlayerViewSubcomponentFactory(
                  applicationComponentImpl, viewerActivitySubcomponentImpl);
            }
          };
      // The use-case providers must be assigned before viewerViewModelProvider, because
      // ViewerViewModel_Factory.create captures these references at this point. Moving them below
      // would pass nulls.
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

      // The argument order must match ViewerViewModel_Factory.create's parameter list. Several
      // arguments are Provider types, so a swap between two of them may still compile while
      // binding the wrong dependency.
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

    private ViewerActivity injectViewerActivity(ViewerActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfView());
      // The activity receives the provider, so view model instances are created on demand. Every
      // other member is resolved once, right here.
      ViewerActivity_MembersInjector.injectViewModelProvider(instance, viewerViewModelProvider);
      ViewerActivity_MembersInjector.injectShareFilesUrlManager(instance, shareFilesUrlManager());
      ViewerActivity_MembersInjector.injectAnalyticsManager(instance,
              applicationComponentImpl.provideAnalyticsManagerProvider.get());
      ViewerActivity_MembersInjector.injectErrorHandlerManager(instance,
              applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      return instance;
    }
  }
}
