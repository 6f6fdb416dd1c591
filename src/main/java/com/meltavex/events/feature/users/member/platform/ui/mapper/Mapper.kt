/*
 * Turns a domain Member into a members-list item, copying id, full name and avatar and filling the
 * role label only for the event owner.
 */
package com.meltavex.events.feature.users.member.platform.ui.mapper

import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.domain.model.Member
import com.meltavex.events.feature.users.R
import com.meltavex.events.feature.users.member.platform.ui.item.MemberAdapterItem

fun Member.toMemberAdapterItem(
    onClickEvent: SingleLiveEvent<Member>,
    resourceManager: ResourceManager
): MemberAdapterItem {
    return MemberAdapterItem(
        id = id,
        name = user.fullName,
        avatarUrl = user.avatarUrl,
        role = if (isOwner) resourceManager.getString(R.string.owner) else ""
    ).also {
        // All items share one click event and keep their source Member, so a click can hand that
        // Member back.
        it.onClickEvent = onClickEvent
        it.domainModel = this
    }
}
