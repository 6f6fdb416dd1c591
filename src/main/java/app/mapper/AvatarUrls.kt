/*
 * Converts stored entities into domain models and builds the file and avatar URLs those models
 * carry. Every URL helper starts from AppConfig.accessToken, and the mappers call these helpers
 * wherever an entity holds only an id. Owner and "me" flags come from comparing an owner or user
 * id with the caller's uid. Events are mapped first and then embedded in files, and each file's
 * operations are mapped into that file. An unknown file mime type or notification type throws
 * IllegalArgumentException instead of falling back to a default.
 */
package app.mapper

import app.config.AppConfig
import app.event.model.Comment2
import app.event.model.EventEntity
import app.event.model.EventWithCover
import app.event.model.FileEntity
import app.event.model.FileOperation2
import app.event.model.FileWithOperations
import app.event.model.MemberWithRelationsEntity
import app.event.model.NotificationEntity
import app.event.model.UserEntity
import app.util.millisToDate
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
import com.meltavex.events.domain.model.User
import java.util.Date

/**
 * Preview and thumbnail URLs differ only in their path segment, and both end with
 * AppConfig.refreshToken; the original and avatar URLs end with a slash instead.
 */
fun previewUrl(fileId: String) = "${AppConfig.accessToken}/api/files/$fileId/preview/${AppConfig.refreshToken}"

fun avatarUrl(userId: String, avatarId: String) = "${AppConfig.accessToken}/api/users/$userId/avatars/$avatarId/"

fun thumbnailUrl(fileId: String) = "${AppConfig.accessToken}/api/files/$fileId/thumbnail/${AppConfig.refreshToken}"

fun originalUrl(fileId: String) = "${AppConfig.accessToken}/api/files/$fileId/original/"

/**
 * The member counts as owner when the event's ownerId equals the member's user id; joinedAt is
 * read as epoch milliseconds for Date.
 */
internal fun toMember(member: MemberWithRelationsEntity): Member {
    return Member(
        member.memberEntity.id,
        toUser(member.userEntity),
        member.eventEntity.ownerId == member.userEntity.id,
        Date(member.memberEntity.joinedAt)
    )
}

/**
 * A missing first or last name becomes an empty string, so the User never holds null names; the
 * avatar URL passes through unchanged.
 */
internal fun toUser(user: UserEntity): User {
    return User(
        user.id,
        user.email,
        user.firstName ?: "",
        user.lastName ?: "",
        user.avatarUrl
    )
}

/**
 * Picks a thumbnail from the attached file. For file id f, a video gives previewUrl(f), any other
 * type gives thumbnailUrl(f), and no file gives null, which lets toEvent fall back to the cover
 * file.
 */
internal fun toEventWithMedia(event: EventWithCover, uid: String): Event {
    val thumbnailUrl = if (event.file?.mimeType == "video") {
        previewUrl(event.file.id)
    } else {
        event.file?.id?.let {
            thumbnailUrl(it)
        }
    }
    return toEvent(event.event, uid, thumbnailUrl)
}

/**
 * An explicit thumbnailUrl wins; otherwise one is built from coverFileId, so cover "c1" yields
 * thumbnailUrl("c1") and a null cover yields null. Ownership compares ownerId with uid.
 */
internal fun toEvent(event: EventEntity, uid: String, thumbnailUrl: String? = null): Event {
    return Event(
        event.id,
        event.title,
        event.coverFileId,
        thumbnailUrl ?: event.coverFileId?.let { thumbnailUrl(it) },
        event.createdAt,
        event.lastActivityAt,
        event.updatedAt,
        event.memberCount,
        event.description,
        event.ownerId == uid,
        event.isPublic,
        Date(event.startsAt),
        event.isPinned,
        event.isArchived
    )
}

/**
 * Both timestamps go through millisToDate; the other fields are copied unchanged.
 */
fun toFileOperation(operation: FileOperation2): FileOperation {
    return FileOperation(
        operation.id,
        operation.userId,
        operation.type,
        operation.fileId,
        createdAt = millisToDate(operation.createdAt),
        seenAt = millisToDate(operation.seenAt)
    )
}

