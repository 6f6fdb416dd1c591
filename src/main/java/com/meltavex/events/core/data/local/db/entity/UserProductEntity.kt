package com.meltavex.events.core.data.local.db.entity

/**
 * The quota field is held separately from the product's own quota.
 */
data class UserProductEntity(
    val id: String,
    val productId: String,
    val subscriptionStatus: String,
    val quota: Long,
    val endDate: Long,
    val createdAt: Long
)
