package com.meltavex.purchase.platform.ui.screen

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer

/**
 * Back button for the manage quota top bar.
 */
internal data class BackButtonContent(
  private val onBackClick: () -> Unit,
): Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // Reuses the shared icon lambda, so the icon is not rebuilt on each call.
    IconButton(onClick = onBackClick, content = ComposableSingletonsManageQuotaScreenKt.lambda2)
  }
}
