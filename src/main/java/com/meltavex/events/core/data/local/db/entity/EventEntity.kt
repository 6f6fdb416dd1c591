/*
 * Row type for the event table, keyed by string id. EventDao changes the counters, cover, name, id
 * and edit flag column by column rather than rewriting the whole row.
 */
package com.meltavex.events.core.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "event",
    indices = [
        Index("id", unique = true)
    ]
)
/**
 * defaultValue sets an SQL DEFAULT for rows written without that column, while the Kotlin defaults
 * apply only when the object is built in code. The Boolean columns are stored as 0 or 1, which the
 * is_local queries compare against.
 */
data class EventEntity(

    @PrimaryKey @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "cover_id")
    val coverId: String? = null,

    @ColumnInfo(name = "owner_id")
    val ownerId: String,

    @ColumnInfo(name = "owner_name")
    val ownerName: String,

    @ColumnInfo(name = "isOwnerDeleted", defaultValue = "false")
    val isOwnerDeleted: Boolean,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "cnt_picture")
    val cntPicture: Long = 0,

    @ColumnInfo(name = "cnt_video")
    val cntVideo: Long = 0,

    @ColumnInfo(name = "cnt_member")
    val cntMember: Long = 0,

    @ColumnInfo(name = "cntPending", defaultValue = "0")
    val cntPending: Int = 0,

    @ColumnInfo(name = "createdAt")
    val createdAt: Long = 0,

    @ColumnInfo(name = "is_local")
    val isLocal: Boolean = false,

    @ColumnInfo(name = "in_edit_mode")
    val inEditMode: Boolean = false
)
