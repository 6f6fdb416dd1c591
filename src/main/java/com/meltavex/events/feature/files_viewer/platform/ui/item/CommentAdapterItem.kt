/*
 * Holds the values one comment row binds to, and names its layout and binding variable. As a data
 * class, its equality also compares the event instance.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.item

import android.view.View
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.feature.comments.BR
import com.meltavex.events.feature.files_viewer.R

@Suppress("ArrayInDataClass")
data class CommentAdapterItem(
    val id: String,
    val ownerAvatarUrl: String?,
    val ownerName: String,
    val message: CharSequence,
    val created: String,
    val isOwner: Boolean,
    val onMenuClickEvent: SingleLiveEvent<Pair<CommentAdapterItem, View>>
) : AbstractAdapterItem() {

    override fun layoutId() = R.layout.item_comment
    override fun variableId() = BR.item

    fun onMenuClick(view: View) {
        // Pairs this item with the clicked view, so an observer learns both which comment and
        // which view fired.
        onMenuClickEvent.value = Pair(this, view)
    }
}
