/*
 * Intents raised by the purchase screen. PurchaseIntentMapper maps each one to the PurchaseAction
 * with the same meaning and copies any payload unchanged.
 */
package app.subscription

sealed class PurchaseIntent {
    object DismissIntent : PurchaseIntent()
    object LoadIntent: PurchaseIntent()
    object RestoreIntent : PurchaseIntent()
    data class RegisterSubscription(val purchaseToken: String) : PurchaseIntent()
    data class BuySubscription(
        val productId: String,
        val quota: Long,
        val downgrade: Boolean,
        val hasSubscription: Boolean,
        val subscriptionQuota: Long,
        val subscriptionEndDate: String
    ) : PurchaseIntent()
}
