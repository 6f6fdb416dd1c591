/*
 * Routes SocialConfig requests through the static provideSocialConfig to
 * ConfigsModule.provideSocialConfig and rejects null with a NullPointerException. The module
 * builds a new anonymous instance per call, so repeated get() calls return distinct objects that
 * behave the same.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.config.SocialConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigsModule_ProvideSocialConfigFactory implements Factory<SocialConfig> {
  private final ConfigsModule module;

  public ConfigsModule_ProvideSocialConfigFactory(ConfigsModule module) {
    this.module = module;
  }

  @Override
  public SocialConfig get() {
    return provideSocialConfig(module);
  }

  public static ConfigsModule_ProvideSocialConfigFactory create(ConfigsModule module) {
    return new ConfigsModule_ProvideSocialConfigFactory(module);
  }

  public static SocialConfig provideSocialConfig(ConfigsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSocialConfig());
  }
}
