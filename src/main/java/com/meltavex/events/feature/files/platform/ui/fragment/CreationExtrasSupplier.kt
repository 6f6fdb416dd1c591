/*
 * Resolves the CreationExtras used when building a view model. Explicit extras from the optional
 * producer win, then the owner's defaults, and empty extras come last. Because the owner is lazy,
 * it is only resolved when the producer is absent or yields null.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        if (function0 != null) {
            val creationExtras = function0.invoke()
            // A producer that returns null is treated the same as having no producer.
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Without explicit extras, use the owner's defaults when it provides them
        val storeOwner = owner.value
        val hasDefaultViewModelProviderFactory = storeOwner as? HasDefaultViewModelProviderFactory
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
