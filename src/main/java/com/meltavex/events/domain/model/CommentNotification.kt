/*
 * Carries a notification record that supplies the properties overridden from Notification and adds
 * a file id, message text and an optional file type.
 */
package com.meltavex.events.domain.model

import java.util.Date

data class CommentNotification(
        override val id: String,
        override val createdAt: Date,
        override val userId: String,
        override val eventId: String,
        override val userName: String,
        override val eventName: String,
        override val avatarUrl: String?,
        val fileId: String,
        val message: String,
        val fileType: String?
) : Notification()
