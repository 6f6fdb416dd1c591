/*
 * Exposes the notification list as paged UI data and opens a notification's file when it is
 * tapped. Repository pages are mapped to items that carry a tap handler, and date headers are then
 * inserted between them. Tapping a comment, mention or file-added notification loads the event
 * file and posts an action to open its preview, or shows a toast if loading fails. refresh asks
 * the repository to reload its notifications.
 */
package notifications2

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.dates.DateFormatter
import app.navigation.EventAction.OpenFilePreviewAction
import app.notification.ui.NotificationHeaderItem
import app.notification.ui.NotificationItem
import app.repository.FileRepository
import app.repository.NotificationRepository
import app.resources.ResourceManager
import app.strings.EventStringIds
import app.toast.Toaster
import app.viewmodel.BaseViewModel
import com.meltavex.events.domain.model.CommentMentionNotification
import com.meltavex.events.domain.model.CommentNotification
import com.meltavex.events.domain.model.FileAddedNotification
import com.meltavex.events.domain.model.Notification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nd.Z_2
import notifications.toDateHeaderItem
import notifications.toNotificationItem

class NotificationsViewModel(
    private val notificationsRepository: NotificationRepository,
    private val resourceManager: ResourceManager,
    private val fileRepository: FileRepository,
    private val toaster: Toaster
) : BaseViewModel() {

    companion object {
        /**
         * Page size passed to observeNotifications.
         */
        private const val NOTIFICATIONS_STEP = 30
    }

    /**
     * Passed into every item built in toNotificationItemFlow; any Notification subtype not listed
     * falls through the when and does nothing.
     */
    private val notificationHandler: (Notification) -> Unit = {
        when (it) {
            is CommentNotification -> openEventFile(it.eventId, it.fileId)
            is CommentMentionNotification -> openEventFile(it.eventId, it.fileId)
            is FileAddedNotification -> openEventFile(it.eventId, it.fileId)
        }
    }

    private fun openEventFile(eventId: String, fileId: String) {
        launchSafely(viewModelScope) {
            // The preview action is posted only after the file loads, so any exception from the
            // lookup shows the error toast instead of navigating.
            try {
                val file = fileRepository.getEventFile(eventId, fileId)
                postEvent(OpenFilePreviewAction(file.event, file.id))
            } catch (e: Exception) {
                toaster.show(EventStringIds.fileOpenError)
            }
        }
    }

    /**
     * Order matters: toDateItemsFlow reads createdDate from the mapped NotificationItem values, so
     * the item mapping must run first.
     */
    val notifications = notificationsRepository.observeNotifications(NOTIFICATIONS_STEP)
        .toNotificationItemFlow()
        .toDateItemsFlow()

    fun refresh() {
        launchSafely(viewModelScope, Z_2.b(), false) { notificationsRepository.refreshNotifications() }
    }

    private fun Flow<PagingData<Notification>>.toNotificationItemFlow() = object : Flow<PagingData<NotificationItem>> {

        override suspend fun collect(collector: FlowCollector<PagingData<NotificationItem>>) {
            this@toNotificationItemFlow.collect {
                // Each PagingData the repository emits is mapped and emitted again downstream.
                collector.emit(it.map { n -> n.toNotificationItem(notificationHandler, resourceManager) })
            }
        }
    }

    // Inserts a date header before the first item and wherever the day changes between neighbours.
    private fun Flow<PagingData<NotificationItem>>.toDateItemsFlow() = object : Flow<PagingData<NotificationHeaderItem>> {

        override suspend fun collect(collector: FlowCollector<PagingData<NotificationHeaderItem>>) {
            this@toDateItemsFlow.collect { event ->
                val dateItems = event.insertSeparators { old, new ->
                    when {
                        // At the top of the list old is null, so the first item always gets a
                        // header. At the end, new is null and the else branch adds nothing. For
                        // items dated Monday, Monday, Tuesday, headers go before the first Monday
                        // and before Tuesday.
                        new != null && old == null -> new.createdDate.toDateHeaderItem(resourceManager)
                        new != null && old != null && !DateFormatter.isSameDay(old.createdDate, new.createdDate) -> {
                            new.createdDate.toDateHeaderItem(resourceManager)
                        }
                        else -> null
                    }
                }

                collector.emit(dateItems)
            }
        }
    }
}
