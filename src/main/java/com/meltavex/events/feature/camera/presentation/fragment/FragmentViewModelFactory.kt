package com.meltavex.events.feature.camera.presentation.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that creates the view model through the fragment's injected provider.
 */
class FragmentViewModelFactory(
    private val fragment: CameraFragment
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass; the cast holds only when a CameraViewModel is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
