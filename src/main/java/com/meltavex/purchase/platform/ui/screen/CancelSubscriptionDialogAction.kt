/*
 * Do-nothing action used in the cancel-subscription dialog's callback slot.
 */
package com.meltavex.purchase.platform.ui.screen

internal object CancelSubscriptionDialogAction: Function0<Unit> {
  override operator fun invoke() {
    // No-op.
  }
}
