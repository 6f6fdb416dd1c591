/*
 * Provides three separate setters that place an AnalyticsManager, a Toaster and a
 * QuotaPresenterLink into a FilesPickerFragment's analyticsManager, toaster and viewModelProvider
 * fields. Each method sets only its own field, so all three must be called for the fragment to
 * receive all of them.
 */
package app.picker;

import analytics.AnalyticsManager;
import presentation.QuotaPresenterLink;

import app.toast.Toaster;

import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment;

public abstract class FilesPickerFragmentInjector {


    public static void injectPresenter(FilesPickerFragment fragment, AnalyticsManager analyticsManager) {
        fragment.analyticsManager = analyticsManager;
    }

    public static void injectNavigator(FilesPickerFragment fragment, Toaster navigator) {
        fragment.toaster = navigator;
    }

    public static void injectViewModelProvider(FilesPickerFragment fragment, QuotaPresenterLink viewModelProviderFactory) {
        fragment.viewModelProvider = viewModelProviderFactory;
    }


}
