/*
 * Holds an event's display data as a Serializable data class extending BaseModel, where only name
 * and coverFileId can be reassigned after construction.
 */
package com.meltavex.events.domain.model

import java.io.Serializable
import java.util.Date

/**
 * pendingCount is an Int, while the other counts are Long.
 */
data class Event(val id: String,
                 var name: String,
                 var coverFileId: String?,
                 val coverUrl: String?,
                 val membersCount: Long,
                 val videosCount: Long,
                 val photosCount: Long,
                 val pendingCount: Int,
                 val ownerName: String,
                 val isOwner: Boolean,
                 val isOwnerDeleted: Boolean,
                 val created: Date,
                 val isLocal: Boolean,
                 val inEditMode: Boolean) : BaseModel(), Serializable
