/*
 * Supplies the DiffUtil callback for lists that mix notification rows and date headers: rows match
 * by id, headers by date, and contents are compared with equals.
 */
package app.notification.ui

import adapter.EventUiModel
import androidx.recyclerview.widget.DiffUtil

object NotificationItemDiff {

    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EventUiModel>() {
        override fun areItemsTheSame(
            oldItem: EventUiModel,
            newItem: EventUiModel,
        ): Boolean {
            return isSameId(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: EventUiModel,
            newItem: EventUiModel,
        ): Boolean {
            return isSameContent(oldItem, newItem)
        }

        fun isSameId(
            oldItem: EventUiModel,
            newItem: EventUiModel,
        ): Boolean {
            // Items of different kinds never match, so a row replaced by a header is reported as a
            // removal plus an insertion.
            return if (oldItem is NotificationAdapterItem && newItem is NotificationAdapterItem) {
                oldItem.id == newItem.id
            } else if (oldItem is NotificationHeaderAdapterItem && newItem is NotificationHeaderAdapterItem) {
                oldItem.date == newItem.date
            } else {
                false
            }
        }

        fun isSameContent(
            oldItem: EventUiModel,
            newItem: EventUiModel,
        ): Boolean {
            // Relies on data-class equals, so any field change, including createdDate, is reported
            // as a content change.
            return oldItem == newItem
        }
    }
}
