/*
 * Gson model of a user profile reply that maps JSON keys such as nameFirst and
 * registrationAuthType onto renamed properties; only the names and avatar id may be null.
 */
package com.meltavex.events.feature.users.profile.data.network.entry

import com.google.gson.annotations.SerializedName

data class UserEntry(
    @SerializedName("id") val id: String,
    @SerializedName("email") val email: String,
    @SerializedName("registrationAuthType") val authType: String,
    @SerializedName("nameFirst") val firstName: String?,
    @SerializedName("nameLast") val lastName: String?,
    @SerializedName("avatarExternalId") val avatarId: String?,
)
