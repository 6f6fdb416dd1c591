package com.meltavex.events.core.data.local.db.entity

/**
 * Data class equality covers every field, so two rows with the same id but different seen or count
 * values compare unequal.
 */
data class NotificationEntity(
    val id: String,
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
