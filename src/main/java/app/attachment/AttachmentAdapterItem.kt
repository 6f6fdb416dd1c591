/*
 * Holds one attachment row's display values for the contact-support attachment layout, and reports
 * its own id to the removal callback it was built with.
 */
package app.attachment

import app.support.ContactSupportBindingIds
import app.support.ContactSupportLayouts
import app.ui.EventUiModel

data class AttachmentAdapterItem(
    val id: Long,
    val fileSize: String,
    val fileName: String,
    val formatIcon: Int,
    private val onRemoveClick: (Long) -> Unit
) : EventUiModel() {

    override val layoutId: Int
        get() = ContactSupportLayouts.itemAttachment

    override val variableId: Int
        get() = ContactSupportBindingIds.item

    /**
     * Passes only this item's id, so the caller decides which attachment to drop.
     */
    fun remove() {
        onRemoveClick.invoke(id)
    }
}
