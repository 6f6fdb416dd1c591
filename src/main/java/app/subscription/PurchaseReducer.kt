/*
 * Computes the next PurchaseState for each action by copying the current state, and may also list
 * PurchaseEffects to emit. Every handled branch sets isLoading to false. Depending on the action,
 * a branch toggles a dialog flag, fills in the subscription data, or forwards a toast or a billing
 * launch as an effect. Actions not listed here, such as Load, BuySubscription and
 * RegisterSubscription, throw IllegalArgumentException.
 */
package app.subscription

import mvi.Reducer
import mvi.ReducerResult

class PurchaseReducer : Reducer<PurchaseState, PurchaseAction> {
    override fun reduce(action: PurchaseAction, state: PurchaseState): ReducerResult<PurchaseState> = when (action){
        is PurchaseAction.GetSubscriptionSuccess -> {
            // Replaces all subscription fields at once from the loaded result, while both dialog
            // flags keep their current values.
            ReducerResult(
                state.copy(
                    isLoading = false,
                    quotaUsed = action.quotaUsed,
                    quotaUsedString = action.quotaUsedString,
                    quotaProgress = action.quotaProgress,
                    userProduct = action.userProduct,
                    hasSubscription = action.hasSubscription,
                    subscriptionInfo = action.subscriptionInfo,
                    products = action.products,
                )
            )
        }
        is PurchaseAction.ShowToast -> {
            // The message is emitted as an effect and is never stored in PurchaseState.
            ReducerResult(
                state.copy(
                    isLoading = false,
                ),
                listOf(
                    PurchaseEffect.ShowToast(
                        message = action.message,
                    )
                )
            )
        }
        is PurchaseAction.Dismiss -> {
            ReducerResult(
                state.copy(
                    isLoading = false,
                    isShowDowngradeSubscriptionDialog = false,
                )
            )
        }
        is PurchaseAction.LaunchBillingFlow -> {
            // BillingFlowParams are passed on in the effect and are not kept in state.
            ReducerResult(
                state.copy(
                    isLoading = false,
                ),
                listOf(
                    PurchaseEffect.LaunchBillingFlow(
                        action.productId,
                        action.params
                    )
                )
            )
        }
        is PurchaseAction.ShowLoading -> {
            // ShowLoading sets isLoading to false and opens the subscription-already-owned dialog.
            ReducerResult(
                state.copy(
                    isLoading = false,
                    isShowSubscriptionAlreadyOwnedDialog = true,
                )
            )
        }
        is PurchaseAction.ShowDowngradeSubscriptionDialog -> {
            ReducerResult(
                state.copy(
                    isLoading = false,
                    isShowDowngradeSubscriptionDialog = true,
                )
            )
        }
        is PurchaseAction.Restore -> {
            // Restore closes the already-owned dialog that ShowLoading opens, just as Dismiss
            // closes the downgrade dialog.
            ReducerResult(
                state.copy(
                    isLoading = false,
                    isShowSubscriptionAlreadyOwnedDialog = false,
                )
            )
        }
        else -> throw IllegalArgumentException("Cannot reduce action: $action")
    }
}
