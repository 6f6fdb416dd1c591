/*
 * Binds the FeatureNavigator interface to FeatureNavigatorImpl, so any injection of
 * FeatureNavigator receives that implementation.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.platform.navigation.FeatureNavigator;
import com.meltavex.events.navigation.FeatureNavigatorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NavigationModule {

    @Binds
    public abstract FeatureNavigator bindFeatureNavigator(FeatureNavigatorImpl useCase);

}
