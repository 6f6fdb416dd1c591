/*
 * Copies the eleven state fields one to one into the render state, with no derived or formatted
 * values.
 */
package com.meltavex.purchase.platform.ui.mvi

import com.meltavex.events.base.platform.ui.mvi2.StateMapper

internal class ManageQuotaStateMapper : StateMapper<SubscriptionState, SubscriptionRenderState> {

    override fun mapToRenderState(state: SubscriptionState): SubscriptionRenderState {
        // The arguments are positional, so reordering same-typed constructor parameters, such as
        // the two dialog flags, would silently swap their values.
        return SubscriptionRenderState(
                state.isLoading,
                state.quotaUsed,
                state.quotaUsedString,
                state.quotaProgress,
                state.userProduct,
                state.hasSubscription,
                state.subscriptionInfo,
                state.products,
                state.isShowDowngradeSubscriptionDialog,
                state.subscriptionEndDate,
                state.isShowSubscriptionAlreadyOwnedDialog
        )
    }
}
