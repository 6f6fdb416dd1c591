/*
 * Supplies ProfileViewModel instances to Dagger from ten dependencies: the avatar-upload and
 * logout use cases, the user and file repositories, the upload, download, resource and preferences
 * managers, an analytics manager and a Toaster. The constructor only stores the providers, and
 * nothing is resolved until get() runs. get() resolves every provider and passes the results to
 * newInstance, which is also the entry point for building the view model by hand. create is a
 * static alias for the constructor, so callers can wire the factory without using new.
 */
package com.meltavex.events.feature.users.profile.platform.ui.viewmodel;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.domain.manager.ResourceManager;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.domain.manager.DownloadManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.manager.UploadManager;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.domain.repository.UserRepository;
import com.meltavex.events.domain.usecase.Logout;
import com.meltavex.events.feature.users.profile.domain.usecase.UploadAvatar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UploadAvatar> uploadAvatarProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Providers are stored, not called, so building the factory creates no dependency. A null
   * provider fails only later, when get() dereferences it.
   */
  public ProfileViewModel_Factory(Provider<UploadAvatar> uploadAvatarProvider,
      Provider<Logout> logoutProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Toaster> toasterProvider) {
    this.uploadAvatarProvider = uploadAvatarProvider;
    this.logoutProvider = logoutProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Resolves the ten providers left to right in parameter order, so any side effect of one
    // provider's get() happens before the next. Each call yields a new ProfileViewModel.
    return newInstance(uploadAvatarProvider.get(), logoutProvider.get(), userRepositoryProvider.get(), fileRepositoryProvider.get(), uploadManagerProvider.get(), downloadManagerProvider.get(), resourceManagerProvider.get(), preferencesManagerProvider.get(), analyticsManagerProvider.get(), toasterProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It returns a new factory each time rather than a shared
   * one.
   */
  public static ProfileViewModel_Factory create(Provider<UploadAvatar> uploadAvatarProvider,
      Provider<Logout> logoutProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Toaster> toasterProvider) {
    return new ProfileViewModel_Factory(uploadAvatarProvider, logoutProvider, userRepositoryProvider, fileRepositoryProvider, uploadManagerProvider, downloadManagerProvider, resourceManagerProvider, preferencesManagerProvider, analyticsManagerProvider, toasterProvider);
  }

  /**
   * Forwards the arguments unchanged and in the same order to the ProfileViewModel constructor.
   * Adding a dependency therefore means changing this signature, get(), create and the constructor
   * together.
   */
  public static ProfileViewModel newInstance(UploadAvatar uploadAvatar, Logout logout,
      UserRepository userRepository, FileRepository fileRepository, UploadManager uploadManager,
      DownloadManager downloadManager, ResourceManager resourceManager,
      PreferencesManager preferencesManager, AnalyticsManager analyticsManager, Toaster toaster) {
    return new ProfileViewModel(uploadAvatar, logout, userRepository, fileRepository, uploadManager, downloadManager, resourceManager, preferencesManager, analyticsManager, toaster);
  }
}
