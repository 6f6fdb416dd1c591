/*
 * Converts local entity objects, which can carry joined relations, into the domain models the rest
 * of the app uses, as a set of extension functions. Callers pass the current user's Uid, and each
 * owned model sets its isOwner flag by comparing that Uid with the entity's owner id. Stored
 * timestamps are turned into Date values through the millisecond constructor. File, cover and
 * avatar URLs are built from Configs.baseUrl and, for thumbnails and previews, from
 * Configs.screenSize. The mappers for entities with relations call the simpler mappers, and the
 * file and notification mappers throw IllegalArgumentException on a type string they don't handle.
 */
package com.meltavex.events.core.data.mapper

import com.meltavex.events.core.config.Configs
import com.meltavex.events.core.data.local.db.entity.CommentEntity
import com.meltavex.events.core.data.local.db.entity.EventEntity
import com.meltavex.events.core.data.local.db.entity.EventWithRelationsEntity
import com.meltavex.events.core.data.local.db.entity.FileEntity
import com.meltavex.events.core.data.local.db.entity.FileOperationEntity
import com.meltavex.events.core.data.local.db.entity.FileWithRelationsEntity
import com.meltavex.events.core.data.local.db.entity.MemberWithRelationsEntity
import com.meltavex.events.core.data.local.db.entity.NotificationEntity
import com.meltavex.events.core.data.local.db.entity.UserEntity
import com.meltavex.events.domain.model.Comment
import com.meltavex.events.domain.model.CommentMentionNotification
import com.meltavex.events.domain.model.CommentNotification
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.model.EventDeletedNotification
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.model.FileAddedNotification
import com.meltavex.events.domain.model.FileOperation
import com.meltavex.events.domain.model.JoinLeftEventNotification
import com.meltavex.events.domain.model.Member
import com.meltavex.events.domain.model.Notification
import com.meltavex.events.domain.model.Uid
import com.meltavex.events.domain.model.Url
import com.meltavex.events.domain.model.User
import com.meltavex.events.utils.BundleUtil
import java.util.Date

/* Mapper to Domain models */

//region User
fun UserEntity.toUser() = User(id, email, firstName ?: "", lastName ?: "", avatarUrl)
//endregion

//region Event
fun EventEntity.toEvent(uid: Uid, coverUrl: Url? = null): Event = Event(
    id = id,
    name = name,
    coverFileId = coverId,
    coverUrl = coverUrl ?: coverId?.let { buildFileThumbnailUrl(it) },
    membersCount = cntMember,
    videosCount = cntVideo,
    photosCount = cntPicture,
    pendingCount = cntPending,
    ownerName = ownerName,
    isOwner = ownerId == uid,
    isOwnerDeleted = isOwnerDeleted,
    created = Date(createdAt),
    isLocal = isLocal,
    inEditMode = inEditMode,
)

/**
 * Picks the event's cover URL from the related file row before delegating, so the cover follows
 * the actual file type instead of always using a thumbnail.
 */
fun EventWithRelationsEntity.toEvent(uid: Uid): Event {
    // Example: a related file of type "video" with id "f1" gives baseUrl +
    // "/api/files/f1/preview/" + screenSize, while a "picture" with id "p2" gives the thumbnail
    // path for "p2".
    val url = when {
        // The comparison can only be true when fileEntity is non-null, which is why its id is read
        // here without a safe call.
        fileEntity?.type == "video" -> buildFilePreviewUrl(fileId = this.fileEntity.id)
        // A null fileEntity makes this null as well, so a missing relation falls through to the
        // else branch.
        fileEntity?.id != null -> buildFileThumbnailUrl(fileEntity.id)
        else -> null
    }
    // A null url here lets EventEntity.toEvent fall back to a thumbnail built from coverId, so the
    // event still gets a cover when coverId is set but the related file is absent.
    return eventEntity.toEvent(uid, url)
}
//endregion

//region Member
fun MemberWithRelationsEntity.toMember(): Member {
    // Ownership comes from the event the membership belongs to, by matching that event's owner
    // with the member's user, rather than from a flag on the member row.
    val isOwner = eventEntity.ownerId == userEntity.id
    // The user's missing first or last name becomes an empty string through UserEntity.toUser.
    return Member(
        id = memberEntity.id,
        user = userEntity.toUser(),
        isOwner = isOwner,
        createdAt = Date(memberEntity.createdAt)
    )
}
//endregion

//region File
fun FileEntity.toFile(uid: Uid, event: Event, fileOperations: List<FileOperation> = emptyList()) = EventFile(
    id = id,
    fileSize = size,
    videoDuration = duration,
    fileType = when (type) {
        "picture" -> 0
        "video" -> 1
        else -> throw IllegalArgumentException("Unknown type")
    },
    name = name,
    mime = mime,
    url = path ?: buildFileOriginalUrl(id),
    downloadUrl = buildFileOriginalUrl(id),
    thumbnail = path ?: if (type == "video") buildFilePreviewUrl(id) else buildFileThumbnailUrl(id),
    preview = buildFilePreviewUrl(id),
    isOwner = ownerId == uid,
    ownerName = owner,
    ownerAvatarUrl = ownerAvatarUrl,
    event = event,
    fileOperations = fileOperations,
    created = Date(createdAt),
    commentsCount = commentsCount,
)

