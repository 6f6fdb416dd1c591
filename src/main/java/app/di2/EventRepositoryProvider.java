/*
 * Builds a NetworkService on each get() by pulling five values from untyped providers and passing
 * them to AppModule.createNetworkService, with the result wrapped by Gc.e_2.f. The casts in get()
 * fix the wiring: eventsProvider must yield an AppConfig, repositoryProvider a ResourceManager,
 * settingsProvider a NetworkState, analyticsProvider an EventTracker and sessionProvider a
 * Toaster. Any mismatch surfaces as ClassCastException, but only when get() runs.
 */
package app.di2;

import app.config.AppConfig;
import app.core.NetworkService;
import app.core.ResourceManager;
import app.events.EventTracker;
import app.share.NetworkState;
import app.toast.Toaster;

public final class EventRepositoryProvider implements Gc.c_2 {
  private final AppModule module;

  private final Oc.a_2 eventsProvider;

  private final Oc.a_2 repositoryProvider;

  private final Oc.a_2 settingsProvider;

  private final Oc.a_2 analyticsProvider;

  private final Oc.a_2 sessionProvider;

  public EventRepositoryProvider(AppModule module, Oc.a_2 eventsProvider,
      Oc.a_2 repositoryProvider, Oc.a_2 settingsProvider,
      Oc.a_2 analyticsProvider, Oc.a_2 sessionProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static EventRepositoryProvider create(AppModule module,
      Oc.a_2 eventsProvider, Oc.a_2 repositoryProvider,
      Oc.a_2 settingsProvider, Oc.a_2 analyticsProvider,
      Oc.a_2 sessionProvider) {
    return new EventRepositoryProvider(module, eventsProvider, repositoryProvider, settingsProvider, analyticsProvider, sessionProvider);
  }

  /**
   * The parameter names differ from their types: network is the AppConfig, limits the EventTracker
   * and authenticator the Toaster.
   */
  public static NetworkService provideEventRepository(AppModule instance, AppConfig network,
      ResourceManager resourceManager, NetworkState networkState, EventTracker limits,
      Toaster authenticator) {
    return Gc.e_2.f(instance.createNetworkService(network, resourceManager, networkState, limits, authenticator));
  }

  @Override
  public NetworkService get() {
    return provideEventRepository(module, (AppConfig)eventsProvider.get(), (ResourceManager)repositoryProvider.get(), (NetworkState)settingsProvider.get(), (EventTracker)analyticsProvider.get(), (Toaster)sessionProvider.get());
  }
}
