/*
 * Do-nothing action used in the confirm-downgrade dialog's callback slot.
 */
package com.meltavex.purchase.platform.ui.screen

internal object ConfirmDowngradeDialogAction: Function0<Unit> {
  override operator fun invoke() {
    // No-op.
  }
}
