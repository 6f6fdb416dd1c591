/*
 * Performs Dagger member injection for EventsFragment. The constructor, or the equivalent static
 * create, keeps one Provider per dependency. injectMembers then fills the fields of a fragment
 * that already exists: first the error handler through BaseFragment_MembersInjector, then the
 * fragment's own fields. Each static inject method is a single direct field write, so the target
 * fields on the fragment cannot be private. These methods can also be called on their own, without
 * an injector instance.
 */
package com.meltavex.events.feature.events.platform.ui.fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.events.base.domain.manager.ErrorHandlerManager;
import com.meltavex.events.base.platform.ui.fragment.BaseFragment_MembersInjector;
import com.meltavex.events.base.platform.ui.toast.Toaster;
import com.meltavex.events.domain.manager.PreferencesManager;
import com.meltavex.events.feature.events.platform.ui.viewmodel.EventsViewModel;
import com.meltavex.events.feature.files.platform.manager.ShareFilesUrlManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the error handler, view model provider, fab, share manager, preferences, analytics and
 * toaster into EventsFragment.
 */
public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  /**
   * Its value is handed to BaseFragment_MembersInjector's static setter rather than written by
   * this class.
   */
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  /**
   * Unlike most of the providers here, this one is stored in the fragment as a Provider instead of
   * being resolved.
   */
  private final Provider<EventsViewModel> viewModelProvider;

  private final Provider<FloatingActionButton> fabProvider;

  private final Provider<ShareFilesUrlManagerImpl> shareFilesUrlManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Toaster> toasterProvider;

  public EventsFragment_MembersInjector(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<EventsViewModel> viewModelProvider,
      Provider<FloatingActionButton> fabProvider,
      Provider<ShareFilesUrlManagerImpl> shareFilesUrlManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Toaster> toasterProvider) {
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.fabProvider = fabProvider;
    this.shareFilesUrlManagerProvider = shareFilesUrlManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Equivalent to calling the constructor; the result is returned typed as a MembersInjector.
   */
  public static MembersInjector<EventsFragment> create(
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<EventsViewModel> viewModelProvider,
      Provider<FloatingActionButton> fabProvider,
      Provider<ShareFilesUrlManagerImpl> shareFilesUrlManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Toaster> toasterProvider) {
    return new EventsFragment_MembersInjector(errorHandlerManagerProvider, viewModelProvider, fabProvider, shareFilesUrlManagerProvider, preferencesManagerProvider, analyticsManagerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    // The base setter runs before the subclass fields are filled. Each get() in this method runs
    // on every call to injectMembers; whether a Provider hands back the same object each time is
    // up to that Provider.
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // Passes the Provider itself, not a value. The view model and the fab are therefore resolved
    // only when the fragment calls get() later, and as often as it does.
    injectViewModelProvider(instance, viewModelProvider);
    injectFab(instance, fabProvider);
    injectShareFilesUrlManager(instance, shareFilesUrlManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectViewModelProvider(EventsFragment instance,
      Provider<EventsViewModel> viewModelProvider) {
    // The assignment compiles only because the fragment's field is typed
    // Provider<EventsViewModel>, not the view model itself.
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectFab(EventsFragment instance,
      Provider<FloatingActionButton> fab) {
    instance.fab = fab;
  }

  public static void injectShareFilesUrlManager(EventsFragment instance,
      ShareFilesUrlManagerImpl shareFilesUrlManager) {
    instance.shareFilesUrlManager = shareFilesUrlManager;
  }

  public static void injectPreferencesManager(EventsFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAnalyticsManager(EventsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectToaster(EventsFragment instance,
      Toaster toaster) {
    // Toaster is the one field this injector sets that FilesFragment_MembersInjector does not.
    instance.toaster = toaster;
  }
}
