/*
 * Gson model of one member from a network reply; createdAt is read as a Long, and the names and
 * avatar id may be null.
 */
package com.meltavex.events.feature.users.member.data.network.entry

import com.google.gson.annotations.SerializedName

data class MemberEntry(
    @SerializedName("id") val id: String,
    @SerializedName("nameFirst") val firstName: String?,
    @SerializedName("nameLast") val lastName: String?,
    @SerializedName("email") val email: String,
    @SerializedName("avatarExternalId") val avatarId: String?,
    @SerializedName("createdAt") val createdAt: Long,
)
