package com.meltavex.events.core.data.local.db.entity

/**
 * The id defaults to 1, so constructing without one always yields the same id.
 */
data class QuotaEntity(
    val id: Long = 1L,
    val totalQuota: Long,
    val usedQuota: Long
)
