/*
 * Room entity for table user_product, keyed by string id, holding subscription status and dates.
 */
package com.meltavex.events.core.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo

/**
 * The quota column has a SQL default of 0, applied when an insert leaves it out.
 */
@Entity(tableName = "user_product")
data class UserProductEntity(
    @PrimaryKey val id: String,
    val productId: String,
    val subscriptionStatus: String,
    @ColumnInfo(defaultValue = "0") val quota: Long,
    val endDate: Long,
    val createdAt: Long
)
