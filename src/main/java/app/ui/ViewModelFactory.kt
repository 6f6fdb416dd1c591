/*
 * Wraps a creator function as a ViewModelProvider.Factory.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private val viewModelCreator: () -> ViewModel
) : ViewModelProvider.Factory {
    /**
     * The requested class is ignored. The creator must return that type, or the unchecked cast
     * fails where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        @Suppress("UNCHECKED_CAST")
        viewModelCreator.invoke() as T
}
