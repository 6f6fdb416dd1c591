/*
 * Handles a cancel request for a product. It stores the product's id in shared state, then opens
 * the cancel-subscription dialog. The id is written first so that later actions on that dialog can
 * use it.
 */
package com.meltavex.purchase.platform.ui.screen

import androidx.compose.runtime.MutableState

internal data class SelectCancelProduct(
  private val googleProductIdDelegate: MutableState<String?>,
  private val showCancelSubscriptionDialogDelegate: MutableState<Boolean>,
): Function1<String, Unit> {
  override operator fun invoke(productId: String) {
    setGoogleProductId(googleProductIdDelegate, productId)
    setShowCancelSubscriptionDialog(showCancelSubscriptionDialogDelegate, true)
  }
}
