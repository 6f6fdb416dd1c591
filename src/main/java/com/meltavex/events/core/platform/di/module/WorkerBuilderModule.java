/*
 * Asks dagger.android for one injector subcomponent for DownloadWorker and one for UploadWorker,
 * so both workers can be member-injected from the parent graph.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.files.platform.worker.DownloadWorker;
import com.meltavex.events.feature.files.platform.worker.UploadWorker;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WorkerBuilderModule {

    @ContributesAndroidInjector()
    abstract DownloadWorker contributeDownloadWorker();

    @ContributesAndroidInjector()
    abstract UploadWorker contributeUploadWorker();
}
