/*
 * Converts each page of domain notifications into adapter items before handing it to a downstream
 * collector. Every item gets the view model's click handler and resource manager.
 */
package com.meltavex.events.feature.notification.platform.ui.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.meltavex.events.domain.model.Notification
import com.meltavex.events.feature.notification.platform.ui.item.NotificationAdapterItem
import com.meltavex.events.feature.notification.platform.ui.mapper.toNotificationAdapterItem
import kotlinx.coroutines.flow.FlowCollector

class NotificationItemsCollector(
    private val collector: FlowCollector<PagingData<NotificationAdapterItem>>,
    private val viewModel: NotificationsViewModel
) : FlowCollector<PagingData<Notification>> {
    override suspend fun emit(value: PagingData<Notification>) {
        collector.emit(
            value.map {
                // The transform runs on each item as its page arrives. The same click handler
                // instance is shared by every item.
                it.toNotificationAdapterItem(
                    viewModel.onNotificationClick,
                    viewModel.resourceManager
                )
            }
        )
    }
}
