/*
 * Turns the purchase actions that need outside work into SubscriptionAction side effects. Load
 * asks for the subscription to be cleared. BuySubscription and RegisterSubscription pass their
 * fields through unchanged.
 */
package app.subscription

import mvi.Actor
import mvi.ActorResult

class PurchaseEffectMapper : Actor<PurchaseAction, PurchaseState>() {
    /**
     * Returns null for every action other than the three listed below.
     */
    override fun perform(action: PurchaseAction, state: PurchaseState): ActorResult? = when(action) {
        is PurchaseAction.Load -> {
            ActorResult(sideEffects = listOf(SubscriptionAction.ClearSubscription))
        }
        is PurchaseAction.BuySubscription -> {
            // Field names match one to one, so a new BuySubscription field must be added to the
            // intent, the action and this mapping together.
            ActorResult(sideEffects = listOf(
                SubscriptionAction.BuySubscription(
                    productId = action.productId,
                    quota = action.quota,
                    downgrade = action.downgrade,
                    hasSubscription = action.hasSubscription,
                    subscriptionQuota = action.subscriptionQuota,
                    subscriptionEndDate = action.subscriptionEndDate,
                )
            ))
        }
        is PurchaseAction.RegisterSubscription -> {
            ActorResult(sideEffects = listOf(
                SubscriptionAction.RegisterSubscription(
                    purchaseToken = action.purchaseToken,
                )
            ))
        }
        else -> null
    }
}
