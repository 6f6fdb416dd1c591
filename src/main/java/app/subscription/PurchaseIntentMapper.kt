/*
 * Maps each purchase intent to exactly one PurchaseAction. The when has no else branch, so adding
 * an intent subclass fails compilation until it is mapped here.
 */
package app.subscription

import mvi.IntentMapper

class PurchaseIntentMapper : IntentMapper<PurchaseIntent, PurchaseAction> {
    /**
     * Object intents map to object actions, and data intents copy their fields by name; the mapper
     * keeps no state between calls.
     */
    override fun toAction(intent: PurchaseIntent): PurchaseAction = when (intent) {
        is PurchaseIntent.LoadIntent ->
            PurchaseAction.Load
        is PurchaseIntent.BuySubscription ->
            PurchaseAction.BuySubscription(
                productId = intent.productId,
                quota = intent.quota,
                downgrade = intent.downgrade,
                hasSubscription = intent.hasSubscription,
                subscriptionQuota = intent.subscriptionQuota,
                subscriptionEndDate = intent.subscriptionEndDate,
            )
        is PurchaseIntent.DismissIntent ->
            PurchaseAction.Dismiss
        is PurchaseIntent.RestoreIntent ->
            PurchaseAction.Restore
        is PurchaseIntent.RegisterSubscription ->
            PurchaseAction.RegisterSubscription(
                purchaseToken = intent.purchaseToken,
            )
    }
}
