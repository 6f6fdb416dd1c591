/*
 * Supplies CreationExtras for view model creation, using the explicit producer when given and
 * otherwise the owner's default extras.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val store = owner.value
            // The lazy owner is resolved only when no producer exists; an owner without a default
            // factory yields CreationExtras.Empty.
            val withExtrasStore = store as? HasDefaultViewModelProviderFactory
            withExtrasStore?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
