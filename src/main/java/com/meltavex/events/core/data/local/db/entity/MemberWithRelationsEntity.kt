package com.meltavex.events.core.data.local.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * The member id doubles as the key into UserEntity.id, so the user relation expects one
 * matching user row.
 */
data class MemberWithRelationsEntity(
    @Embedded val memberEntity: MemberEntity,
    @Relation(
        parentColumn = "eventId",
        entityColumn = "id"
    )
    val eventEntity: EventEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id"
    )
    val userEntity: UserEntity
)
