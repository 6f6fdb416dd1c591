/*
 * Converts a network comment entry into the database comment entity, copying every field directly
 * except the avatar.
 */
package com.meltavex.events.feature.comments.data.mapper

import com.meltavex.events.core.data.local.db.entity.CommentEntity
import com.meltavex.events.core.data.mapper.buildAvatarUrl
import com.meltavex.events.feature.comments.data.network.entry.CommentEntry

fun CommentEntry.toCommentEntity(): CommentEntity {
    return CommentEntity(
        id = id,
        fileId = fileId,
        ownerId = ownerId,
        ownerName = ownerName,
        ownerAvatarUrl = if (ownerAvatarId != null) buildAvatarUrl(ownerId, ownerAvatarId) else null,
        message = message,
        created = created,
        mentions = mentions
    )
}
