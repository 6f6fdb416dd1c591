/*
 * Bridges ConfigsModule.provideTermsOfUseConfig into the Dagger graph. get() calls the static
 * provideTermsOfUseConfig, which invokes the module and throws NullPointerException if it returns
 * null. The module's result is a lambda returning a constant, so every instance gives the same
 * URL.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.config.TermsOfUseConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigsModule_ProvideTermsOfUseConfigFactory implements Factory<TermsOfUseConfig> {
  private final ConfigsModule module;

  public ConfigsModule_ProvideTermsOfUseConfigFactory(ConfigsModule module) {
    this.module = module;
  }

  @Override
  public TermsOfUseConfig get() {
    return provideTermsOfUseConfig(module);
  }

  public static ConfigsModule_ProvideTermsOfUseConfigFactory create(ConfigsModule module) {
    return new ConfigsModule_ProvideTermsOfUseConfigFactory(module);
  }

  public static TermsOfUseConfig provideTermsOfUseConfig(ConfigsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideTermsOfUseConfig());
  }
}
