/*
 * Supplies the UploadManager binding: get() resolves a Context, PreferencesManager and
 * FileRepository from their providers when called and passes them with the module to
 * NetworkModule.provideUploadManager, which builds an UploadManagerImpl. get() itself caches
 * nothing, so each call yields a separate manager; the Singleton scope is recorded only as
 * annotation metadata.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.manager.UploadManager;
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
public final class NetworkModule_ProvideUploadManagerFactory implements Factory<UploadManager> {
  // Needed because provideUploadManager is an instance method of NetworkModule.
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  // Stores the three providers without calling them, so construction creates no dependency.
  public NetworkModule_ProvideUploadManagerFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  // Resolves the providers in parameter order: Context, then preferences, then file repository.
  @Override
  public UploadManager get() {
    return provideUploadManager(module, contextProvider.get(), preferencesManagerProvider.get(),
        fileRepositoryProvider.get());
  }

  public static NetworkModule_ProvideUploadManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new NetworkModule_ProvideUploadManagerFactory(module, contextProvider, preferencesManagerProvider, fileRepositoryProvider);
  }

  // Usable with dependencies already in hand; checkNotNullFromProvides throws NullPointerException
  // if the module returns null.
  public static UploadManager provideUploadManager(NetworkModule instance, Context context,
      PreferencesManager preferencesManager, FileRepository fileRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadManager(context, preferencesManager, fileRepository));
  }
}
