/*
 * Splits one network member entry into the two cached rows: an event-bound member row and a user
 * profile row.
 */
package com.meltavex.events.feature.users.member.data.mapper

import com.meltavex.events.core.data.local.db.entity.MemberEntity
import com.meltavex.events.core.data.local.db.entity.UserEntity
import com.meltavex.events.core.data.mapper.buildAvatarUrl
import com.meltavex.events.feature.users.member.data.network.entry.MemberEntry

fun MemberEntry.toMemberEntity(eventId: String) = MemberEntity(
    id = id,
    eventId = eventId,
    createdAt = createdAt
)

/**
 * The avatar URL stays null when the entry has no avatar id.
 */
fun MemberEntry.toUserEntity() = UserEntity(
    id = id,
    email = email,
    firstName = firstName,
    lastName = lastName,
    avatarUrl = avatarId?.let { buildAvatarUrl(userId = id, avatarId = it) }
)
