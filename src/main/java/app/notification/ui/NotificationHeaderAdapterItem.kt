/*
 * A date header row in the same list; the diff callback treats two headers as the same item when
 * their date strings match.
 */
package app.notification.ui

import adapter.EventUiModel
import notifications.NotificationIds
import notifications.NotificationLayouts

data class NotificationHeaderAdapterItem(val date: String) : EventUiModel() {

    override fun viewType(): Int {
        return NotificationIds.header
    }

    override fun layoutId(): Int {
        return NotificationLayouts.header
    }
}
