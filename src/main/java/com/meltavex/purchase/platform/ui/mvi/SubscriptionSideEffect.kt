/*
 * Lists the side effects a subscription screen can request, each run on the IO dispatcher with no
 * coroutine scope of its own unless a caller passes one.
 */
package com.meltavex.purchase.platform.ui.mvi

import com.meltavex.events.base.platform.ui.mvi2.SideEffectInterface
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

sealed class SubscriptionSideEffect(
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    override val coroutineScope: CoroutineScope? = null
) : SideEffectInterface{

    object GetSubscription : SubscriptionSideEffect(dispatcher = Dispatchers.IO)
    /**
     * Bundles the chosen product with the current subscription's quota and end date, so one effect
     * holds everything the purchase step receives.
     */
    data class BuySubscription(
        val productId: String,
        val quota: Long,
        val downgrade: Boolean,
        val hasSubscription: Boolean,
        val subscriptionQuota: Long,
        val subscriptionEndDate: String,
    ) : SubscriptionSideEffect(dispatcher = Dispatchers.IO)
    data class RegisterSubscription(val purchaseToken: String) : SubscriptionSideEffect(dispatcher = Dispatchers.IO)
}
