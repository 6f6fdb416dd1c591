/*
 * Resolves the owner lazily and returns its ViewModelStore, so the owner is only touched when a
 * store is needed.
 */
package com.meltavex.events.feature.camera.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreGetter(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
