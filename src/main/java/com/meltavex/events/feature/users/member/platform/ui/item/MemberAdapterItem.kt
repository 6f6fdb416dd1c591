/*
 * Holds one member's id, name, optional avatar URL and role for a list row. It tells the base
 * adapter item to inflate item_member and bind through the memberItem binding variable.
 */
package com.meltavex.events.feature.users.member.platform.ui.item

import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.feature.users.BR
import com.meltavex.events.feature.users.R

data class MemberAdapterItem(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val role: String
) : AbstractAdapterItem() {
    override fun layoutId(): Int {
        return R.layout.item_member
    }

    override fun variableId(): Int {
        return BR.memberItem
    }
}
