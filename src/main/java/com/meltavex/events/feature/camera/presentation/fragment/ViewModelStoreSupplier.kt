/*
 * Wraps an owner producer as a function, calling it anew on every invoke without caching.
 */
package com.meltavex.events.feature.camera.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
