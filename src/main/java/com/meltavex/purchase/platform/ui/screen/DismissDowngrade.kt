/*
 * Closes the confirm-downgrade dialog by writing false into the state that controls whether it is
 * shown.
 */
package com.meltavex.purchase.platform.ui.screen

import androidx.compose.runtime.MutableState

internal data class DismissDowngrade(
  private val showConfirmDowngradeDialogDelegate: MutableState<Boolean>,
): Function0<Unit> {
  override operator fun invoke() {
    setShowConfirmDowngradeDialog(showConfirmDowngradeDialogDelegate, false)
  }
}
