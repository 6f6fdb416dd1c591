/*
 * Lists two outputs, a toast and a Play Billing flow launch, whose fields match the same-named
 * SubscriptionAction cases.
 */
package com.meltavex.purchase.platform.ui.mvi

import com.android.billingclient.api.BillingFlowParams
import com.meltavex.events.core.platform.util.UiText

sealed class SubscriptionEvent {
    data class ShowToast(val message: UiText) : SubscriptionEvent()
    data class LaunchBillingFlow(
        val productId: String,
        val params: BillingFlowParams,
    ) : SubscriptionEvent()
}
