package com.meltavex.events.base.platform.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the binding of one AbstractAdapterItem row; the selection state shows as the view's
 * activated state.
 */
class NoMoreViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    private var item: AbstractAdapterItem? = null

    fun bind(item: AbstractAdapterItem, isSelected: Boolean) {
        this.item = item
        binding.setVariable(item.variableId(), item)
        itemView.isActivated = isSelected
        binding.executePendingBindings()
    }

    /** Selection keys are adapter positions. */
    fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> = object : ItemDetailsLookup.ItemDetails<Long>() {
        override fun getPosition() = bindingAdapterPosition
        override fun getSelectionKey() = bindingAdapterPosition.toLong()
    }
}
