/*
 * Swaps one dialog for the other in a single click. It first hides the confirm-downgrade dialog,
 * then shows the cancel-subscription dialog, so the user moves straight from one to the next.
 */
package com.meltavex.purchase.platform.ui.screen

import androidx.compose.runtime.MutableState

internal data class DismissDowngradeAndShowCancel(
  private val showConfirmDowngradeDialogDelegate: MutableState<Boolean>,
  private val showCancelSubscriptionDialogDelegate: MutableState<Boolean>,
): Function0<Unit> {
  override operator fun invoke() {
    setShowConfirmDowngradeDialog(showConfirmDowngradeDialogDelegate, false)
    setShowCancelSubscriptionDialog(showCancelSubscriptionDialogDelegate, true)
  }
}
