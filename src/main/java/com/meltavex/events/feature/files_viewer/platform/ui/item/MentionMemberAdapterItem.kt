/*
 * Holds the id, name and avatar of one member offered for mention, and names the layout and
 * binding variable its row uses.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.item

import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.feature.files_viewer.BR
import com.meltavex.events.feature.files_viewer.R

@Suppress("ArrayInDataClass")
data class MentionMemberAdapterItem(
    val id: String,
    val name: String,
    val avatarUrl: String?
) : AbstractAdapterItem() {

    override fun layoutId() = R.layout.item_mention_member
    override fun variableId() = BR.memberItem
}
