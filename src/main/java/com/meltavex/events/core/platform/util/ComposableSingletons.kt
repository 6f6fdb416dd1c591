package com.meltavex.events.core.platform.util

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable

/**
 * Holds a single shared composable lambda so callers reuse one instance instead of allocating a
 * new one per composition.
 */
object ComposableSingletons {
    // Refresh icon shown to let the user retry loading an image.
    internal val refreshIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = null
        )
    }
}
