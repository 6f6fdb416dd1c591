/*
 * Second stage of the notification pipeline: when collected, it passes each adapter-item page
 * through NotificationItemsWithHeadersCollector, so date headers are added before emission
 * downstream.
 */
package com.meltavex.events.feature.notification.platform.ui.viewmodel

import androidx.paging.PagingData
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.feature.notification.platform.ui.item.NotificationAdapterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationItemsWithHeadersFlow(
    private val upstream: Flow<PagingData<NotificationAdapterItem>>,
    private val viewModel: NotificationsViewModel
) : Flow<PagingData<AbstractAdapterItem>> {

    /**
     * The view model is passed along because header creation needs its resource manager.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<AbstractAdapterItem>>) {
        upstream.collect(
            NotificationItemsWithHeadersCollector(
                collector,
                viewModel
            )
        )
    }

}
