/*
 * Keeps two providers. On injectMembers it resolves each of them once and writes the results into
 * the view: first the data source factory, then the toaster. The static inject methods each set
 * one field and do not need an injector instance.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.view;

import com.google.android.exoplayer2.upstream.DataSource;
import com.meltavex.events.base.platform.ui.toast.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the HTTP data source factory and the toaster into ExoPlayerView.
 */
public final class ExoPlayerView_MembersInjector implements MembersInjector<ExoPlayerView> {
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  public ExoPlayerView_MembersInjector(Provider<DataSource.Factory> dataSourceFactoryProvider,
      Provider<Toaster> toasterProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<ExoPlayerView> create(
      Provider<DataSource.Factory> dataSourceFactoryProvider, Provider<Toaster> toasterProvider) {
    return new ExoPlayerView_MembersInjector(dataSourceFactoryProvider, toasterProvider);
  }

  @Override
  public void injectMembers(ExoPlayerView instance) {
    // The values are fetched at injection time, so an injected view keeps these instances even if
    // later get() calls would return others.
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectDataSourceFactory(ExoPlayerView instance,
      DataSource.Factory dataSourceFactory) {
    // Direct field write, so the view's field must be visible from this package.
    instance.dataSourceFactory = dataSourceFactory;
  }

  public static void injectToaster(ExoPlayerView instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
