/*
 * Maps domain models (event files, comments, members) to the adapter items shown in the file
 * viewer. Each mapper copies fields across and formats the creation time as a relative time span
 * string. For files and comments, the source model is also stored in domainModel so the item can
 * be traced back to it.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.mapper

import android.view.View
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.core.platform.util.addMentionSpans
import com.meltavex.events.domain.model.Comment
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.model.Member
import com.meltavex.events.feature.files_viewer.platform.ui.item.CommentAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.item.MentionMemberAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.item.PhotoViewerAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.item.VideoViewerAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.item.ViewerAdapterItem
import com.meltavex.events.utils.getRelativeTimeSpanString

/**
 * Chooses the item class by fileType: 0 gives a photo item, 1 gives a video item, and any other
 * value throws IllegalArgumentException. The relative time is computed once and passed in as
 * created.
 */
fun EventFile.toViewerAdapterItem(
    toaster: Toaster
) = getRelativeTimeSpanString(created.time).let {
    when (fileType) {
        // A photo url that begins with "content" is used directly; any other photo url is replaced
        // by the preview url.
        0 ->
            PhotoViewerAdapterItem(
                id = id,
                url = if (url.startsWith("content")) url else preview,
                created = it,
                ownerName = ownerName,
                ownerAvatarUrl = ownerAvatarUrl,
                isUploaded = isUploaded,
                toaster = toaster
            )

        1 ->
            VideoViewerAdapterItem(
                id = id,
                url = url,
                created = it,
                ownerName = ownerName,
                ownerAvatarUrl = ownerAvatarUrl,
                isUploaded = isUploaded
            )

        else -> throw IllegalArgumentException("Unknown file type")
    }.apply {
        // Runs on whichever branch was taken, after the item is built.
        domainModel = this@toViewerAdapterItem
    }
}

/**
 * Mention spans are added only when mentions is non-empty. The shared onMenuClickEvent lets every
 * comment item report itself and its anchor View.
 */
fun Comment.toCommentAdapterItem(
    onMenuClickEvent: SingleLiveEvent<Pair<CommentAdapterItem, View>>
) = CommentAdapterItem(
    id = id,
    ownerAvatarUrl = ownerAvatarUrl,
    ownerName = ownerName,
    message = if (mentions.isEmpty()) message else addMentionSpans(message, mentions),
    created = getRelativeTimeSpanString(created.time),
    isOwner = isOwner,
    onMenuClickEvent = onMenuClickEvent
).apply {
    domainModel = this@toCommentAdapterItem
}

fun Member.toMemberAdapterItem() = MentionMemberAdapterItem(
    id = id,
    name = user.fullName,
    avatarUrl = user.avatarUrl
)
