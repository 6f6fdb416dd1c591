/*
 * Adapts an untyped provider into a ViewModelStoreOwner supplier; a non-owner result throws
 * ClassCastException.
 */
package com.meltavex.events.feature.files_picker.platform.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val provider: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
