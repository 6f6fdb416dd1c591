/*
 * Room entity for table product, with one row per product keyed by string id and holding its
 * quota.
 */
package com.meltavex.events.core.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "product")
data class ProductEntity(
    @PrimaryKey val id: String,
    val googleProductId: String,
    val name: String,
    val quota: Long
)
