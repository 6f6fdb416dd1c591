/*
 * Supplies the DownloadManager binding: get() resolves a Context, PreferencesManager and
 * FileRepository from their providers at call time and passes them with the module to
 * NetworkModule.provideDownloadManager, which builds a DownloadManagerImpl. get() does not cache,
 * so repeated calls create separate managers; the Singleton scope appears only as annotation
 * metadata.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import com.meltavex.events.domain.manager.DownloadManager;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.repository.FileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  // Module instance whose provideDownloadManager is invoked; needed because that method is an
  // instance method.
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  // Only stores the providers; no dependency is created until get().
  public NetworkModule_ProvideDownloadManagerFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(module, contextProvider.get(), preferencesManagerProvider.get(),
        fileRepositoryProvider.get());
  }

  public static NetworkModule_ProvideDownloadManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new NetworkModule_ProvideDownloadManagerFactory(module, contextProvider, preferencesManagerProvider, fileRepositoryProvider);
  }

  // Lets callers that already hold the dependencies skip the providers; checkNotNullFromProvides
  // throws NullPointerException if the module returns null.
  public static DownloadManager provideDownloadManager(NetworkModule instance, Context context,
      PreferencesManager preferencesManager, FileRepository fileRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(context, preferencesManager, fileRepository));
  }
}
