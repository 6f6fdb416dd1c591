package com.meltavex.events.feature.events.data.network.entry

import json.JsonKey

/**
 * Only ownerName may be null; absent other fields fail parsing.
 */
data class EventEntry(
    @JsonKey("id") val id: String,
    @JsonKey("name") val name: String,
    @JsonKey("ownerId") val ownerId: String,
    @JsonKey("ownerName") val ownerName: String?,
    @JsonKey("isOwnerDeleted") val isOwnerDeleted: Boolean,
    @JsonKey("cntPicture") val cntPicture: Long,
    @JsonKey("cntVideo") val cntVideo: Long,
    @JsonKey("cntMember") val cntMember: Long,
    @JsonKey("createdAt") val createdAt: Long,
    @JsonKey("coverFileId") val coverFileId: String
)
