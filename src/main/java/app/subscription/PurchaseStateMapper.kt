/*
 * Projects PurchaseState onto a SubscriptionRenderState by copying eleven fields one to one, with
 * no formatting or derived values.
 */
package app.subscription

import mvi.StateMapper

class PurchaseStateMapper : StateMapper<PurchaseState, SubscriptionRenderState> {
    /**
     * A new state field only reaches rendering once it is added to SubscriptionRenderState and
     * copied here.
     */
    override fun toViewState(state: PurchaseState): SubscriptionRenderState = state.let {
        SubscriptionRenderState(
            isLoading = it.isLoading,
            quotaUsed = it.quotaUsed,
            quotaUsedString = it.quotaUsedString,
            quotaProgress = it.quotaProgress,
            userProduct = it.userProduct,
            hasSubscription = it.hasSubscription,
            subscriptionInfo = it.subscriptionInfo,
            products = it.products,
            isShowDowngradeSubscriptionDialog = it.isShowDowngradeSubscriptionDialog,
            subscriptionEndDate = it.subscriptionEndDate,
            isShowSubscriptionAlreadyOwnedDialog = it.isShowSubscriptionAlreadyOwnedDialog,
        )
    }
}
