/*
 * Exposes ConfigsModule.provideServerConfig as a Dagger Factory. get() delegates to the static
 * provideServerConfig, which calls the module and throws NullPointerException on a null result.
 * Each call yields a new anonymous ServerConfig from the module.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.config.ServerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigsModule_ProvideServerConfigFactory implements Factory<ServerConfig> {
  private final ConfigsModule module;

  public ConfigsModule_ProvideServerConfigFactory(ConfigsModule module) {
    this.module = module;
  }

  @Override
  public ServerConfig get() {
    return provideServerConfig(module);
  }

  public static ConfigsModule_ProvideServerConfigFactory create(ConfigsModule module) {
    return new ConfigsModule_ProvideServerConfigFactory(module);
  }

  public static ServerConfig provideServerConfig(ConfigsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideServerConfig());
  }
}
