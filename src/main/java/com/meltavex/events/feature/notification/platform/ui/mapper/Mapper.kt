/*
 * Turns domain notifications and dates into rows for the notification list. A notification becomes
 * a row whose message is a localized string picked by its concrete subtype and filled with that
 * subtype's fields, with its time shown without seconds. A Date becomes a header labelled today,
 * yesterday or a medium locale date, all text coming through the passed ResourceManager.
 */
package com.meltavex.events.feature.notification.platform.ui.mapper

import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.domain.model.CommentMentionNotification
import com.meltavex.events.domain.model.CommentNotification
import com.meltavex.events.domain.model.EventDeletedNotification
import com.meltavex.events.domain.model.FileAddedNotification
import com.meltavex.events.domain.model.JoinLeftEventNotification
import com.meltavex.events.domain.model.Notification
import com.meltavex.events.feature.notification.R
import com.meltavex.events.feature.notification.platform.ui.item.NotificationAdapterItem
import com.meltavex.events.feature.notification.platform.ui.item.NotificationHeaderAdapterItem
import com.meltavex.events.utils.extension.formatToMediumLocaleDate
import com.meltavex.events.utils.extension.formatToTimeWithoutSeconds
import com.meltavex.events.utils.extension.isToday
import com.meltavex.events.utils.extension.isYesterday
import java.util.Date

/**
 * The message when has no else branch, so as an expression it compiles only while these five
 * branches cover every Notification subtype, and a new subtype needs its own branch. For file
 * additions the count both selects the plural form and fills the first format argument.
 */
fun Notification.toNotificationAdapterItem(onNotificationClick: (Any) -> Unit,
                                           resourceManager: ResourceManager) =
    NotificationAdapterItem(
        id = this.id,
        userName = this.userName,
        message = when (this) {
            is FileAddedNotification -> resourceManager.getQuantityString(
                R.plurals.added_file_to_event,
                this.count,
                this.count,
                this.eventName
            )
            is EventDeletedNotification -> resourceManager.getString(
                R.string.deleted_event,
                this.eventName
            )
            is JoinLeftEventNotification -> if (this.isEventJoined) {
                resourceManager.getString(R.string.joined_event, this.eventName)
            } else {
                resourceManager.getString(R.string.left_event, this.eventName)
            }
            is CommentNotification -> resourceManager.getString(
                R.string.commented_on_file,
                this.fileType,
                this.eventName
            )
            is CommentMentionNotification -> resourceManager.getString(
                R.string.mentioning_in_comment,
                this.userName,
                this.eventName
            )
        },
        avatarUrl = this.avatarUrl,
        createdAt = this.createdAt.formatToTimeWithoutSeconds(),
        createdDate = this.createdAt
    ).also { item ->
        item.domainModel = this
        // These are set after construction, outside the data-class constructor, so they take no
        // part in the equals that DiffUtil uses to compare contents.
        item.onClick = onNotificationClick
    }

fun Date.toNotificationHeaderAdapterItem(resourceManager: ResourceManager) =
    NotificationHeaderAdapterItem(
        date = when {
            // Today is checked first; any other day than today or yesterday gets the medium locale
            // format.
            this.isToday() -> resourceManager.getString(R.string.notification_header_date_today)
            this.isYesterday() -> resourceManager.getString(R.string.notification_header_date_yesterday)
            else -> this.formatToMediumLocaleDate()
        }
    )
