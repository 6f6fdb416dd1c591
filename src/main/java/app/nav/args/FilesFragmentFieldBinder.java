/*
 * Static setters that write injected dependencies straight into a FilesFragment's fields, one
 * method per field. No call order is enforced, and each call overwrites the field it sets.
 */
package app.nav.args;

import app.analytics.AnalyticsManager;
import app.preferences.PreferencesManager;
import app.providers.QuotaPresenterLink;
import app.transfer.ShareDialog;

import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragment;

public abstract class FilesFragmentFieldBinder {

	public static void injectViewModelProvider(FilesFragment fragment, QuotaPresenterLink viewModelProvider) {
		fragment.viewModelProvider = viewModelProvider;
	}

	public static void injectShareFilesUrlManager(FilesFragment fragment, ShareDialog shareFilesUrlManager) {
		fragment.shareFilesUrlManager = shareFilesUrlManager;
	}

	public static void injectPreferencesManager(FilesFragment fragment, PreferencesManager preferencesManager) {
		fragment.preferencesManager = preferencesManager;
	}

	/**
	 * fab has the same QuotaPresenterLink type as viewModelProvider, so swapping the two arguments
	 * still compiles.
	 */
	public static void injectFab(FilesFragment fragment, QuotaPresenterLink fab) {
		fragment.fab = fab;
	}

	public static void injectAnalyticsManager(FilesFragment fragment, AnalyticsManager analyticsManager) {
		fragment.analyticsManager = analyticsManager;
	}
}
