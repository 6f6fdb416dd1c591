/*
 * Provides two shared comparers for lists of EventUiModel. Each is an h_2.f_2 whose override a
 * returns isSameItem and whose b returns isSameContent, both private extensions called on the old
 * item.
 */
package app.filelist

import androidx.recyclerview.widget.h_2
import app.ui.header.HeaderAdapterItem
import uimodel.EventUiModel

object FileItemDiffCallbacks {

    @JvmField
    val itemDiffCallback: h_2.f_2<EventUiModel> = object : h_2.f_2<EventUiModel>() {

        override fun a(
            oldItem: EventUiModel, newItem: EventUiModel
        ): Boolean = oldItem.isSameItem(newItem)

        override fun b(
            oldItem: EventUiModel, newItem: EventUiModel
        ): Boolean = oldItem.isSameContent(newItem)

        private fun EventUiModel.isSameItem(other: EventUiModel): Boolean =
            false

        // File items match only if both are the same concrete subclass with the same id. For
        // example, a FileUploadingItem and a FileItem that both have id 7 do not match. Header
        // items match by date, and any other pair gives false.
        private fun EventUiModel.isSameContent(other: EventUiModel): Boolean {

            if (this is FileListItem && other is FileListItem) {
                return this.javaClass == other.javaClass && this.id == other.id
            }

            if (this is HeaderAdapterItem && other is HeaderAdapterItem) {
                return this.date == other.date
            }

            return false
        }
    }

    @JvmField
    val identityDiffCallback: h_2.f_2<EventUiModel> = object : h_2.f_2<EventUiModel>() {

        override fun a(
            oldItem: EventUiModel, newItem: EventUiModel
        ): Boolean = oldItem.isSameItem(newItem)

        override fun b(
            oldItem: EventUiModel, newItem: EventUiModel
        ): Boolean = oldItem.isSameContent(newItem)

        // Relies on equals, so which fields count is decided by each item class's own equals
        // override.
        private fun EventUiModel.isSameItem(other: EventUiModel): Boolean = this == other

        private fun EventUiModel.isSameContent(other: EventUiModel): Boolean =
            this.content() == other.content()
    }
}
