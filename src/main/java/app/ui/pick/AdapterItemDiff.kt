package app.ui.pick

import androidx.recyclerview.widget.DiffUtil
import uimodel.EventUiModel

object AdapterItemDiff {
    /**
     * One callback compares whole items with equals and the other compares only id.
     */
    val callback = object : DiffUtil.ItemCallback<EventUiModel>() {
        override fun a(oldItem: EventUiModel, newItem: EventUiModel): Boolean {
            return oldItem == newItem
        }

        override fun b(oldItem: EventUiModel, newItem: EventUiModel): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
