/*
 * Defines the Room table "file": one row per file, keyed by its string id, with owner, media and
 * comment-count fields stored as plain columns.
 */
package com.meltavex.events.core.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "file")
data class FileEntity(
    @PrimaryKey val id: String,
    val eventId: String,
    val ownerId: String,
    val ownerAvatarUrl: String?,
    val owner: String,
    val name: String,
    val path: String? = null,
    val mime: String,
    val size: Long,
    val duration: Long,
    val type: String,
    val createdAt: Long,
    val commentsCount: Int
)
