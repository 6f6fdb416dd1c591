/*
 * PagingData version of the data-bound adapter: each item's layoutId() is its view type, and every
 * row gets a NoMoreViewHolder. On bind, each row gets a debounced click listener and its selection
 * state.
 */
package com.meltavex.events.base.platform.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.events.utils.extension.setOnClickListenerWithDebounce

@Suppress("LeakingThis")
class PagedNoMoreAdapter<ITEM : AbstractAdapterItem>(
    diffUtilCallback: DiffUtil.ItemCallback<ITEM>,
    private val onItemClick: ((ITEM) -> Unit)? = null
) : PagingDataAdapter<ITEM, RecyclerView.ViewHolder>(diffUtilCallback) {

    var selectionTracker: SelectionTracker<Long>? = null

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a placeholder position, so the !! throws there.
        val item = getItem(position)!!
        return item.layoutId()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NoMoreViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NoMoreViewHolder) {
            val item = getItem(position)!!
            // The position is written onto the item so that the selection check below uses it as
            // the key.
            item.itemId = position.toLong()

            holder.itemView.setOnClickListenerWithDebounce {
                // The adapter-level callback takes precedence; without it, the item's own callback
                // runs, which throws if that is unset too.
                onItemClick?.invoke(item) ?: item.onItemClick()
            }
            holder.bind(item, selectionTracker?.isSelected(item.itemId) ?: false)
        }
    }
}
