/*
 * Gson model of one file record belonging to an event that maps JSON keys to properties, reading
 * ownerAvatarExternalId into ownerAvatarId.
 */
package com.meltavex.events.feature.files.data.network.rest.entry

import com.google.gson.annotations.SerializedName

/**
 * Only ownerAvatarId, name, mime and size are nullable, though Gson may leave the other fields
 * null or zero when keys are absent.
 */
data class FileEntry(
    @SerializedName("id") val id: String,
    @SerializedName("eventId") val eventId: String,
    @SerializedName("ownerId") val ownerId: String,
    @SerializedName("ownerAvatarExternalId") val ownerAvatarId: String?,
    @SerializedName("owner") val owner: String,
    @SerializedName("name") val name: String?,
    @SerializedName("mime") val mime: String?,
    @SerializedName("size") val size: Long?,
    @SerializedName("duration") val duration: Long,
    @SerializedName("type") val type: String,
    @SerializedName("createdAt") val createdAt: Long,
    @SerializedName("state") val state: String,
    @SerializedName("commentsCount") val commentsCount: Int
)
