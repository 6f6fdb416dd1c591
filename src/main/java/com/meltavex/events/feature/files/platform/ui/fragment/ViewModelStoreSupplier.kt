/*
 * Casts the supplier's result to ViewModelStoreOwner on every call, so a value of another type
 * throws ClassCastException.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val storeSupplier: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return storeSupplier.invoke() as ViewModelStoreOwner
    }
}
