/*
 * Reads the view model store from a lazily resolved owner, resolving that owner on the first
 * invocation.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
