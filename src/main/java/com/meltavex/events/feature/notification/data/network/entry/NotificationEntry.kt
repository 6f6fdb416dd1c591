/*
 * Gson model of one notification: its id, owner, creation time, seen flag and nested data payload.
 * seenAt may be null.
 */
package com.meltavex.events.feature.notification.data.network.entry

import com.google.gson.annotations.SerializedName

data class NotificationEntry(
    @SerializedName("id") val id: String,
    @SerializedName("ownerId") val ownerId: String,
    @SerializedName("createdAt") val createdAt: Long,
    @SerializedName("seen") val seen: Boolean,
    @SerializedName("seenAt") val seenAt: Long?,
    @SerializedName("data") val data: NotificationDataEntry
)
