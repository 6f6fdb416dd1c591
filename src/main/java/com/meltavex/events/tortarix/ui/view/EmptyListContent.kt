/*
 * Stores a composable lambda that only shows EmptyShareView.
 */
package com.meltavex.events.tortarix.ui.view

import androidx.compose.runtime.Composable

internal val emptyListContent: @Composable () -> Unit = {
    EmptyShareView()
}
