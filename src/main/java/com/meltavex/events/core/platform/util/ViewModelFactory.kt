/*
 * Turns a creator lambda into a ViewModelProvider.Factory; create ignores modelClass and casts
 * whatever the lambda returns to T.
 */
package com.meltavex.events.core.platform.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory<VM : ViewModel>(
        private val viewModelCreator: () -> VM,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) =
            viewModelCreator() as T
}
