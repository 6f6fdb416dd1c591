/*
 * Turns the three request actions (fetch, buy and register) into side-effect requests and copies
 * each action's data across unchanged. It never changes state itself. Every other action yields
 * null from run, and the reducer in this package handles the display-related actions.
 */
package com.meltavex.purchase.platform.ui.mvi

import com.meltavex.events.base.platform.ui.mvi2.Actor
import com.meltavex.events.base.platform.ui.mvi2.ActorResult

internal class ManageQuotaActor : Actor<SubscriptionAction,
        SubscriptionState,
        SubscriptionSideEffect>() {

    override fun run(action: SubscriptionAction,
                     state: SubscriptionState): ActorResult<SubscriptionAction,
            SubscriptionSideEffect>? {
        // Stays null when no branch matches, so dialog, toast and success actions produce no side
        // effect here.
        var result: ActorResult<SubscriptionAction, SubscriptionSideEffect>? = null
        when {
            action is SubscriptionAction.GetSubscription -> {
                result = ActorResult(
                        sideEffects = setOf(SubscriptionSideEffect.GetSubscription)
                )
            }
            action is SubscriptionAction.BuySubscription -> {
                // The six values are passed by position, so their order must match the
                // BuySubscription side effect's constructor.
                result = ActorResult(
                        sideEffects = setOf(SubscriptionSideEffect.BuySubscription(
                                action.productId,
                                action.quota,
                                action.downgrade,
                                action.hasSubscription,
                                action.subscriptionQuota,
                                action.subscriptionEndDate
                        ))
                )
            }
            action is SubscriptionAction.RegisterSubscription -> {
                result = ActorResult(
                        sideEffects = setOf(SubscriptionSideEffect.RegisterSubscription(
                                action.purchaseToken
                        ))
                )
            }
        }
        return result
    }
}
