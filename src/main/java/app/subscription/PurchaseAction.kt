/*
 * Lists every action the purchase store can process: the ones PurchaseIntentMapper builds from
 * user intents, plus results fed back in such as subscription data, toasts, dialogs and billing
 * launches. PurchaseReducer turns most of them into state changes or effects, while
 * PurchaseEffectMapper turns Load, BuySubscription and RegisterSubscription into subscription side
 * effects.
 */
package app.subscription

import com.android.billingclient.api.BillingFlowParams
import com.meltavex.purchase.domain.model.UserProduct
import ui.UiMessage

sealed class PurchaseAction {
    data class GetSubscriptionSuccess(
        val quotaUsed: Long,
        val quotaUsedString: String,
        val quotaProgress: Float,
        val userProduct: UserProduct?,
        val hasSubscription: Boolean,
        val subscriptionInfo: String?,
        val products: List<UserProduct>,
        ) : PurchaseAction()
    data class ShowToast(val message: UiMessage) : PurchaseAction()
    data class ShowDowngradeSubscriptionDialog(
        val subscriptionEndDate: String,
        ) : PurchaseAction()
    object Dismiss: PurchaseAction()
    /**
     * PurchaseReducer handles this by turning isLoading off and opening the
     * subscription-already-owned dialog.
     */
    object ShowLoading : PurchaseAction()
    object Restore : PurchaseAction()
    object Load : PurchaseAction()
    data class BuySubscription(
        val productId: String,
        val quota: Long,
        val downgrade: Boolean,
        val hasSubscription: Boolean,
        val subscriptionQuota: Long,
        val subscriptionEndDate: String
        ) : PurchaseAction()
    data class LaunchBillingFlow(
        val productId: String,
        val params: BillingFlowParams
    ) : PurchaseAction()
    data class RegisterSubscription(
        val purchaseToken: String,
    ) : PurchaseAction()
}
