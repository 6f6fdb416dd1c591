/*
 * Defines the Room table "member", which links a member id to one event and stores when the member
 * was created.
 */
package com.meltavex.events.core.data.local.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Through the CASCADE rules, deleting an event removes its members, and changing an event's id
 * rewrites eventId in these rows.
 */
@Entity(
    tableName = "member",
    foreignKeys = [
        ForeignKey(
            entity = EventEntity::class,
            parentColumns = ["id"],
            childColumns = ["eventId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
class MemberEntity(
    @PrimaryKey val id: String,
    val eventId: String,
    val createdAt: Long
)
