/*
 * Acts as a function producing CreationExtras, resolved again on each invoke.
 */
package com.meltavex.events.feature.camera.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras when available, otherwise the owner's defaults or empty extras.
 */
class FragmentCreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // An explicit producer takes priority, and owner is resolved only when no producer was
        // given.
        extrasProducer?.invoke()?.let { return it }

        val ownerValue = owner.value
        val factoryOwner = ownerValue as? HasDefaultViewModelProviderFactory
        // Owners without a default factory get CreationExtras.Empty.
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
