/*
 * Immutable snapshot of what the subscription screen shows; the defaults describe a still-loading
 * screen with no products, no subscription and no dialog open.
 */
package com.meltavex.purchase.platform.ui.mvi

import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.UserProduct

/**
 * As a data class it gets value equality and copy(), so changing a field means building a new
 * instance; the two dialog flags are independent, and nothing here stops both being true.
 */
data class SubscriptionRenderState(
    val isLoading: Boolean = true,
    val quotaUsed: Long = 0L,
    val quotaUsedString: String = "",
    val quotaProgress: Float = 0F,
    val userProduct: UserProduct? = null,
    val hasSubscription: Boolean = false,
    val subscriptionInfo: String? = null,
    val products: List<Product> = listOf(),
    val isShowDowngradeSubscriptionDialog: Boolean = false,
    val subscriptionEndDate: String = "",
    val isShowSubscriptionAlreadyOwnedDialog: Boolean = false,
)
