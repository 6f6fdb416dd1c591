/*
 * ListAdapter of data-bound items that can add one loading row at the end. That row is counted
 * only while isLoading is true. It gets its own view type and a plain holder, and it is skipped on
 * bind. All other rows bind with their current selection state.
 */
package com.meltavex.events.base.platform.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.events.base.R

@Suppress("LeakingThis")
class NoMoreAdapter<T : AbstractAdapterItem>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    var selectionTracker: SelectionTracker<Long>? = null

    var isLoading = false

    /**
     * For example, 5 items while loading give a count of 6, and position 5 is the loading row.
     */
    override fun getItemCount() = super.getItemCount() + if (isLoading) 1 else 0

    override fun getItemViewType(position: Int) =
        if (isLoading && position == itemCount - 1) R.layout.item_loading
        else getItem(position).layoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.item_loading) {
            object : RecyclerView.ViewHolder(
                layoutInflater.inflate(viewType, parent, false)
            ) {}
        } else {
            NoMoreViewHolder(
                DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NoMoreViewHolder) {
            // Selection is looked up by position, the same key getItemId returns.
            holder.bind(getItem(position), selectionTracker?.isSelected(position.toLong()) ?: false)
        }
    }

    override fun getItemId(position: Int) = position.toLong()

    fun showLoading() {
        isLoading = true
        // super.getItemCount() leaves out the loading row, so it is that row's index: 5 for a list
        // of 5 items.
        notifyItemInserted(super.getItemCount())
    }

    fun hideLoading() {
        isLoading = false
        notifyItemRemoved(super.getItemCount())
    }
}
