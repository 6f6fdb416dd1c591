/*
 * Fills the seven injectable fields of an EventsApplication from Dagger providers held since
 * construction. create, or the constructor, captures one Provider per dependency. injectMembers
 * then takes a value from each provider and hands it to the matching static inject method, which
 * does a plain field assignment. The static methods can also be called one at a time to set a
 * single field without going through the providers. The only state is the stored providers, which
 * are final and never replaced.
 */
package com.meltavex.events;

import com.meltavex.events.base.domain.manager.ResourceManager;
import com.meltavex.events.core.config.ServerConfig;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.domain.repository.FileRepository;
import com.meltavex.events.navigation.RootFlowCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.Cache;

public final class EventsApplication_MembersInjector
    implements MembersInjector<EventsApplication> {
  /**
   * Each provider is stored once by the constructor. It is asked for a value only when
   * injectMembers runs, so creating the injector builds none of the dependencies.
   */
  private final Provider<Cache> okHttpCacheProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<RootFlowCoordinator> rootFlowCoordinatorProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public EventsApplication_MembersInjector(
      Provider<Cache> okHttpCacheProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<RootFlowCoordinator> rootFlowCoordinatorProvider,
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.okHttpCacheProvider = okHttpCacheProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.rootFlowCoordinatorProvider = rootFlowCoordinatorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor. It
   * returns the MembersInjector interface type rather than this class.
   */
  public static MembersInjector<EventsApplication> create(
      Provider<Cache> okHttpCacheProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<RootFlowCoordinator> rootFlowCoordinatorProvider,
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new EventsApplication_MembersInjector(
        okHttpCacheProvider,
        fileRepositoryProvider,
        serverConfigProvider,
        rootFlowCoordinatorProvider,
        preferenceManagerProvider,
        resourceManagerProvider,
        androidInjectorProvider);
  }

  /**
   * Calls get() on each provider once per call, in the order shown. If any provider throws, the
   * fields already written stay set and the later ones stay untouched. Whether a second call
   * yields new or shared objects depends only on the providers.
   */
  @Override
  public void injectMembers(EventsApplication instance) {
    injectOkHttpCache(instance, okHttpCacheProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
    injectRootFlowCoordinator(instance, rootFlowCoordinatorProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Writes straight into the application's field, so that field must be reachable from this
   * package. No null check is made here, and a null value is stored as given.
   */
  public static void injectOkHttpCache(EventsApplication instance, Cache okHttpCache) {
    instance.okHttpCache = okHttpCache;
  }

  public static void injectFileRepository(
      EventsApplication instance, FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  public static void injectServerConfig(EventsApplication instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }

  public static void injectRootFlowCoordinator(
      EventsApplication instance, RootFlowCoordinator rootFlowCoordinator) {
    instance.rootFlowCoordinator = rootFlowCoordinator;
  }

  public static void injectPreferenceManager(
      EventsApplication instance, PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectResourceManager(
      EventsApplication instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  /**
   * Stores the dispatcher the application hands out for Android injection. injectMembers assigns
   * it last.
   */
  public static void injectAndroidInjector(
      EventsApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
