/*
 * Declares calls that post notifications for new files, comments, mentions and event joins or
 * departures, and one call that cancels them all.
 */
package com.meltavex.events.domain.manager

import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.model.User

interface NotificationManager {

    fun showNewFileNotification(file: EventFile)

    fun showNewCommentNotification(user: User, event: Event, fileId: String, text: CharSequence)

    fun showCommentMentionNotification(user: User, event: Event, fileId: String)

    fun showJoinOrLeftEventNotification(user: User, eventName: String, isJoin: Boolean)

    fun cancelAll()

}
