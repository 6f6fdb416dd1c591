/*
 * Creates view models by delegating to the fragment's viewModelProvider.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory(
    private val fragment: EventFilePickerFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is ignored, so a type mismatch surfaces only where the result
        // is used.
        @Suppress("UNCHECKED_CAST")
        return fragment.viewModelProvider.get() as T
    }
}
