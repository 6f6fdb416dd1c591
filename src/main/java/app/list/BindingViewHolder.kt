/*
 * Holds one data-binding row: binds an event model and its selected state, and gives the selection
 * library its adapter position.
 */
package app.list

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(private val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(model: EventUiModel, isSelected: Boolean) {
        binding.setVariable(model.getPosition(), model)
        binding.executePendingBindings()
        // The activated state lets the row's background reflect selection.
        itemView.isActivated = isSelected
    }

    fun createItemDetails() : ItemDetails<Long> = object : ItemDetails<Long>() {
        override fun getPosition(): Int = bindingAdapterPosition
        // The key is the position, so keys shift when rows move.
        override fun getSelectionKey(): Long = bindingAdapterPosition.toLong()
    }
}
