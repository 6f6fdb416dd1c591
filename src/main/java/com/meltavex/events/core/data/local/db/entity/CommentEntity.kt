/*
 * Row type for the comment table, keyed by its string id. The index on fileId serves CommentDao's
 * per-file query and delete.
 */
package com.meltavex.events.core.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "comment",
    indices = [
        Index("fileId"),
        Index("id", unique = true)
    ]
)
/**
 * Room can store mentions, a Map, only through a type converter registered on the database.
 */
data class CommentEntity(
    @PrimaryKey @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "fileId")
    val fileId: String,
    @ColumnInfo(name = "ownerId")
    val ownerId: String,
    @ColumnInfo(name = "ownerName")
    val ownerName: String,
    @ColumnInfo(name = "ownerAvatarUrl")
    val ownerAvatarUrl: String?,
    @ColumnInfo(name = "message")
    val message: String,
    @ColumnInfo(name = "created")
    val created: Long,
    @ColumnInfo(name = "mentions")
    val mentions: Map<String, String>
)
