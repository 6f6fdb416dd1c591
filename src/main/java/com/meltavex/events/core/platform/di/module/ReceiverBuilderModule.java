/*
 * Asks dagger.android to create an injector subcomponent for DownloadActionsReceiver, letting that
 * receiver have its dependencies injected.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.files.platform.receiver.DownloadActionsReceiver;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ReceiverBuilderModule {
    @ContributesAndroidInjector
    abstract DownloadActionsReceiver contributeDownloadActionsReceiver();

}
