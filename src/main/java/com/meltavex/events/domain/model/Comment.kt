/*
 * Holds one comment's data as a data class, where only message can be reassigned after
 * construction.
 */
package com.meltavex.events.domain.model

import java.util.Date

data class Comment(
        val id: String,
        val isOwner: Boolean,
        val ownerName: String,
        val ownerAvatarUrl: String?,
        var message: String,
        val created: Date,
        val mentions: Map<String, String>
)
