/*
 * Flattens a network notification entry and its nested data object into the database entity.
 */
package com.meltavex.events.feature.notification.data.mapper

import com.meltavex.events.core.data.local.db.entity.NotificationEntity
import com.meltavex.events.core.data.mapper.buildAvatarUrl
import com.meltavex.events.feature.notification.data.network.entry.NotificationEntry

/**
 * userId falls back to ownerId when data.userId is null, and operationId is always 0. avatarUrl
 * stays null unless data.avatarId is present.
 */
fun NotificationEntry.toNotificationEntity() = NotificationEntity(
    id = id,
    createdAt = createdAt,
    seen = seen,
    seenAt = seenAt,
    userId = (data.userId ?: ownerId),
    operationId = 0,
    type = data.type,
    fileType = data.fileType,
    eventId = data.eventId,
    fileId = data.fileId,
    message = data.message,
    avatarUrl = if (data.avatarId == null) null else buildAvatarUrl(data.userId, data.avatarId),
    userName = data.userName,
    eventName = data.eventName,
    count = data.count
)
