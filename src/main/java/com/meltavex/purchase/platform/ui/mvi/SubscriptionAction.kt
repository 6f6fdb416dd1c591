/*
 * Defines every action the subscription screen can handle: loading the subscription, buying one,
 * registering a purchase token, showing or dismissing two dialogs, and launching billing. Because
 * the class is sealed, a when over it can be exhaustive.
 */
package com.meltavex.purchase.platform.ui.mvi

import com.android.billingclient.api.BillingFlowParams
import com.meltavex.events.core.platform.util.UiText
import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.UserProduct

sealed class SubscriptionAction {
    data class ShowToast(val message: UiText) : SubscriptionAction()

    object GetSubscription : SubscriptionAction()
    /**
     * Carries the quota both as a raw Long and as a ready-made string and Float progress;
     * userProduct and subscriptionInfo are nullable.
     */
    data class GetSubscriptionSuccess(
        val quotaUsed: Long,
        val quotaUsedString: String,
        val quotaProgress: Float,
        val userProduct: UserProduct?,
        val hasSubscription: Boolean,
        val subscriptionInfo: String?,
        val products: List<Product>,
    ) : SubscriptionAction()

    /**
     * Holds the chosen product's id and quota next to the current subscription's quota and end
     * date as plain values.
     */
    data class BuySubscription(
        val productId: String,
        val quota: Long,
        val downgrade: Boolean,
        val hasSubscription: Boolean,
        val subscriptionQuota: Long,
        val subscriptionEndDate: String,
    ) : SubscriptionAction()

    data class RegisterSubscription(val purchaseToken: String) : SubscriptionAction()

    data class ShowDowngradeSubscriptionDialog(val subscriptionEndDate: String) : SubscriptionAction()
    object CancelDowngradeSubscriptionDialog : SubscriptionAction()

    object ShowSubscriptionAlreadyOwnedDialog : SubscriptionAction()
    object CancelSubscriptionAlreadyOwnedDialog : SubscriptionAction()

    /**
     * Pairs Play Billing's BillingFlowParams with the product id they were built for.
     */
    data class LaunchBillingFlow(
        val productId: String,
        val params: BillingFlowParams,
    ) : SubscriptionAction()
}