/**
 * The event is rebuilt with no explicit cover URL, so its cover comes from the coverId thumbnail,
 * and every stored operation is mapped with its byte data decoded into a Bundle. A file type other
 * than "picture" or "video" throws inside FileEntity.toFile.
 */
fun FileWithRelationsEntity.toFile(uid: Uid) = fileEntity.toFile(
    uid = uid,
    event = eventEntity.toEvent(uid),
    fileOperations = fileOperationEntities.map { it.toFileOperation() }
)
//endregion

//region File operations
fun FileOperationEntity.toFileOperation() = FileOperation(
    id = id,
    operation = operation,
    status = status,
    progress = progress,
    inputData = BundleUtil.bytesToBundle(inputData),
    outputData = BundleUtil.bytesToBundle(outputData),
)
//endregion

//region Notification
fun NotificationEntity.toNotification(): Notification {
    // Converted once here and shared by every branch below.
    val createdAt = Date(this.createdAt)
    // The type string selects the subclass. FileAdded needs fileId and fileType to be non-null,
    // CommentAdded needs fileId and message, and CommentMention needs fileId, otherwise the !!
    // throws a NullPointerException. EventJoin and EventLeft share one class and differ only in
    // isEventJoined.
    return when (type) {
        "FileAdded" -> FileAddedNotification(
            id = this.id,
            createdAt = createdAt,
            userId = this.userId,
            eventId = this.eventId,
            userName = this.userName,
            eventName = this.eventName,
            avatarUrl = this.avatarUrl,
            fileId = this.fileId!!,
            fileType = this.fileType!!,
            count = this.count,
        )
        "CommentAdded" -> CommentNotification(
            id = this.id,
            createdAt = createdAt,
            userId = this.userId,
            eventId = this.eventId,
            userName = this.userName,
            eventName = this.eventName,
            avatarUrl = this.avatarUrl,
            fileId = this.fileId!!,
            fileType = this.fileType,
            message = this.message!!,
        )
        "CommentMention" -> CommentMentionNotification(
            id = this.id,
            createdAt = createdAt,
            userId = this.userId,
            eventId = this.eventId,
            userName = this.userName,
            eventName = this.eventName,
            avatarUrl = this.avatarUrl,
            fileId = this.fileId!!,
        )
        "EventJoin" -> JoinLeftEventNotification(
            id = this.id,
            createdAt = createdAt,
            userId = this.userId,
            eventId = this.eventId,
            userName = this.userName,
            eventName = this.eventName,
            avatarUrl = this.avatarUrl,
            isEventJoined = true
        )
        "EventLeft" -> JoinLeftEventNotification(
            id = this.id,
            createdAt = createdAt,
            userId = this.userId,
            eventId = this.eventId,
            userName = this.userName,
            eventName = this.eventName,
            avatarUrl = this.avatarUrl,
            isEventJoined = false
        )
        "EventDeleted" -> EventDeletedNotification(
            id = this.id,
            createdAt = createdAt,
            userId = this.userId,
            eventId = this.eventId,
            userName = this.userName,
            eventName = this.eventName,
            avatarUrl = this.avatarUrl,
        )
        else -> throw IllegalArgumentException("Unknown notification type: ${this.type}")
    }
}
//endregion

//region Comments
fun CommentEntity.toComment(uid: Uid) = Comment(
    id = id,
    isOwner = ownerId == uid,
    ownerName = ownerName,
    ownerAvatarUrl = ownerAvatarUrl,
    message = message,
    created = Date(created),
    mentions = mentions,
)
//endregion

//region Helpers
fun buildFileThumbnailUrl(fileId: String) = "${Configs.baseUrl}/api/files/$fileId/thumbnail/${Configs.screenSize}"
/**
 * Uses the same screen-size suffix as thumbnails. It serves video covers, video file thumbnails
 * when no local path exists, and every file's preview field.
 */
fun buildFilePreviewUrl(fileId: String) = "${Configs.baseUrl}/api/files/$fileId/preview/${Configs.screenSize}"
/**
 * Takes no size segment and ends with a slash. It is always the download URL, and it is also the
 * display URL when the file has no local path.
 */
fun buildFileOriginalUrl(fileId: String) = "${Configs.baseUrl}/api/files/$fileId/original/"
fun buildAvatarUrl(userId: String, avatarId: String) =
    "${Configs.baseUrl}/api/users/$userId/avatars/$avatarId/"
//endregion
