/*
 * Holds the display-ready fields of one notification row, bound to the item_notification layout
 * through the notificationItem binding variable.
 */
package com.meltavex.events.feature.notification.platform.ui.item

import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.feature.notification.BR
import com.meltavex.events.feature.notification.R
import java.util.Date

/**
 * As a data class, its equals over all six fields decides content changes.
 */
data class NotificationAdapterItem(
    val id: String,
    val userName: String,
    val message: String?,
    val avatarUrl: String?,
    val createdAt: String,
    val createdDate: Date
) : AbstractAdapterItem() {
    override fun layoutId() = R.layout.item_notification

    override fun variableId() = BR.notificationItem
}
