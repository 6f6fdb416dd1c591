/*
 * Loads a file row together with its event, matched on eventId, and every file_operation row whose
 * fileId equals the file's id.
 */
package com.meltavex.events.core.data.local.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * eventEntity is non-null, so a matching event row is expected to exist.
 */
data class FileWithRelationsEntity(
    @Embedded val fileEntity: FileEntity,
    @Relation(
        parentColumn = "eventId",
        entityColumn = "id"
    )
    val eventEntity: EventEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "fileId"
    )
    val fileOperationEntities: List<FileOperationEntity>
)
