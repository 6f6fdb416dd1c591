/*
 * Supplies DiffUtil callbacks for list adapters: one for file lists with date headers and one for
 * quota plan lists.
 */
package com.meltavex.events.feature.files.platform.ui.item

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.item.HeaderAdapterItem

object Comparator {

    @JvmField
    val FILE_COMPARATOR = object : DiffUtil.ItemCallback<AbstractAdapterItem>() {
        // Files match only with the same concrete class and id, and headers only by date, so a
        // file never matches a header.
        override fun areItemsTheSame(oldItem: AbstractAdapterItem, newItem: AbstractAdapterItem): Boolean {
            return (oldItem is AbstractFileAdapterItem && newItem is AbstractFileAdapterItem
                    && oldItem::class.java == newItem::class.java && oldItem.id == newItem.id)
                || (oldItem is HeaderAdapterItem && newItem is HeaderAdapterItem && oldItem.date == newItem.date)
        }

        // Always false, so every matched item is rebound on each list update.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: AbstractAdapterItem, newItem: AbstractAdapterItem): Boolean = false
    }

    @JvmField
    val QUOTA_COMPARATOR = object : DiffUtil.ItemCallback<AbstractAdapterItem>() {
        // Items match by _id, and their contents are compared with equals, which for data class
        // items covers every constructor field.
        override fun areItemsTheSame(oldItem: AbstractAdapterItem, newItem: AbstractAdapterItem) = oldItem._id == newItem._id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: AbstractAdapterItem, newItem: AbstractAdapterItem): Boolean = oldItem == newItem
    }
}
