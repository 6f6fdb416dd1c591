package com.meltavex.events.core.platform.di.component;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeCameraActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeContactSupportActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeMainActivity;
import com.meltavex.events.core.platform.di.module.ActivityInjectorModule_ContributeViewerActivity;
import com.meltavex.events.core.platform.di.module.CameraFragmentsInjectorModule_ContributeCameraFragment;
import com.meltavex.events.core.platform.di.module.ContactSupportFragmentInjectorModule_ContributesContactSupportFragment;
import com.meltavex.events.core.platform.di.module.ContactSupportFragmentInjectorModule_ContributesFilesPickerFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeEventsFragment;
import com.meltavex.events.core.platform.di.module.HomeFragmentsInjectorModule_ContributeFilesFragment;
import com.meltavex.events.core.platform.di.module.ReceiverBuilderModule_ContributeDownloadActionsReceiver;
import com.meltavex.events.core.platform.di.module.ServiceBuilderModule_ContributeFirebaseMessageListenerService;
import com.meltavex.events.core.platform.di.module.ViewInjectionModule_ContributeExoPlayerView;
import com.meltavex.events.core.platform.di.module.WorkerBuilderModule_ContributeDownloadWorker;
import com.meltavex.events.core.platform.di.module.WorkerBuilderModule_ContributeUploadWorker;
import com.meltavex.events.core.platform.service.FirebaseMessageListenerService;
import com.meltavex.events.core.platform.ui.activity.MainActivity;
import com.meltavex.events.core.platform.ui.activity.MainActivity_MembersInjector;
import com.meltavex.events.domain.usecase.DeleteFiles;
import com.meltavex.events.domain.usecase.DeleteFiles_Factory;
import com.meltavex.events.domain.usecase.DownloadFiles;
import com.meltavex.events.domain.usecase.DownloadFiles_Factory;
import com.meltavex.events.feature.camera.presentation.activity.CameraActivity;
import com.meltavex.events.feature.camera.presentation.fragment.CameraFragment;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity;
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportFragment;
import com.meltavex.events.feature.events.domain.usecase.CreateEventLocally;
import com.meltavex.events.feature.events.domain.usecase.CreateEventLocally_Factory;
import com.meltavex.events.feature.events.platform.ui.fragment.EventsFragment;
import com.meltavex.events.feature.events.platform.ui.fragment.EventsFragment_MembersInjector;
import com.meltavex.events.feature.events.platform.ui.viewmodel.EventsViewModel;
import com.meltavex.events.feature.events.platform.ui.viewmodel.EventsViewModel_Factory;
import com.meltavex.events.feature.files.domain.usecase.RetryUploadFile;
import com.meltavex.events.feature.files.domain.usecase.RetryUploadFile_Factory;
import com.meltavex.events.feature.files.domain.usecase.UploadFiles;
import com.meltavex.events.feature.files.domain.usecase.UploadFiles_Factory;
import com.meltavex.events.feature.files.platform.manager.ShareFilesUrlManagerImpl;
import com.meltavex.events.feature.files.platform.receiver.DownloadActionsReceiver;
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragment;
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragment_MembersInjector;
import com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel;
import com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel_Factory;
import com.meltavex.events.feature.files.platform.worker.DownloadWorker;
import com.meltavex.events.feature.files.platform.worker.UploadWorker;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment;
import com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent {

  /**
   * Creates per-view subcomponents for ExoPlayerView under a viewer activity subcomponent. It
   * holds both parents so that children can use application and activity bindings.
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
      // A null view is rejected here, before any subcomponent is built, so the failure surfaces at
      // the call site rather than later during injection.
      Preconditions.checkNotNull(instance);
      // The child subcomponent gets both the application component and the viewer activity
      // subcomponent, so it can reach bindings from either scope.
      return new ExoPlayerViewSubcomponentImpl(
          applicationComponentImpl, viewerActivitySubcomponentImpl, instance);
    }
  }

  private static final class ViewerActivitySubcomponentFactory
      implements ActivityInjectorModule_ContributeViewerActivity.ViewerActivitySubcomponent
          .Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ViewerActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Builds the support fragment subcomponent as a child of a contact-support activity
   * subcomponent. The parent reference keeps activity-scoped bindings shared across fragments of
   * that activity.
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
      Preconditions.checkNotNull(instance);
      return new ContactSupportFragmentSubcomponentImpl(
          applicationComponentImpl, contactSupportActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the files picker fragment inside the contact-support activity. It is kept separate
   * from any other files picker binding because its parent is the contact-support activity
   * subcomponent.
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
   * The broadcast receiver factory depends only on the application component, so receivers get
   * application-scoped bindings and nothing activity-bound.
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
   * The messaging service subcomponent hangs directly off the application component, since a
   * service has no activity parent.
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
      Preconditions.checkNotNull(instance);
      return new FirebaseMessageListenerServiceSubcomponentImpl(
          applicationComponentImpl, instance);
    }
  }

  /**
   * Workers are created outside any activity, so their subcomponents only reach application-level
   * bindings.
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
   * Same structure as the upload worker factory: a null worker fails fast in create.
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

  private static final class MainActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Self reference kept so nested factories can receive this subcomponent as their parent.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private MainActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, MainActivity mainActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Members are set by direct calls on the injector helpers, and the same instance is returned
     * so callers can chain. Both values are fetched with get() at injection time, not held as
     * providers.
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
   * Child of the home activity subcomponent. Its providers are built once in initialize and reused
   * for every inject call on this subcomponent.
   */
  private static final class EventsFragmentSubcomponentImpl
      implements HomeFragmentsInjectorModule_ContributeEventsFragment.EventsFragmentSubcomponent {
    /**
     * Self reference used when this subcomponent is passed as a parent to child factories.
     */
    private final EventsFragmentSubcomponentImpl eventsFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private Provider<CreateEventLocally> createEventLocallyProvider;

    private Provider<EventsViewModel> eventsViewModelProvider;

    private EventsFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        EventsFragment eventsFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

      initialize(eventsFragmentParam);
    }

    /**
     * A new ShareFilesUrlManagerImpl is built on every call, so each injected EventsFragment gets
     * its own instance tied to the current activity from the enclosing home-activity subcomponent.
     * The preference and analytics managers come from the application component's providers.
     */
    private ShareFilesUrlManagerImpl shareFilesUrlManagerImpl() {
      return new ShareFilesUrlManagerImpl(
          homeActivitySubcomponentImpl.activity(),
          applicationComponentImpl.providePreferencesManagerProvider.get(),
          applicationComponentImpl.provideAnalyticsManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventsFragment eventsFragmentParam) {
      // The factories only wrap the application-level providers; nothing is resolved here.
      // Repositories are obtained when the provider's get() is called, so building this
      // subcomponent stays cheap.
      this.createEventLocallyProvider =
          CreateEventLocally_Factory.create(
              applicationComponentImpl.provideEventRepositoryProvider,
              applicationComponentImpl.provideUserRepositoryProvider);
      // createEventLocallyProvider must be assigned before this line because
      // EventsViewModel_Factory captures the provider reference itself. Swapping the two
      // assignments would hand it a null field.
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

    private EventsFragment injectEventsFragment(EventsFragment instance) {
      // Base class members are injected before the subclass members, so the error handler manager
      // is already set when later injected fields are used.
      BaseFragment_MembersInjector.injectErrorHandlerManager(
          instance, applicationComponentImpl.provideErrorHandlerManagerProvider.get());
      // The fragment receives the provider itself rather than a view model instance, so it decides
      // when a FilesViewModel or EventsViewModel is created. Each get() on a factory-backed
      // provider may yield a new object.
      EventsFragment_MembersInjector.injectViewModelProvider(instance, eventsViewModelProvider);
      // The fab is passed as a provider owned by the home activity subcomponent. The fragment can
      // therefore resolve it lazily, after the activity's views exist.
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
   * Child of the home activity subcomponent. It wires four file use cases into the files view
   * model provider.
   */
  private static final class FilesFragmentSubcomponentImpl
      implements HomeFragmentsInjectorModule_ContributeFilesFragment.FilesFragmentSubcomponent {
    /**
     * Self reference for passing this subcomponent to any child factories.
     */
    private final FilesFragmentSubcomponentImpl filesFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private Provider<UploadFiles> uploadFilesProvider;

    private Provider<RetryUploadFile> retryUploadFileProvider;

    private Provider<DeleteFiles> deleteFilesProvider;

    private Provider<DownloadFiles> downloadFilesProvider;

    private Provider<FilesViewModel> filesViewModelProvider;

    private FilesFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        FilesFragment filesFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

      initialize(filesFragmentParam);
    }

    /**
     * Same construction as in the events fragment subcomponent: each FilesFragment injection
     * creates a fresh ShareFilesUrlManagerImpl bound to the home activity that owns this
     * subcomponent.
     */
    private ShareFilesUrlManagerImpl shareFilesUrlManagerImpl() {
      return new ShareFilesUrlManagerImpl(
          homeActivitySubcomponentImpl.activity(),
          applicationComponentImpl.providePreferencesManagerProvider.get(),
          applicationComponentImpl.provideAnalyticsManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FilesFragment filesFragmentParam) {
      // The use-case providers are assigned first because filesViewModelProvider below takes them
      // as arguments. Reordering these assignments would pass null providers into
      // FilesViewModel_Factory.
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
      // The argument order must match FilesViewModel_Factory.create exactly. The eleven providers
      // are positional, and several share the same kind of repository or manager.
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

    private FilesFragment injectFilesFragment(FilesFragment instance) {
      // As in the events fragment, the BaseFragment member goes in first, then the
      // FilesFragment-specific members.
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
   * Camera activity factory. The activity subcomponent it returns later acts as the parent for
   * camera fragment subcomponents.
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
   * Needs the camera activity subcomponent so camera fragments share that activity's bindings.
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
   * Produces the activity subcomponent that both support and files picker fragment factories take
   * as their parent.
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
}
