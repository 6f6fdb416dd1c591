/*
 * A notification row for the event list. Its data-class equality over all six fields is what the
 * diff callback uses to detect changed rows.
 */
package app.notification.ui

import adapter.EventUiModel
import notifications.NotificationIds
import notifications.NotificationLayouts
import java.util.Date

data class NotificationAdapterItem(
    val id: String,
    val userName: String,
    val message: String?,
    val avatarUrl: String?,
    val createdAt: String,
    val createdDate: Date
) : EventUiModel() {

    override fun viewType(): Int {
        return NotificationIds.item
    }

    override fun layoutId(): Int {
        return NotificationLayouts.item
    }
}
