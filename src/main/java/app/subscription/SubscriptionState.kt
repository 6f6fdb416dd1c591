/*
 * Holds quota usage, the user's product, plan details and dialog flags, matching
 * SubscriptionRenderState field for field.
 */
package app.subscription

import com.meltavex.purchase.domain.model.UserProduct

/**
 * A default instance is loading, with null userProduct and subscriptionInfo.
 */
data class SubscriptionState(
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
    val isShowSubscriptionAlreadyOwnedDialog: Boolean = false,
)
