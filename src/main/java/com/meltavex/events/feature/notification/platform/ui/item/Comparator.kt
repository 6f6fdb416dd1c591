/*
 * Supplies the DiffUtil callback for a list mixing notification rows and date header rows:
 * identity is matched per row kind, and contents by equals.
 */
package com.meltavex.events.feature.notification.platform.ui.item

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem

object Comparator {
    @JvmField
    val NOTIFICATION_COMPARATOR = object : DiffUtil.ItemCallback<AbstractAdapterItem>() {
        override fun areItemsTheSame(
            oldItem: AbstractAdapterItem,
            newItem: AbstractAdapterItem
        ): Boolean {
            // Mixed or other item kinds never match, so DiffUtil removes and reinserts them.
            return when {
                oldItem is NotificationAdapterItem && newItem is NotificationAdapterItem -> {
                    oldItem.id == newItem.id
                }
                oldItem is NotificationHeaderAdapterItem && newItem is NotificationHeaderAdapterItem -> {
                    // Headers are keyed by their display text, so two headers both reading "Today"
                    // count as the same item.
                    oldItem.date == newItem.date
                }
                else -> false
            }
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: AbstractAdapterItem,
            newItem: AbstractAdapterItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
