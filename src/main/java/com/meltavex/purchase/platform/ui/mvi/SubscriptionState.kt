/*
 * Holds the subscription screen's immutable UI state, which starts as loading with zero quota use
 * and no products, and changes only through data-class copies with new values.
 */
package com.meltavex.purchase.platform.ui.mvi

import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.UserProduct

data class SubscriptionState(
    val isLoading: Boolean = true,
    val quotaUsed: Long = 0L,
    val quotaUsedString: String = "",
    val quotaProgress: Float = 0f,
    val userProduct: UserProduct? = null,
    val hasSubscription: Boolean = false,
    val subscriptionInfo: String? = null,
    val products: List<Product> = emptyList(),
    val isShowDowngradeSubscriptionDialog: Boolean = false,
    val subscriptionEndDate: String = "",
    val isShowSubscriptionAlreadyOwnedDialog: Boolean = false
)
