/*
 * Converts a network user entry to UserEntity, building an avatar URL only when avatarId is
 * non-null.
 */
package app.users

import app.event.model.UserEntity
import app.mapper.avatarUrl
import com.meltavex.events.feature.users.profile.data.network.entry.UserEntry

fun UserEntry.toUserModel(): UserEntity =
    UserEntity(id, email, firstName, lastName, avatarId?.let {
        avatarUrl(id, it)
    })
