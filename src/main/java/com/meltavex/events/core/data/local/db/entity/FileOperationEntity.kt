/*
 * Stores per-file operations in the table "file_operation", each row tied to one file row by
 * fileId; operation and status hold plain integer codes, and the optional input and output
 * payloads are kept as raw bytes.
 */
package com.meltavex.events.core.data.local.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a file row also deletes its operation rows through the CASCADE key, and the fileId
 * index lets those per-file lookups avoid a full table scan.
 */
@Entity(
    tableName = "file_operation",
    foreignKeys = [
        ForeignKey(
            entity = FileEntity::class,
            parentColumns = ["id"],
            childColumns = ["fileId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["fileId"])]
)
/**
 * With id left at 0, Room assigns a new row id on insert; as a data class, its equals compares the
 * ByteArray fields by reference, not by content.
 */
data class FileOperationEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val fileId: String,
    val operation: Int,
    val status: Int,
    val progress: Int = 0,
    val inputData: ByteArray? = null,
    val outputData: ByteArray? = null,
)
