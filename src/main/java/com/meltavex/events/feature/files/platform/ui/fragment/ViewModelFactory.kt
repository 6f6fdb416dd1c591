/*
 * Builds view models by returning whatever the fragment's viewModelProvider gives, regardless of
 * the requested class.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private val fragment: FilesFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
