/*
 * Converts a network notification entry into a local notification entity.
 */
package notifications3

import app.event.model.NotificationEntity
import app.mapper.AvatarUrls
import com.meltavex.events.feature.notification.data.network.entry.NotificationEntry

fun NotificationEntry.toNotification(): NotificationEntity {
    // ownerId falls back to the entry's own ownerId when data.userId is null, localId is always 0,
    // and avatarUrl stays null unless data.avatarId is set.
    return NotificationEntity(
        id = id,
        ownerId = data.userId ?: ownerId,
        localId = 0L,
        createdAt = createdAt,
        seen = seen,
        type = data.type,
        fileType = data.fileType,
        seenAt = seenAt,
        eventId = data.eventId,
        fileId = data.fileId,
        message = data.message,
        userName = data.userName,
        eventName = data.eventName,
        count = data.count,
        avatarUrl = if (data.avatarId != null) AvatarUrls.avatarUrl(data.userId, data.avatarId) else null
    )
}
