/*
 * Wraps the repository's notification flow so that each emitted PagingData is routed through
 * NotificationItemsCollector, producing adapter items.
 */
package com.meltavex.events.feature.notification.platform.ui.viewmodel

import androidx.paging.PagingData
import com.meltavex.events.domain.model.Notification
import com.meltavex.events.feature.notification.platform.ui.item.NotificationAdapterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationItemsFlow(
    private val upstream: Flow<PagingData<Notification>>,
    private val viewModel: NotificationsViewModel
) : Flow<PagingData<NotificationAdapterItem>> {

    /**
     * Nothing runs until this is collected. Each collection starts a fresh upstream collection
     * with a new collector wrapping the given one.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<NotificationAdapterItem>>) {
        upstream.collect(
            NotificationItemsCollector(
                collector,
                viewModel
            )
        )
    }
}
