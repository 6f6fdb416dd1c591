/*
 * Converts each user intent into the matching action, one to one, and copies its fields across.
 * The actor or the reducer then takes the action.
 */
package com.meltavex.purchase.platform.ui.mvi

import com.meltavex.events.base.platform.ui.mvi2.IntentMapper

internal class ManageQuotaIntentMapper : IntentMapper<SubscriptionIntent, SubscriptionAction> {

    override fun mapToAction(intent: SubscriptionIntent): SubscriptionAction {
        // This when is used as an expression with no else branch, so a new intent subtype won't
        // compile until it is mapped here.
        return when(intent) {
            is SubscriptionIntent.GetSubscription -> SubscriptionAction.GetSubscription
            is SubscriptionIntent.BuySubscription -> SubscriptionAction.BuySubscription(
                    intent.productId, intent.quota, intent.userConfirmedDowngrade, intent.hasSubscription,
                    intent.subscriptionQuota, intent.subscriptionEndDate
            )
            is SubscriptionIntent.RegisterSubscription -> SubscriptionAction.RegisterSubscription(
                    intent.purchaseToken
            )
            is SubscriptionIntent.CancelDowngradeSubscriptionDialog ->
                SubscriptionAction.CancelDowngradeSubscriptionDialog
            is SubscriptionIntent.CancelSubscriptionAlreadyOwnedDialog ->
                SubscriptionAction.CancelSubscriptionAlreadyOwnedDialog

        }
    }
}
