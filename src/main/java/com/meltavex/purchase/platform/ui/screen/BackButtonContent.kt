/*
 * Wraps a back-click callback so that an icon button can be drawn with it, using a shared back
 * icon.
 */
package com.meltavex.purchase.platform.ui.screen

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal data class BackButtonContent(
  private val onBackClick: () -> Unit,
) {
  @Composable
  operator fun invoke() {
    IconButton(onClick = onBackClick, content = ComposableSingletonsManageQuotaScreenKt.backIcon)
  }
}
