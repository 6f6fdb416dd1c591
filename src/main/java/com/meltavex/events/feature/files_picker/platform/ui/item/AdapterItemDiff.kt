/*
 * Shared DiffUtil callback for picker lists: items count as the same entry when their _id values
 * match, and as unchanged only when they are fully equal.
 */
package com.meltavex.events.feature.files_picker.platform.ui.item

import androidx.recyclerview.widget.DiffUtil
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem

object AdapterItemDiff {
    val callback = object : DiffUtil.ItemCallback<AbstractAdapterItem>() {
        override fun areContentsTheSame(oldItem: AbstractAdapterItem, newItem: AbstractAdapterItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: AbstractAdapterItem, newItem: AbstractAdapterItem): Boolean {
            return oldItem._id == newItem._id
        }
    }
}
