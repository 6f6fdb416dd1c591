/*
 * Dagger Factory that builds an EventTracker. get pulls a Context, a SessionStore and a DeviceInfo
 * from three providers and passes them to NetworkModule.createEventTracker, which constructs a
 * DefaultEventTracker. checkNotNullFromProvides rejects a null result.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import device.DeviceInfo;
import domain.EventTracker;
import domain.SessionStore;

import javax.inject.Provider;

public final class ProvideEventTrackerFactory implements Factory<EventTracker> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the SessionStore argument.
   */
  private final Provider<SessionStore> clientProvider;

  /**
   * Supplies the DeviceInfo argument.
   */
  private final Provider<DeviceInfo> settingsProvider;

  public ProvideEventTrackerFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<SessionStore> clientProvider,
      Provider<DeviceInfo> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ProvideEventTrackerFactory create(NetworkModule module,
      Provider<Context> context, Provider<SessionStore> mStorage,
      Provider<DeviceInfo> mDevice) {
    return new ProvideEventTrackerFactory(module, context, mStorage, mDevice);
  }

  public static EventTracker provideEventTracker(NetworkModule instance, Context context,
      SessionStore mStorage, DeviceInfo mDevice) {
    return Preconditions.checkNotNullFromProvides(instance.createEventTracker(context, mStorage, mDevice));
  }

  @Override
  public EventTracker get() {
    // The providers are read in context, store, device order, matching createEventTracker's
    // parameters, and each call builds a new tracker.
    return provideEventTracker(module, contextProvider.get(), clientProvider.get(), settingsProvider.get());
  }
}
