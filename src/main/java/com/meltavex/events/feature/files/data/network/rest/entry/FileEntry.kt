package com.meltavex.events.feature.files.data.network.rest.entry

import json.JsonKey

/**
 * Nullable name, mime and size may be absent; duration, type and state are required.
 */
data class FileEntry(
    @JsonKey("id") val id: String,
    @JsonKey("eventId") val eventId: String,
    @JsonKey("ownerId") val ownerId: String,
    @JsonKey("ownerAvatarExternalId") val ownerAvatarId: String?,
    @JsonKey("owner") val owner: String,
    @JsonKey("name") val name: String?,
    @JsonKey("mime") val mime: String?,
    @JsonKey("size") val size: Long?,
    @JsonKey("duration") val duration: Long,
    @JsonKey("type") val type: String,
    @JsonKey("createdAt") val createdAt: Long,
    @JsonKey("state") val state: String,
    @JsonKey("commentsCount") val commentsCount: Int
)
