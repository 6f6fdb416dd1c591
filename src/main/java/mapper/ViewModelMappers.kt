/*
 * Extension functions turn domain files, comments and members into adapter items for the UI. File
 * and comment items get a date string from DateFormats and keep their source object through
 * setSource. Comments that have mentions are passed through MentionFormatter first.
 */
package mapper

import android.view.View
import mention.MentionFormatter
import adapter.CommentItem
import adapter.FileItem
import adapter.MentionMemberItem
import adapter.PhotoViewerItem
import adapter.VideoViewerItem
import app.livedata.SingleLiveEvent
import app.toast.Toaster
import com.meltavex.events.domain.model.Comment
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.model.Member
import dates.DateFormats

fun EventFile.toFileItem(toaster: Toaster): FileItem {
    val dateStr = DateFormats.format(created.time)
    // A fileType of 0 builds a PhotoViewerItem and 1 builds a VideoViewerItem; any other value
    // throws IllegalArgumentException.
    val item: FileItem = when (fileType) {
        0 -> {
            // Only local content URIs are shown directly; otherwise fall back to the preview
            val uri = url.takeIf { it.startsWith("content") } ?: preview
            PhotoViewerItem(id, uri, dateStr, ownerName, ownerAvatarUrl, isUploaded, toaster)
        }
        1 -> VideoViewerItem(id, url, dateStr, ownerName, ownerAvatarUrl, isUploaded)
        else -> throw IllegalArgumentException("Unknown file type")
    }
    item.setSource(this)
    return item
}

fun Comment.toCommentItem(onMenuClickEvent: SingleLiveEvent<Pair<CommentItem, View>>): CommentItem {
    // canRemove is true only when the comment's owner is viewing it, and the message is run
    // through the formatter only when the mentions list is non-empty.
    val item = CommentItem(
        id = id,
        ownerAvatarUrl = ownerAvatarUrl,
        ownerName = ownerName,
        message = if (mentions.isNotEmpty())
            MentionFormatter.format(message, mentions)
        else message,
        dateTime = DateFormats.format(created.time),
        canRemove = isOwner,
        onMenuClickEvent = onMenuClickEvent)
    item.setSource(this)
    return item
}

/**
 * Only the id and the user's full name and avatar URL are carried over to the item.
 */
fun Member.toMemberItem(): MentionMemberItem {
    return MentionMemberItem(id, user.fullName, user.avatarUrl)
}
