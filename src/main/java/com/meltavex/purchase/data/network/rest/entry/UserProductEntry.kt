/*
 * REST shape of a user product, with status as a string and dates as longs.
 */
package com.meltavex.purchase.data.network.rest.entry

data class UserProductEntry(
        val id: String,
        val productId: String,
        val subscriptionStatus: String,
        val quota: Long,
        val endDate: Long,
        val createdAt: Long
)
