/*
 * Dagger Factory that builds a SecondaryTracker. get reads a Context, a SessionStore and a
 * DeviceInfo from its providers and passes them to NetworkModule.createSecondaryTracker, which
 * constructs a DefaultSecondaryTracker. A null result fails checkNotNullFromProvides.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import device.DeviceInfo;
import domain.SecondaryTracker;
import domain.SessionStore;

import javax.inject.Provider;

public final class ProvideSecondaryTrackerFactory implements Factory<SecondaryTracker> {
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

  public ProvideSecondaryTrackerFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<SessionStore> clientProvider,
      Provider<DeviceInfo> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ProvideSecondaryTrackerFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<SessionStore> clientProvider,
      Provider<DeviceInfo> settingsProvider) {
    return new ProvideSecondaryTrackerFactory(module, contextProvider, clientProvider,
        settingsProvider);
  }

  public static SecondaryTracker provideSecondaryTracker(NetworkModule instance, Context context,
      SessionStore mStorage, DeviceInfo mDevice) {
    return Preconditions.checkNotNullFromProvides(instance.createSecondaryTracker(context, mStorage, mDevice));
  }

  @Override
  public SecondaryTracker get() {
    // The arguments are read in context, store, device order, matching createSecondaryTracker's
    // parameters, and each call builds a new tracker.
    return provideSecondaryTracker(module, contextProvider.get(), clientProvider.get(), settingsProvider.get());
  }
}
