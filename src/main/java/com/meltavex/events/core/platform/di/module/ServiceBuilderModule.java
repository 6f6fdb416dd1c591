/*
 * Asks dagger.android to create an injector subcomponent for FirebaseMessageListenerService, so
 * the service can have its members injected from the parent graph.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.core.platform.service.FirebaseMessageListenerService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ServiceBuilderModule {

    @ContributesAndroidInjector()
    abstract FirebaseMessageListenerService contributeFirebaseMessageListenerService();
}
