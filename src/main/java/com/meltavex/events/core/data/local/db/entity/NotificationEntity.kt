/*
 * Room entity for table notification_receive, with one row per notification keyed by its string
 * id.
 */
package com.meltavex.events.core.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only fileType, seenAt, fileId, message and avatarUrl are nullable; every other column must hold
 * a value.
 */
@Entity(tableName = "notification_receive")
data class NotificationEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val operationId: Long,
    val createdAt: Long,
    val seen: Boolean,
    val type: String,
    val fileType: String?,
    val seenAt: Long?,
    val eventId: String,
    val fileId: String?,
    val message: String?,
    val avatarUrl: String?,
    val userName: String,
    val eventName: String,
    val count: Int,
)
