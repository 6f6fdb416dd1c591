/*
 * Handles a downgrade request for a product by storing its id in shared state and then showing the
 * confirm-downgrade dialog. The id stays set after the dialog closes, because neither dismiss
 * action clears it.
 */
package com.meltavex.purchase.platform.ui.screen

import androidx.compose.runtime.MutableState

internal data class SelectDowngradeProduct(
  private val googleProductIdDelegate: MutableState<String?>,
  private val showConfirmDowngradeDialogDelegate: MutableState<Boolean>,
): Function1<String, Unit> {
  override operator fun invoke(productId: String) {
    setGoogleProductId(googleProductIdDelegate, productId)
    setShowConfirmDowngradeDialog(showConfirmDowngradeDialogDelegate, true)
  }
}
