/*
 * Gson model of one event that maps each JSON key to the property of the same name.
 */
package com.meltavex.events.feature.events.data.network.entry

import com.google.gson.annotations.SerializedName

/**
 * ownerName is the only nullable field, but Gson can still leave the other fields null or zero
 * when their keys are missing.
 */
data class EventEntry(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("ownerId") val ownerId: String,
    @SerializedName("ownerName") val ownerName: String?,
    @SerializedName("isOwnerDeleted") val isOwnerDeleted: Boolean,
    @SerializedName("cntPicture") val cntPicture: Long,
    @SerializedName("cntVideo") val cntVideo: Long,
    @SerializedName("cntMember") val cntMember: Long,
    @SerializedName("createdAt") val createdAt: Long,
    @SerializedName("coverFileId") val coverFileId: String
)
