/*
 * Gson model of a notification's data payload, naming the type, user and event involved. The file
 * fields, message and avatar may be absent and stay null, and the JSON key avatarExternalId maps
 * to avatarId.
 */
package com.meltavex.events.feature.notification.data.network.entry

import com.google.gson.annotations.SerializedName

data class NotificationDataEntry(
    @SerializedName("type") val type: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("eventId") val eventId: String,
    @SerializedName("userName") val userName: String,
    @SerializedName("eventName") val eventName: String,
    @SerializedName("fileType") val fileType: String?,
    @SerializedName("fileId") val fileId: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("avatarExternalId") val avatarId: String?,
    @SerializedName("count") val count: Int
)
