/*
 * Performs Dagger member injection for FilesFragment. The constructor, or create, keeps six
 * Providers. injectMembers fills an existing fragment, starting with the inherited error handler
 * through BaseFragment_MembersInjector and then setting the fragment's own fields. Each static
 * inject method is a single direct field write. That requires the fields to be non-private, and it
 * lets the methods be called without an injector instance.
 */
package com.meltavex.events.feature.files.platform.ui.fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.feature.files.platform.manager.ShareFilesUrlManagerImpl;
import com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the error handler, view model provider, fab, share manager, preferences and analytics
 * into FilesFragment.
 */
public final class FilesFragment_MembersInjector implements MembersInjector<FilesFragment> {
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<FilesViewModel> viewModelProvider;

  private final Provider<FloatingActionButton> fabProvider;

  private final Provider<ShareFilesUrlManagerImpl> shareFilesUrlManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Unlike the events fragment's injector, this one sets no Toaster. Adding a dependency means
   * adding a Provider field, a parameter to both the constructor and create, and a line in
   * injectMembers.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FilesFragment_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<FilesViewModel> viewModelProvider,
      Provider<FloatingActionButton> fabProvider,
      Provider<ShareFilesUrlManagerImpl> shareFilesUrlManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.fabProvider = fabProvider;
    this.shareFilesUrlManagerProvider = shareFilesUrlManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Equivalent to the constructor; the result is returned as a MembersInjector.
   */
  public static MembersInjector<FilesFragment> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<FilesViewModel> viewModelProvider,
      Provider<FloatingActionButton> fabProvider,
      Provider<ShareFilesUrlManagerImpl> shareFilesUrlManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FilesFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider, fabProvider, shareFilesUrlManagerProvider, preferencesManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FilesFragment instance) {
    // The base class field is set first. get() is called again on every injectMembers call, and
    // whether that yields the same object is up to each Provider.
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // The view model and the fab are stored as Providers, which defers their resolution to
    // whenever the fragment calls get().
    injectViewModelProvider(instance, viewModelProvider);
    injectFab(instance, fabProvider);
    injectShareFilesUrlManager(instance, shareFilesUrlManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectViewModelProvider(FilesFragment instance,
      Provider<FilesViewModel> viewModelProvider) {
    // The fragment's field must be typed Provider<FilesViewModel> to accept this assignment.
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectFab(FilesFragment instance,
      Provider<FloatingActionButton> fab) {
    // Same deferral as for the view model: the fab field holds a Provider<FloatingActionButton>,
    // not the button.
    instance.fab = fab;
  }

  public static void injectShareFilesUrlManager(FilesFragment instance,
      ShareFilesUrlManagerImpl shareFilesUrlManager) {
    instance.shareFilesUrlManager = shareFilesUrlManager;
  }

  public static void injectPreferencesManager(FilesFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAnalyticsManager(FilesFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
