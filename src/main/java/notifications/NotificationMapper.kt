/*
 * Maps notification domain models to list UI models. Each notification becomes an item carrying a
 * localized message and a formatted time. Each date becomes a header reading today, yesterday or a
 * formatted date. The message comes from a string resource chosen by the notification's subtype
 * and filled with that subtype's fields through the given ResourceManager.
 */
package notifications

import com.meltavex.events.domain.model.CommentMentionNotification
import com.meltavex.events.domain.model.CommentNotification
import com.meltavex.events.domain.model.EventDeletedNotification
import com.meltavex.events.domain.model.FileAddedNotification
import com.meltavex.events.domain.model.JoinLeftEventNotification
import com.meltavex.events.domain.model.Notification
import commonui.EventStringIds
import dateutils.DateFormatter
import eventres.EventDeletedStringIds
import eventres.FileAddedStringIds
import app.notification.ui.NotificationHeaderItem
import app.notification.ui.NotificationItem
import resources.ResourceManager
import java.util.Date

/**
 * Converts [Notification] data model to [NotificationItem] UI model.
 *
 * @param onNotificationClick Click listener to set on the item.
 * @param resourceManager Resource manager for string formatting.
 */
fun Notification.toNotificationItem(onNotificationClick: (Notification) -> Unit, resourceManager: ResourceManager): NotificationItem {
    // This when has no else branch, so Notification must be a sealed type and a new subtype breaks
    // compilation until it gets a branch here. count is passed twice, in the Android plural
    // pattern: one value selects the form and the other fills the placeholder.
    val notificationText = when (this) {
        is FileAddedNotification ->
            resourceManager.getQuantityString(FileAddedStringIds.filesAdded, count, count, eventName)
        is EventDeletedNotification ->
            resourceManager.getFormattedString(EventDeletedStringIds.eventDeleted, eventName)
        is JoinLeftEventNotification ->
            if (isEventJoined) {
                // isEventJoined picks the joined or left wording; both strings take only the event
                // name.
                resourceManager.getFormattedString(EventStringIds.eventJoined, eventName)
            } else {
                resourceManager.getFormattedString(EventStringIds.eventLeft, eventName)
            }
        is CommentNotification ->
            resourceManager.getFormattedString(EventStringIds.fileCommented, fileType, eventName)
        is CommentMentionNotification ->
            resourceManager.getFormattedString(EventStringIds.userMentioned, userName, eventName)
    }
    // Only this formatted text is shown, while the raw createdAt also goes to the item.
    val dateText = DateFormatter.formatTime(createdAt)
    return NotificationItem(id, userName, notificationText, avatarUrl, dateText, createdAt).apply {
        // this@toNotificationItem is the source Notification, since plain this inside apply is the
        // new NotificationItem.
        bindNotification(this@toNotificationItem)
        // The callback receives the domain Notification, not the UI item.
        setOnNotificationClick(onNotificationClick)
    }
}

/**
 * Converts the [Date] to [NotificationHeaderItem] with text representing date.
 *
 * @param resourceManager Resource manager to get strings.
 * @return [NotificationHeaderItem] with text representing a date.
 */
fun Date.toDateHeaderItem(resourceManager: ResourceManager): NotificationHeaderItem =
    NotificationHeaderItem(
        if (DateFormatter.isToday(this)) {
            // The today check runs first, then yesterday.
            resourceManager.getString(EventDeletedStringIds.today)
        } else if (DateFormatter.isYesterday(this)) {
            resourceManager.getString(EventDeletedStringIds.yesterday)
        } else {
            // Any other date, past or future, gets the formatted date text.
            DateFormatter.formatDate(this)
        },
    )
