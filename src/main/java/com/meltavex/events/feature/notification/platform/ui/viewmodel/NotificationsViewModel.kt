/*
 * Feeds the notifications screen a paged list with day headers by chaining the repository flow
 * through NotificationItemsFlow and then NotificationItemsWithHeadersFlow. It also marks all
 * notifications as seen. Clicking a comment, mention or file-added notification fetches the file
 * and sends a coordinator event that opens the viewer, or shows a toast if the fetch fails.
 */
package com.meltavex.events.feature.notification.platform.ui.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.domain.model.CommentMentionNotification
import com.meltavex.events.domain.model.CommentNotification
import com.meltavex.events.domain.model.FileAddedNotification
import com.meltavex.events.domain.model.Notification
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.domain.repository.NotificationsRepository
import com.meltavex.events.feature.notification.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class NotificationsViewModel(
    private val notificationsRepository: NotificationsRepository,
    internal val resourceManager: ResourceManager,
    private val fileRepository: FileRepository,
    private val toaster: Toaster
) : BaseViewModel() {

    // Notifications mapped to adapter items, with a date header before each new day
    val notificationsItems: Flow<PagingData<AbstractAdapterItem>> =
        NotificationItemsWithHeadersFlow(
            NotificationItemsFlow(notificationsRepository.getNotifications(PAGE_SIZE), this),
            this
        )

    fun seenAllNotifications() {
        // The repository call runs on the IO dispatcher, off the main thread.
        viewModelScope.safeLaunch(Dispatchers.IO, false) {
            notificationsRepository.seenAllNotifications()
        }
    }

    /**
     * Internal so the item mappers can attach it to each item. The cast expects the clicked
     * payload to be a Notification, and notification types other than the three listed do nothing.
     */
    internal val onNotificationClick: (item: Any) -> Unit = {
        (it as Notification).run {
            when (this) {
                is CommentNotification -> showFile(eventId, fileId)
                is CommentMentionNotification -> showFile(eventId, fileId)
                is FileAddedNotification -> showFile(eventId, fileId)
                else -> {}
            }
        }
    }

    private fun showFile(eventId: String, fileId: String) {
        viewModelScope.safeLaunch {
            // Any exception from fetching the file is caught and turned into a toast, so
            // navigation only happens for a file that loaded.
            try {
                fileRepository.getFile(eventId, fileId).let {
                    // The viewer is opened with the event and id from the fetched file, not with
                    // the ids taken from the click.
                    sendCoordinatorEvent(
                        HomeFlowCoordinatorEvent.Viewer(
                            it.event,
                            it.id
                        )
                    )
                }
            } catch (e: Exception) {
                toaster.showToast(R.string.item_not_available)
            }
        }
    }

    companion object {
        /**
         * Number of notifications requested per page from the repository.
         */
        private const val PAGE_SIZE = 30
    }
}
