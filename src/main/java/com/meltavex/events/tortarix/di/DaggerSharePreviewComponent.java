/*
 * Wires the share-preview object graph on top of an ApplicationComponent, from which it takes only
 * the Retrofit instance. Builder checks that the parent component was set, then
 * SharePreviewComponentImpl chains factories. Retrofit feeds FileService, which feeds the file
 * repository, which in turn feeds both the files-loading actor and DownloadFile. The repository
 * and the Navigator are memoized once per component instance, so every consumer within one
 * component shares them. inject then fills the activity with the view-model factory, a
 * ViewerViewModel provider and the Navigator.
 */
package com.meltavex.events.tortarix.di;

import com.meltavex.events.core.platform.di.component.ApplicationComponent;
import com.meltavex.events.domain.repository.ShareFileRepository;
import com.meltavex.events.tortarix.data.network.rest.api.FileService;
import com.meltavex.events.tortarix.data.network.rest.api.FileService_Factory;
import com.meltavex.events.tortarix.data.repository.ShareFileRepositoryImpl;
import com.meltavex.events.tortarix.data.repository.ShareFileRepositoryImpl_Factory;
import com.meltavex.events.tortarix.domain.DownloadFile;
import com.meltavex.events.tortarix.domain.DownloadFile_Factory;
import com.meltavex.events.tortarix.navigation.Navigator;
import com.meltavex.events.tortarix.navigation.Navigator_Factory;
import com.meltavex.events.tortarix.ui.mvi.actor.ErrorGettingFilesActor_Factory;
import com.meltavex.events.tortarix.ui.mvi.actor.GetFilesActor;
import com.meltavex.events.tortarix.ui.mvi.actor.GetFilesActor_Factory;
import com.meltavex.events.tortarix.ui.mvi.actor.OpenFileActor;
import com.meltavex.events.tortarix.ui.mvi.actor.OpenFileActor_Factory;
import com.meltavex.events.tortarix.ui.mvi.actor.SuccessGettingFilesActor_Factory;
import com.meltavex.events.tortarix.ui.screen.SharePreviewActivity;
import com.meltavex.events.tortarix.ui.screen.SharePreviewActivity_MembersInjector;
import com.meltavex.events.tortarix.ui.viewmodel.SharePreviewViewModel;
import com.meltavex.events.tortarix.ui.viewmodel.SharePreviewViewModel_Factory;
import com.meltavex.events.tortarix.ui.viewmodel.SharePreviewViewModel_Factory_Impl;
import com.meltavex.events.tortarix.ui.viewmodel.ViewerViewModel;
import com.meltavex.events.tortarix.ui.viewmodel.ViewerViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSharePreviewComponent {
  private DaggerSharePreviewComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null right away with a NullPointerException rather than deferring the failure to
      // build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SharePreviewComponent build() {
      // Throws IllegalStateException if applicationComponent() was never called, since
      // RetrofitProvider needs it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new SharePreviewComponentImpl(applicationComponent);
    }
  }

  private static final class SharePreviewComponentImpl implements SharePreviewComponent {
    private final SharePreviewComponentImpl sharePreviewComponentImpl = this;

    private Provider<Retrofit> retrofitProvider;

    private Provider<FileService> fileServiceProvider;

    private Provider<ShareFileRepositoryImpl> shareFileRepositoryImplProvider;

    private Provider<ShareFileRepository> bindShareContentRepositoryProvider;

    private Provider<GetFilesActor> getFilesActorProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<OpenFileActor> openFileActorProvider;

    private SharePreviewViewModel_Factory sharePreviewViewModelProvider;

    private Provider<SharePreviewViewModel.Factory> factoryProvider;

    private Provider<DownloadFile> downloadFileProvider;

    private Provider<ViewerViewModel> viewerViewModelProvider;

    private SharePreviewComponentImpl(ApplicationComponent applicationComponent) {
      initialize(applicationComponent);
    }

    /**
     * Order matters: each provider is built from fields assigned above it. Moving a line earlier
     * would capture a null provider, which would fail only when get() is first called.
     */
    private void initialize(final ApplicationComponent applicationComponent) {
      this.retrofitProvider = new RetrofitProvider(applicationComponent);
      this.fileServiceProvider = FileService_Factory.create(retrofitProvider);
      this.shareFileRepositoryImplProvider = ShareFileRepositoryImpl_Factory.create(fileServiceProvider);
      // DoubleCheck memoizes, so GetFilesActor and DownloadFile both receive the same
      // ShareFileRepositoryImpl. FileService is created just once, on that first repository
      // lookup. The raw cast lets the implementation's provider serve as the interface's provider.
      this.bindShareContentRepositoryProvider = DoubleCheck.provider((Provider) shareFileRepositoryImplProvider);
      this.getFilesActorProvider = GetFilesActor_Factory.create(bindShareContentRepositoryProvider);
      // Also memoized: the Navigator given to OpenFileActor is the same object injected into the
      // activity below.
      this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());
      this.openFileActorProvider = OpenFileActor_Factory.create(navigatorProvider);
      // The success and error actors come from factories created with no providers, while the
      // other two actors use the providers built above.
      this.sharePreviewViewModelProvider = SharePreviewViewModel_Factory.create(getFilesActorProvider, SuccessGettingFilesActor_Factory.create(), ErrorGettingFilesActor_Factory.create(), openFileActorProvider);
      this.factoryProvider = SharePreviewViewModel_Factory_Impl.create(sharePreviewViewModelProvider);
      this.downloadFileProvider = DownloadFile_Factory.create(bindShareContentRepositoryProvider);
      this.viewerViewModelProvider = ViewerViewModel_Factory.create(downloadFileProvider);
    }

    @Override
    public void inject(SharePreviewActivity activity) {
      injectSharePreviewActivity(activity);
    }

    private SharePreviewActivity injectSharePreviewActivity(SharePreviewActivity instance) {
      SharePreviewActivity_MembersInjector.injectSharePreviewViewModelFactory(instance, factoryProvider.get());
      // Passes the provider itself, not an instance, so the activity decides when to obtain
      // ViewerViewModel objects. No DoubleCheck wraps it here.
      SharePreviewActivity_MembersInjector.injectViewerViewModelProvider(instance, (Provider) viewerViewModelProvider);
      SharePreviewActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApplicationComponent applicationComponent;

      RetrofitProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.retrofit());
      }
    }
  }
}
