/*
 * Converts a network user entry into the database entity. The avatar URL is built only when an
 * avatar id is present, and is null otherwise.
 */
package com.meltavex.events.feature.users.profile.data.mapper

import com.meltavex.events.core.data.local.db.entity.UserEntity
import com.meltavex.events.core.data.mapper.buildAvatarUrl
import com.meltavex.events.feature.users.profile.data.network.entry.UserEntry

fun UserEntry.toUserEntity(): UserEntity {
    return UserEntity(
        id,
        email,
        firstName,
        lastName,
        avatarId?.let { buildAvatarUrl(id, it) })
}
