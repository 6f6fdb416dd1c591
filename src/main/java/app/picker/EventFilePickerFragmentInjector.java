/*
 * Writes a QuotaPresenterLink into an EventFilePickerFragment's viewModelProvider field; the
 * injector holds no state and does nothing else.
 */
package app.picker;

import presentation.QuotaPresenterLink;

import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragment;

public abstract class EventFilePickerFragmentInjector {

    public static void inject(EventFilePickerFragment fragment, QuotaPresenterLink viewModelProviderFactory) {
        fragment.viewModelProvider = viewModelProviderFactory;
    }

}