/**
 * The nested event is mapped without a thumbnail override, so its thumbnail comes from
 * coverFileId; each operation is mapped in list order.
 */
fun toEventFileWithOperations(file: FileWithOperations, uid: String): EventFile {
    return toEventFile(
        file.file,
        uid,
        toEvent(file.event, uid),
        file.operations.map { toFileOperation(it) })
}

/**
 * Type codes are 0 for "picture" and 1 for "video"; any other mime type throws. A non-null
 * previewId is used as is in two places: the argument after path, whose fallback is originalUrl,
 * and thumbnailUrl, whose fallback is previewUrl for video and thumbnailUrl otherwise. The one
 * cached photo is always a 720 by 1280 jpeg at previewUrl.
 */
fun toEventFile(
    file: FileEntity,
    uid: String,
    event: Event,
    fileOperations: List<FileOperation>
): EventFile {
    return EventFile(
        file.id,
        file.size,
        file.updatedAt,
        when (file.mimeType) {
            ("picture") -> 0
            ("video") -> 1
            else -> throw IllegalArgumentException("Unknown type")
        },
        file.name,
        file.path,
        file.previewId ?: originalUrl(file.id),
        originalUrl(file.id),
        thumbnailUrl = file.previewId ?: if(file.mimeType == "video") previewUrl(file.id) else thumbnailUrl(file.id),
        previewUrl = previewUrl(file.id),
        isOwner = file.ownerId == uid,
        ownerAvatarUrl = file.ownerAvatarUrl,
        ownerName = file.ownerName,
        event = event,
        operations = fileOperations,
        cachedPhotos = listOf(
            EventFile.CachedPhoto(
                width = 720,
                height = 1280,
                type = "jpeg",
                url = previewUrl(file.id)
            )
        ),
        createdAt = Date(file.createdAt),
        version = file.version
    )
}

/**
 * me is true only when the comment's author id equals uid; createdAt is read as epoch
 * milliseconds.
 */
fun toComment(comment: Comment2, uid: String): Comment {
    return Comment(
        comment.id,
        me = comment.userId == uid,
        comment = comment.text,
        eventId = comment.eventId,
        userName = comment.userName,
        date = Date(comment.createdAt),
        userAvatar = comment.avatarUrl
    )
}

fun toNotification(notification: NotificationEntity): Notification {
    // The notification time comes from operationId, read as epoch milliseconds.
    val date = Date(notification.operationId)
    // The type string picks the subclass; EventJoin and EventLeft share one class, told apart by a
    // flag that is true for EventJoin.
    return when (notification.type) {
        "EventJoin", "EventLeft" -> {
            JoinLeftEventNotification(
                notification.id,
                date,
                notification.userId,
                notification.eventId,
                notification.userName,
                notification.eventName,
                notification.avatarUrl,
                notification.type == "EventJoin"
            )
        }
        "CommentAdded" -> {
            // fileId and message are asserted with !!, so a CommentAdded entity missing either
            // throws NullPointerException; fileType may stay null here.
            CommentNotification(
                notification.id,
                date,
                notification.userId,
                notification.eventId,
                notification.userName,
                notification.eventName,
                notification.avatarUrl,
                notification.fileId!!,
                notification.message!!,
                notification.fileType
            )
        }
        "FileAdded" -> {
            // Unlike CommentAdded, this branch also asserts fileType, so a null fileType throws
            // here.
            FileAddedNotification(
                notification.id,
                date,
                notification.userId,
                notification.eventId,
                notification.userName,
                notification.eventName,
                notification.avatarUrl,
                notification.fileId!!,
                notification.fileType!!,
                notification.count
            )
        }
        "CommentMention" -> {
            CommentMentionNotification(
                notification.id,
                date,
                notification.userId,
                notification.eventId,
                notification.userName,
                notification.eventName,
                notification.avatarUrl,
                notification.fileId!!
            )
        }
        "EventDeleted" -> {
            EventDeletedNotification(
                notification.id,
                date,
                notification.userId,
                notification.eventId,
                notification.userName,
                notification.eventName,
                notification.avatarUrl
            )
        }
        else -> throw IllegalArgumentException("Unknown notification type: ${notification.type}")
    }
}
