/*
 * Supplies ResourceManager by passing a Context from contextProvider to
 * DataModule.provideResourceManager; unlike the DAO factories beside it, the input here is an
 * Android Context rather than the database.
 */
package com.meltavex.events.core.platform.di.module;

import android.content.Context;

import com.meltavex.events.base.domain.manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideResourceManagerFactory implements Factory<ResourceManager> {
    private final DataModule module;

    private final Provider<Context> contextProvider;

    public DataModule_ProvideResourceManagerFactory(
            DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ResourceManager get() {
        // Each call re-reads contextProvider and builds through the module again; which Context
        // arrives depends on that provider's binding.
        return provideResourceManager(module, contextProvider.get());
    }

    public static DataModule_ProvideResourceManagerFactory create(
            DataModule module, Provider<Context> contextProvider) {
        return new DataModule_ProvideResourceManagerFactory(module, contextProvider);
    }

    public static ResourceManager provideResourceManager(DataModule instance, Context context) {
        // A null ResourceManager from the module triggers a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideResourceManager(context));
    }
}
