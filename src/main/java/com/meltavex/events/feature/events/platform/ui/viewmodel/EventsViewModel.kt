/*
 * Serves the events list screen: pages events from EventRepository, wraps each one as an adapter
 * item wired to this model's click callbacks, and turns user actions into repository calls,
 * toasts, analytics and navigation. Screen-side reactions such as menus, save, cancel, sharing and
 * scrolling are handed out through SingleLiveEvent fields that the view observes. Most actions run
 * inside safeLaunch on viewModelScope. The cellular-data callback updates both transfer managers
 * and the stored preference, then asks the list to refresh.
 */
package com.meltavex.events.feature.events.platform.ui.viewmodel

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.manager.NetworkManager
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.domain.manager.DownloadManager
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.manager.UploadManager
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.repository.EventRepository
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.feature.events.R
import com.meltavex.events.feature.events.domain.usecase.CreateEventLocally
import com.meltavex.events.feature.events.platform.exception.EventExistException
import com.meltavex.events.feature.events.platform.ui.mapper.toEventAdapterItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EventsViewModel(
    private val createEventLocally: CreateEventLocally,
    private val eventRepository: EventRepository,
    private val fileRepository: FileRepository,
    private val analyticsManager: AnalyticsManager,
    private val uploadManager: UploadManager,
    private val downloadManager: DownloadManager,
    private val preferencesManager: PreferencesManager,
    private val networkManager: NetworkManager,
    private val toaster: Toaster
) : BaseViewModel() {

    /**
     * The mapping lambda reads the callback fields declared below it only when the flow is
     * collected, after construction has finished, so the declaration order is harmless. flowOn
     * switches only the upstream paging source to IO, while the mapping runs in the collector's
     * context.
     */
    val eventItems: Flow<PagingData<AbstractAdapterItem>> = eventRepository
        .getEvents(pageSize = PAGE_SIZE)
        // The remote mediator writes to the database, which must not happen on the main thread.
        .flowOn(Dispatchers.IO)
        .map { it.map { event -> event.toEventAdapterItem(
            onEventClick,
            onMenuClickEvent,
            onSaveClickEvent,
            onCancelClickEvent,
            onCellularDataTurnOnClick,
            networkManager,
            preferencesManager
        ) } }

    /**
     * The cast throws if an item's data is not an Event; a matching item navigates to that event's
     * files.
     */
    private val onEventClick: (eventItem: Any) -> Unit = { dataItem ->
        sendCoordinatorEvent(HomeFlowCoordinatorEvent.Files((dataItem as Event)))
    }

    /**
     * Both upload and download managers are switched before the preference is stored.
     * refreshEvents then lets the screen rebuild the items so they reflect the new cellular
     * setting.
     */
    private val onCellularDataTurnOnClick: () -> Unit = {
        uploadManager.changeNetworkType(onlyWifi = false)
        downloadManager.changeNetworkType(onlyWifi = false)
        preferencesManager.useCellularData = true
        refreshEvents.call()
        toaster.showToast(R.string.cellular_data_activated)
    }

    /**
     * Passed into every adapter item, so the rows publish straight to these events and the view
     * reacts to them.
     */
    val onMenuClickEvent = SingleLiveEvent<Pair<Event, View>>()
    val onSaveClickEvent = SingleLiveEvent<Pair<Event, String>>()
    val onCancelClickEvent = SingleLiveEvent<Event>()
    val shareFilesUrlEvent = SingleLiveEvent<String>()
    val hideSoftKeyboardEvent = SingleLiveEvent<Unit>()
    val scrollToTopEvent = SingleLiveEvent<Unit>()
    val refreshEvents = SingleLiveEvent<Unit>()

    /**
     * Analytics is tracked before the join request, so a failed join is still counted. A 404 only
     * shows a toast, other HTTP errors go to sendError, and any other exception is left to
     * safeLaunch.
     */
    fun joinEvent(eventId: String) {
        viewModelScope.safeLaunch {
            try {
                analyticsManager.trackEvent(Events.eventJoined(preferencesManager.authorizedUserId))
                val event = eventRepository.joinEvent(eventId)
                sendCoordinatorEvent(HomeFlowCoordinatorEvent.Files(event))
            } catch (e: HttpException) {
                if (e.code() == 404) {
                    toaster.showToast(R.string.item_not_available)
                } else {
                    sendError(e)
                }
            }
        }
    }

    fun createEventLocally(name: String) {
        // Only EventExistException gets a reaction, which is a scroll to the top plus a toast;
        // other failures and success produce nothing here.
        createEventLocally.invoke(name) { result -> result.onFailure { throwable ->
                if (throwable is EventExistException) {
                    scrollToTopEvent.postValue(Unit)
                    toaster.showToast(R.string.save_previous_event)
                }
            }
        }
    }

    fun deleteEvent(event: Event) {
        viewModelScope.safeLaunch {
            eventRepository.deleteEvent(event)
            // Local events are removed without a confirmation toast, which also keeps cancelling a
            // new local event quiet.
            if (!event.isLocal) {
                toaster.showToast(R.string.event_successfully_deleted)
            }
        }
    }

    fun leaveEvent(event: Event) {
        viewModelScope.safeLaunch {
            eventRepository.leaveEvent(event.id)
            toaster.showToast(R.string.you_were_removed_from, event.name)
        }
    }

    fun enableEditMode(eventId: String, enable: Boolean) {
        // This uses plain launch on IO rather than safeLaunch, so errors from this call do not go
        // through the base model's handling.
        viewModelScope.launch(Dispatchers.IO) {
            eventRepository.enableEditMode(eventId, enable)
        }
    }

    fun shareFiles(eventId: String) {
        viewModelScope.safeLaunch {
            val url = fileRepository.createShareUrl(eventId)
            shareFilesUrlEvent.postValue(url)
        }
    }

    fun onSaveClick(pair: Pair<Event, String>) {
        hideSoftKeyboardEvent.call()
        val event = pair.first
        val eventName = pair.second
        viewModelScope.safeLaunch {
            // Branch order matters: blank input is rejected first. An unchanged name only leaves
            // edit mode; otherwise the existence check would find the event's own name. For
            // example, saving "Trip" as "Trip" just exits edit mode, while "  " shows the
            // empty-name toast.
            when {
                eventName.trim().isEmpty() -> {
                    toaster.showToast(R.string.event_name_cannot_be_empty)
                }
                event.name == eventName -> {
                    eventRepository.enableEditMode(event.id, false)
                }
                eventRepository.isEventExists(eventName) -> {
                    toaster.showToast(R.string.event_exists)
                }
                // A local draft is created under its existing id with the trimmed name, and the
                // callback opens the new event's files.
                event.isLocal -> {
                    eventRepository.createEvent(event.id, eventName.trim()) {
                        sendCoordinatorEvent(HomeFlowCoordinatorEvent.Files(it))
                    }
                    analyticsManager.trackEvent(Events.folderCreated(eventName))
                }
                else -> {
                    eventRepository.updateEventName(event.id, eventName)
                    eventRepository.enableEditMode(event.id, false)
                }
            }
        }
    }

    fun setCover(file: EventFile) {
        viewModelScope.safeLaunch {
            // The event id comes from the file itself, so the cover is always set on the file's
            // own event.
            eventRepository.setCover(eventId = file.event.id, fileId = file.id)
            toaster.showToast(R.string.cover_successfully_changed)
        }
    }

    /**
     * Clears the event's cover, so the list shows it without one.
     */
    fun deleteCover(event: Event) {
        viewModelScope.safeLaunch {
            eventRepository.setCover(eventId = event.id, fileId = null)
        }
    }

    fun onCancelClick(event: Event) {
        // Cancelling a local draft discards it, while an existing event just leaves edit mode.
        if (event.isLocal) {
            deleteEvent(event)
        } else {
            enableEditMode(event.id, false)
        }
    }

    companion object {
        /**
         * Passed to getEvents as the paging page size.
         */
        private const val PAGE_SIZE = 30
    }
}
