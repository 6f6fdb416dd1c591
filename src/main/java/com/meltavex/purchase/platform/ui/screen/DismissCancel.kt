/*
 * Closes the cancel-subscription dialog by writing false into the state that controls whether it
 * is shown.
 */
package com.meltavex.purchase.platform.ui.screen

import androidx.compose.runtime.MutableState

internal data class DismissCancel(
  private val showCancelSubscriptionDialogDelegate: MutableState<Boolean>,
): Function0<Unit> {
  override operator fun invoke() {
    setShowCancelSubscriptionDialog(showCancelSubscriptionDialogDelegate, false)
  }
}
