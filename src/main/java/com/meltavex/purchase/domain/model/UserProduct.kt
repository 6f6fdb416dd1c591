/*
 * Domain form of a user's product, with a typed status and Date values.
 */
package com.meltavex.purchase.domain.model

import java.util.Date

data class UserProduct(
        val id: String,
        val productId: String,
        val subscriptionStatus: SubscriptionStatus,
        val quota: Long,
        val endDate: Date,
        val createdAt: Date
)
