/*
 * Builds FeatureNavigatorImpl objects for Dagger. get reads a Context from the stored provider at
 * call time and passes it to the static newInstance, so each get returns a new navigator. create
 * wraps a provider in a new factory.
 */
package com.meltavex.events.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureNavigatorImpl_Factory implements Factory<FeatureNavigatorImpl> {
  private final Provider<Context> contextProvider;

  public FeatureNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureNavigatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureNavigatorImpl_Factory create(Provider<Context> contextProvider) {
    return new FeatureNavigatorImpl_Factory(contextProvider);
  }

  public static FeatureNavigatorImpl newInstance(Context context) {
    return new FeatureNavigatorImpl(context);
  }
}
