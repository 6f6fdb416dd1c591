/*
 * Describes one attached file as a list row for the item_attachment layout, which binds it through
 * the attachmentItem variable.
 */
package com.meltavex.events.feature.contact_support.ui.item

import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.feature.contact_support.BR
import com.meltavex.events.feature.contact_support.R

data class AttachmentAdapterItem(
    val id: Long,
    val fileSize: String,
    val fileName: String,
    val formatIcon: Int,
    val onRemoveClick: (id: Long) -> Unit
) : AbstractAdapterItem() {

    override fun layoutId() = R.layout.item_attachment

    override fun variableId() = BR.attachmentItem

    /**
     * Lets the layout trigger removal without arguments by passing this row's id to the callback
     * given at construction.
     */
    fun onRemoveClick() {
        onRemoveClick.invoke(id)
    }
}
