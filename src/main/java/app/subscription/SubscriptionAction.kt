/*
 * Sealed set of subscription actions (buying, clearing and registering a purchase token), each a
 * ScopedAction.
 */
package app.subscription

import mvi.ScopedAction
import nd.G_2
import nd.K_2
import nd.Z_2

/**
 * No subtype passes constructor arguments, so every action uses Z_2.b() for its context and a null
 * scope.
 */
sealed class SubscriptionAction(
    override val context: G_2 = Z_2.b(),
    override val scope: K_2? = null
) : ScopedAction {

    data class BuySubscription(
        val productId: String,
        val quota: Long,
        val downgrade: Boolean,
        val hasSubscription: Boolean,
        val subscriptionQuota: Long,
        val subscriptionEndDate: String
    ) : SubscriptionAction()

    object ClearSubscription : SubscriptionAction()

    data class RegisterSubscription(
        val purchaseToken: String
    ) : SubscriptionAction()
}
