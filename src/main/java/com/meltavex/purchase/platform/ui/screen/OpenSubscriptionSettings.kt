/*
 * Closes the cancel-subscription dialog, then opens the Google Play subscription management page.
 * The page address is built from this app's package name and the selected product id. The dialog
 * is hidden before the page opens.
 */
package com.meltavex.purchase.platform.ui.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import com.meltavex.events.utils.extension.openUrl

internal data class OpenSubscriptionSettings(
  private val context: Context,
  private val showCancelSubscriptionDialogDelegate: MutableState<Boolean>,
  private val googleProductIdDelegate: MutableState<String?>,
): Function0<Unit> {
  override operator fun invoke() {
    setShowCancelSubscriptionDialog(showCancelSubscriptionDialogDelegate, false)
    openUrl(context = context,
        link = (("https://play.google.com/store/account/subscriptions?package=" + context.getPackageName()) + "&sku=") + googleProductId(googleProductIdDelegate))
  }
}
