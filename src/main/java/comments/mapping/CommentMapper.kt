/*
 * Maps a network comment entry to Comment2 field by field; the avatar stays null without an avatar
 * id, otherwise it is built with the owner id as key and that avatar id as eTag.
 */
package comments.mapping

import app.event.model.Comment2
import avatar.AvatarUrls
import com.meltavex.events.feature.comments.data.network.entry.CommentEntry

fun CommentEntry.toModel() = Comment2(
    id = id,
    fileId = fileId,
    ownerId = ownerId,
    ownerName = ownerName,
    ownerAvatar = ownerAvatarId?.let {
        AvatarUrls.create(avatarKey = ownerId, eTag = ownerAvatarId)
    },
    message = message,
    created = created,
    mentions = mentions
)
