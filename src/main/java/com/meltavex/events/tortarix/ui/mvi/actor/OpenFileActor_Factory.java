/*
 * Builds OpenFileActor objects for Dagger from a Navigator provider. get reads the provider on
 * each call and passes the navigator to newInstance, so each call yields a new actor. That actor
 * holds whatever Navigator the provider returned at that moment.
 */
package com.meltavex.events.tortarix.ui.mvi.actor;

import com.meltavex.events.tortarix.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenFileActor_Factory implements Factory<OpenFileActor> {
  private final Provider<Navigator> navigatorProvider;

  public OpenFileActor_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OpenFileActor get() {
    return newInstance(navigatorProvider.get());
  }

  public static OpenFileActor_Factory create(Provider<Navigator> navigatorProvider) {
    return new OpenFileActor_Factory(navigatorProvider);
  }

  public static OpenFileActor newInstance(Navigator navigator) {
    return new OpenFileActor(navigator);
  }
}
