/*
 * Hands a QuotaPresenterLink to a CameraFragment by writing it into the fragment's
 * viewModelProvider field.
 */
package app.camera;

import presentation.QuotaPresenterLink;

import com.meltavex.events.feature.camera.presentation.fragment.CameraFragment;

public abstract class CameraFragmentInjector {

    public static void inject(CameraFragment fragment, QuotaPresenterLink viewModelProviderFactory) {
        fragment.viewModelProvider = viewModelProviderFactory;
    }

}
