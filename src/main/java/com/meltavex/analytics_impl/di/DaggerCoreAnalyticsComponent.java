/*
 * Builds the concrete injection component. The Builder takes an optional CoreAnalyticsModule and
 * falls back to a new one. build() creates CoreAnalyticsComponentImpl, which wraps the module's
 * factory so that analyticsManager() calls the module at most once and then returns the cached
 * manager.
 */
package com.meltavex.analytics_impl.di;

import com.meltavex.analytics_api.domain.AnalyticsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCoreAnalyticsComponent {

  private DaggerCoreAnalyticsComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static CoreAnalyticsComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private CoreAnalyticsModule coreAnalyticsModule;

    private Builder() {}

    public Builder coreAnalyticsModule(CoreAnalyticsModule coreAnalyticsModule) {
      // Rejects a null module at once, rather than letting build() quietly substitute a default
      // module.
      this.coreAnalyticsModule = Preconditions.checkNotNull(coreAnalyticsModule);
      return this;
    }

    public CoreAnalyticsComponent build() {
      if (coreAnalyticsModule == null) {
        this.coreAnalyticsModule = new CoreAnalyticsModule();
      }
      return new CoreAnalyticsComponentImpl(coreAnalyticsModule);
    }
  }

  private static final class CoreAnalyticsComponentImpl extends CoreAnalyticsComponent {
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private final CoreAnalyticsComponentImpl coreAnalyticsComponentImpl = this;

    private CoreAnalyticsComponentImpl(CoreAnalyticsModule coreAnalyticsModuleParam) {
      initialize(coreAnalyticsModuleParam);

    }
    private void initialize(final CoreAnalyticsModule coreAnalyticsModuleParam) {
      // DoubleCheck memoizes the first result under a lock, which gives the single instance per
      // component that the provider's scope annotation asks for.
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(CoreAnalyticsModule_ProvideAnalyticsManagerFactory.create(coreAnalyticsModuleParam));
    }

    @Override
    public AnalyticsManager analyticsManager() {
      return provideAnalyticsManagerProvider.get();
    }
  }
}
