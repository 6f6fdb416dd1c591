/*
 * Gson maps comment JSON onto these properties, renaming several keys: itemId to fileId, owner to
 * ownerName, body to message, createdAt to created. Only ownerAvatarId is declared nullable.
 */
package com.meltavex.events.feature.comments.data.network.entry

import com.google.gson.annotations.SerializedName

data class CommentEntry(
    @SerializedName("id")
    val id: String,
    @SerializedName("itemId")
    val fileId: String,
    @SerializedName("ownerId")
    val ownerId: String,
    @SerializedName("owner")
    val ownerName: String,
    @SerializedName("ownerAvatarExternalId")
    val ownerAvatarId: String?,
    @SerializedName("body")
    val message: String,
    @SerializedName("createdAt")
    val created: Long,
    @SerializedName("mentions")
    val mentions: Map<String, String>,
)
