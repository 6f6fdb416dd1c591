/*
 * Three notification kinds share one sealed parent, so a when over Notification can cover
 * FileAddedNotification, JoinLeftEventNotification and EventDeletedNotification without an else
 * branch.
 */
package com.meltavex.events.domain.model

import java.util.Date

/**
 * The fields every notification row shows; the subtypes add what their kind needs.
 */
sealed class Notification : BaseModel() {
    abstract val id: String
    abstract val createdAt: Date
    abstract val userId: String
    abstract val eventId: String
    abstract val userName: String
    abstract val eventName: String
    /**
     * Nullable, unlike the other shared fields, so every row must handle a missing avatar.
     */
    abstract val avatarUrl: String?
}

/**
 * Adds the file id, its type as a String (not the Int fileType of EventFile), and a count.
 */
data class FileAddedNotification(
    override val id: String,
    override val createdAt: Date,
    override val userId: String,
    override val eventId: String,
    override val userName: String,
    override val eventName: String,
    override val avatarUrl: String?,
    val fileId: String,
    val fileType: String,
    val count: Int
) : Notification()

/**
 * One type covers both cases, told apart only by isEventJoined.
 */
data class JoinLeftEventNotification(
    override val id: String,
    override val createdAt: Date,
    override val userId: String,
    override val eventId: String,
    override val userName: String,
    override val eventName: String,
    override val avatarUrl: String?,
    val isEventJoined: Boolean
) : Notification()

/**
 * Carries no fields beyond the shared ones.
 */
data class EventDeletedNotification(
    override val id: String,
    override val createdAt: Date,
    override val userId: String,
    override val eventId: String,
    override val userName: String,
    override val eventName: String,
    override val avatarUrl: String?
) : Notification()
