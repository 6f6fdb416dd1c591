/*
 * Converts a network event entry into the database entity field for field, storing a missing owner
 * name as an empty string and coverFileId as coverId.
 */
package com.meltavex.events.feature.events.data.mapper

import com.meltavex.events.core.data.local.db.entity.EventEntity
import com.meltavex.events.feature.events.data.network.entry.EventEntry

fun EventEntry.toEventEntity() = EventEntity(
    id = id,
    coverId = coverFileId,
    ownerId = ownerId,
    ownerName = ownerName.orEmpty(),
    isOwnerDeleted = isOwnerDeleted,
    name = name,
    cntPicture = cntPicture,
    cntVideo = cntVideo,
    cntMember = cntMember,
    createdAt = createdAt
)
