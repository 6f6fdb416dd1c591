/*
 * Room entity for table quota with total and used counts; the id defaults to 1 when omitted.
 */
package com.meltavex.events.core.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quota")
data class QuotaEntity(
    @PrimaryKey val id: Long = 1L,
    val totalQuota: Long,
    val usedQuota: Long
)
