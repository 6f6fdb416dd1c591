/*
 * Computes the next subscription state from result actions and returns it together with any
 * one-off events, such as a toast or launching the billing flow. Every branch sets isLoading to
 * false, so any handled action leaves the state not loading.
 */
package com.meltavex.purchase.platform.ui.mvi

import com.meltavex.events.base.platform.ui.mvi2.Reducer
import com.meltavex.events.base.platform.ui.mvi2.ReducerResult

internal class ManageQuotaReducer
: Reducer<SubscriptionAction, SubscriptionState, SubscriptionEvent> {

    override fun reduce(action: SubscriptionAction,
                        state: SubscriptionState): ReducerResult<SubscriptionState, SubscriptionEvent> {
        val result: ReducerResult<SubscriptionState, SubscriptionEvent> = when {
            // The toast text goes out as an event instead of being stored in the state.
            action is SubscriptionAction.ShowToast -> ReducerResult(
                    state.copy(
                            isLoading = false
                    ),
                    events = setOf(SubscriptionEvent.ShowToast(
                            action.message
                    ))
            )
            // Replaces all eight fetched fields at once with the action's values. It emits no
            // event and leaves both dialog flags as they were.
            action is SubscriptionAction.GetSubscriptionSuccess -> ReducerResult(
                    state.copy(
                            isLoading = false,
                            quotaUsed = action.quotaUsed,
                            quotaUsedString = action.quotaUsedString,
                            quotaProgress = action.quotaProgress,
                            userProduct = action.userProduct,
                            hasSubscription = action.hasSubscription,
                            subscriptionInfo = action.subscriptionInfo,
                            products = action.products
                    )
            )
            // Each show/cancel pair flips only its own dialog flag, so the downgrade and
            // already-owned flags can both be true at the same time.
            action is SubscriptionAction.ShowDowngradeSubscriptionDialog -> ReducerResult(
                    state.copy(
                        isLoading = false,
                        isShowDowngradeSubscriptionDialog = true
                    )
            )
            action is SubscriptionAction.CancelDowngradeSubscriptionDialog -> ReducerResult(
                    state.copy(
                            isLoading = false,
                            isShowDowngradeSubscriptionDialog = false
                    )
            )
            action is SubscriptionAction.ShowSubscriptionAlreadyOwnedDialog -> ReducerResult(
                    state.copy(
                            isLoading = false,
                            isShowSubscriptionAlreadyOwnedDialog = true
                    )
            )
            action is SubscriptionAction.CancelSubscriptionAlreadyOwnedDialog -> ReducerResult(
                    state.copy(
                            isLoading = false,
                            isShowSubscriptionAlreadyOwnedDialog = false
                    )
            )
            // Passes the product id and billing params through untouched inside the event.
            action is SubscriptionAction.LaunchBillingFlow -> ReducerResult(
                    state.copy(
                            isLoading = false
                    ),
                    events = setOf(SubscriptionEvent.LaunchBillingFlow(action.productId, action.params))
            )
            else -> {
                // Any action not listed above throws here, including the request actions such as
                // GetSubscription and BuySubscription that the actor handles. Those actions must
                // never reach this reducer.
                throw IllegalArgumentException("Cannot reduce action: $action")
            }
        }
        return result
    }
}
