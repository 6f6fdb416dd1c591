/*
 * Calls the wrapped provider on each invocation, so the owner is looked up late, not captured.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
