/*
 * Supplies the ViewModelStore of a lazily resolved owner, resolving that owner on the first
 * invocation.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
