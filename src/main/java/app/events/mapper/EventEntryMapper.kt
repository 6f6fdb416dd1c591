/*
 * Copies a network event entry into the app's event entity field by field; a null owner name
 * becomes an empty string.
 */
package app.events.mapper

import app.event.model.EventEntity
import com.meltavex.events.feature.events.data.network.entry.EventEntry

fun EventEntry.toEventModel() = EventEntity(
    id = id,
    coverFileId = coverFileId,
    ownerId = ownerId,
    ownerName = ownerName.orEmpty(),
    ownerDeleted = isOwnerDeleted,
    name = name,
    cntPicture = cntPicture,
    cntVideo = cntVideo,
    cntMember = cntMember,
    createdAt = createdAt,
)
