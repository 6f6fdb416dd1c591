/*
 * Gson model of the avatar upload reply, read from avatarExternalId.
 */
package com.meltavex.events.feature.users.profile.data.network.entry

import com.google.gson.annotations.SerializedName

data class UploadAvatarResponseEntry(
    @SerializedName("avatarExternalId") val avatarId: String,
)
