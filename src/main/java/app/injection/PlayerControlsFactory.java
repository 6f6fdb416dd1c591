/*
 * Dagger factory that builds a new SupportControls from provider.get(), cast to SupportRepository,
 * on every get call; createControls also lets callers build one directly from a repository.
 */
package app.injection;

import Oc.a_2;

import dagger.internal.Factory;

import support.SupportRepository;

public final class PlayerControlsFactory implements Factory<SupportControls> {

  private final a_2 provider;

  public PlayerControlsFactory(a_2 provider) {
    this.provider = provider;
  }

  public static PlayerControlsFactory create(a_2 provider) {
    return new PlayerControlsFactory(provider);
  }

  public static SupportControls createControls(SupportRepository media) {
    return new SupportControls(media);
  }

  @Override
  public SupportControls get() {
    return createControls((SupportRepository) provider.get());
  }
}
