package com.meltavex.events.core.data.local.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills fileEntity by matching the event's cover_id column to a file id; it is null when no file
 * row matches.
 */
data class EventWithRelationsEntity(
    @Embedded val eventEntity: EventEntity,
    @Relation(
        parentColumn = "cover_id",
        entityColumn = "id"
    )
    val fileEntity: FileEntity?
)
