/*
 * Reads a new comment's identifier from the JSON "id" key into commentId.
 */
package com.meltavex.events.feature.comments.data.network.entry

import com.google.gson.annotations.SerializedName

data class AddCommentEntry(
    @SerializedName("id")
    val commentId: String,
)
