/*
 * Embeds a member row and has Room load the event and the user whose id matches its event_id and
 * user_id.
 */
package app.event.model

import androidx.room.Embedded
import androidx.room.Relation

data class MemberWithRelationsEntity(
    @Embedded val memberEntity: MemberEntity,
    @Relation(
        parentColumn = "event_id",
        entityColumn = "id"
    )
    val eventEntity: EventEntity,
    @Relation(
        parentColumn = "user_id",
        entityColumn = "id"
    )
    val userEntity: UserEntity)
