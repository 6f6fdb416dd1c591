/*
 * Requests a dagger.android injector subcomponent for ExoPlayerView, so the view can have its
 * members injected.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ViewInjectionModule {

    @ContributesAndroidInjector()
    abstract ExoPlayerView contributeExoPlayerView();
}
