/*
 * One-off outputs that PurchaseReducer emits alongside the new state: a toast message, or a
 * billing flow launch for a product.
 */
package app.subscription

import com.android.billingclient.api.BillingFlowParams
import ui.UiMessage

sealed class PurchaseEffect {
    data class ShowToast(val message: UiMessage) : PurchaseEffect()
    data class LaunchBillingFlow(
        val productId: String,
        val params: BillingFlowParams,
    ) : PurchaseEffect()
}
