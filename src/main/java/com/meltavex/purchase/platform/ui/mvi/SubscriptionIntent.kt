/*
 * Closed set of subscription-screen actions; because the class is sealed, an exhaustive `when`
 * over it must gain a branch for every action added.
 */
package com.meltavex.purchase.platform.ui.mvi

sealed class SubscriptionIntent {
    object GetSubscription : SubscriptionIntent()

    /**
     * Carries the chosen product's quota next to the current subscription's quota and end date,
     * plus whether a downgrade was already confirmed.
     */
    data class BuySubscription(
        val productId: String,
        val quota: Long,
        val userConfirmedDowngrade: Boolean,
        val hasSubscription: Boolean,
        val subscriptionQuota: Long,
        val subscriptionEndDate: String,
    ) : SubscriptionIntent()

    data class RegisterSubscription(val purchaseToken: String) : SubscriptionIntent()

    object CancelDowngradeSubscriptionDialog : SubscriptionIntent()

    object CancelSubscriptionAlreadyOwnedDialog : SubscriptionIntent()


}
