/*
 * Carries one notification record that supplies every property overridden from Notification and
 * adds a read-only fileId.
 */
package com.meltavex.events.domain.model

import java.util.Date

/**
 * Only avatarUrl may be null here.
 */
data class CommentMentionNotification(
                        override val id: String,
                        override val createdAt: Date,
                        override val userId: String,
                        override val eventId: String,
                        override val userName: String,
                        override val eventName: String,
                        override val avatarUrl: String?,
                        val fileId: String) : Notification()
