package com.meltavex.events.feature.events.platform.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel factory that takes the view model from the fragment's provider
 *
 * @property fragment Owner fragment
 */
internal class ViewModelFactory(private val fragment: EventsFragment)
    : ViewModelProvider.Factory {

    /**
     * Ignores modelClass; the cast holds only when the requested class matches the provider's view
     * model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.viewModelProvider.get() as T
}
