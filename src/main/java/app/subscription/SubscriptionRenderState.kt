/*
 * Display values for subscriptions, with the same field names, types and defaults as
 * SubscriptionState, so either can be built from the other field by field.
 */
package app.subscription

import com.meltavex.purchase.domain.model.UserProduct

/**
 * A default instance starts in loading, with zero quota used and no product.
 */
data class SubscriptionRenderState(
    val isLoading: Boolean = true,
    val quotaUsed: Long = 0L,
    val quotaUsedString: String = "",
    val quotaProgress: Float = 0f,
    val userProduct: UserProduct? = null,
    val hasSubscription: Boolean = false,
    val subscriptionInfo: String? = null,
    val products: List<Any> = emptyList(),
    val isShowDowngradeSubscriptionDialog: Boolean = false,
    val subscriptionEndDate: String = "",
    val isShowSubscriptionAlreadyOwnedDialog: Boolean = false
)
