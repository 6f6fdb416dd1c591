/*
 * Describes a date header row bound to item_notification_header; its date holds already-formatted
 * text, which also serves as its diff identity.
 */
package com.meltavex.events.feature.notification.platform.ui.item

import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.feature.notification.BR
import com.meltavex.events.feature.notification.R

data class NotificationHeaderAdapterItem(
    val date: String
) : AbstractAdapterItem() {
    override fun layoutId() = R.layout.item_notification_header

    override fun variableId() = BR.headerItem
}
