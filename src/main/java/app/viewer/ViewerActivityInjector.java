/*
 * Static setters that each store one collaborator in a field of a ViewerActivity and return
 * nothing.
 */
package app.viewer;

import analytics.AnalyticsManager;

import repository.ViewerRepository;

import presenter.ViewerPresenter;

import quota.QuotaPresenterLink;

import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity;

public abstract class ViewerActivityInjector {

  /**
   * Method names differ from the fields they fill: this one stores the analytics manager in
   * viewModelProvider.
   */
  public static void injectWindowHelper(ViewerActivity activity, AnalyticsManager analyticsManager) {
    activity.viewModelProvider = analyticsManager;
  }

  public static void injectPresenter(ViewerActivity activity, ViewerPresenter presenter) {
    activity.appNavHandler = presenter;
  }

  public static void injectRepository(ViewerActivity activity, ViewerRepository viewerRepository) {
    activity.eventShareUrlUseCase = viewerRepository;
  }

  /**
   * The quota link ends up in the authManager field.
   */
  public static void injectLoader(ViewerActivity activity, QuotaPresenterLink loader) {
    activity.authManager = loader;
  }
}
