/*
 * Inserts date header items into a paged stream of notification adapter items. The result is
 * emitted as the wider AbstractAdapterItem type so that headers and notifications can share one
 * list.
 */
package com.meltavex.events.feature.notification.platform.ui.viewmodel

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.feature.notification.platform.ui.item.NotificationAdapterItem
import com.meltavex.events.feature.notification.platform.ui.mapper.toNotificationHeaderAdapterItem
import com.meltavex.events.utils.extension.isSameDay
import kotlinx.coroutines.flow.FlowCollector

class NotificationItemsWithHeadersCollector(
    private val collector: FlowCollector<PagingData<AbstractAdapterItem>>,
    private val viewModel: NotificationsViewModel
) : FlowCollector<PagingData<NotificationAdapterItem>> {

    override suspend fun emit(value: PagingData<NotificationAdapterItem>) {
        // insertSeparators calls the lambda for each adjacent pair, passing null before the first
        // item and after the last. A header goes before the first item and wherever two neighbours
        // fall on different days. For example, items dated Monday, Monday, Tuesday get headers
        // before the first and the third. An empty list gets no header, since a null after always
        // returns null.
        collector.emit(
            value.insertSeparators { before, after ->
                if (after == null) {
                    // we're at the end of the list
                    null
                } else if (before == null) {
                    // we're at the beginning of the list
                    after.createdDate.toNotificationHeaderAdapterItem(viewModel.resourceManager)
                } else if (!before.createdDate.isSameDay(
                        after.createdDate
                    )
                ) {
                    // the next item starts a new day
                    after.createdDate.toNotificationHeaderAdapterItem(viewModel.resourceManager)
                } else {
                    // no separator
                    null
                }
            }
        )
    }
}
