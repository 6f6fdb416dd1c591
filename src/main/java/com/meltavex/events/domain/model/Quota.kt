/*
 * Holds used before total, the reverse of QuotaEntity's constructor order.
 */
package com.meltavex.events.domain.model

data class Quota(val usedQuota: Long, val totalQuota: Long)
