/*
 * Turns UI requests about events into calls on the event, file, upload and download repositories,
 * and reports outcomes back through toasts and one-shot SingleLiveEvent signals. The paged events
 * list is mapped item by item into UI models that carry this class's callbacks and signals, so
 * taps, shares, deletes and refreshes from a row flow back here. Most work runs in viewModelScope
 * through launchSafely.
 */
package app.events

import androidx.lifecycle.viewModelScope
import androidx.paging.map
import app.analytics.AnalyticsManager
import app.analytics.TrackerEvent
import app.data.DownloadManager
import app.data.EventRepository
import app.data.FileRepository
import app.data.PreferencesManager
import app.data.UploadManager
import app.events.ui.toEventUiModel
import app.events.usecase.CreateEventLocally
import app.events.usecase.LocalEventException
import app.livedata.SingleLiveEvent
import app.navigation.EventsAction
import app.share.NetworkState
import app.toast.EventStringIds
import app.toast.Toaster
import app.viewmodel.BaseViewModel
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.model.EventFile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EventViewModel @Inject constructor(
    private val createEventLocally: CreateEventLocally,
    private val eventRepository: EventRepository,
    private val fileRepository: FileRepository,
    private val analyticsManager: AnalyticsManager,
    private val uploadManager: UploadManager,
    private val downloadManager: DownloadManager,
    private val preferencesManager: PreferencesManager,
    private val networkManager: NetworkState,
    private val toaster: Toaster,
) : BaseViewModel() {

    companion object {
        const val EVENTS_LIMIT = 30
    }

    /**
     * Each Event in every PagingData page becomes a UI model. The mapping lambda reads
     * onEventSelected, onRefresh and the signals only when a page is mapped during collection, not
     * while this property is initialized.
     */
    val eventsFlow = eventRepository.observeEvents(EVENTS_LIMIT).map { pagingData ->
        pagingData.map { event ->
            event.toEventUiModel(
                onClick = onEventSelected,
                openEvent = openEventSignal,
                onShare = shareEventSignal,
                onDelete = deleteEventSignal,
                onRefresh = onRefresh,
                networkManager = networkManager,
                preferencesManager = preferencesManager,
            )
        }
    }

    private val onEventSelected: (Event) -> Unit = { postEvent(EventsAction.Selected(it)) }

    // Syncs uploads and downloads, then reports completion
    private val onRefresh: () -> Unit = {
        viewModelScope.launchSafely {
            uploadManager.sync(onlyLocal = true)
            downloadManager.sync(onlyLocal = true)
            preferencesManager.setSynced(true)
            refreshCompleteSignal.call()
            toaster.show(R.string.synchronization)
        }
    }
    val openEventSignal = SingleLiveEvent<Event>()
    val shareEventSignal = SingleLiveEvent<Event>()
    val deleteEventSignal = SingleLiveEvent<Event>()
    val copyLinkSignal = SingleLiveEvent<String>()
    val clearSelectionSignal = SingleLiveEvent<Unit>()
    val errorSignal = SingleLiveEvent<Unit>()
    val refreshCompleteSignal = SingleLiveEvent<Unit>()

    /**
     * The callback receives a Result. Only a LocalEventException produces feedback (an error
     * signal plus the limit toast); successes and other failures show nothing here.
     */
    fun createEvent(name: String) = createEventLocally(name) {
        if (it.exceptionOrNull() is LocalEventException) {
            errorSignal.value = Unit
            toaster.show(R.string.error_local_events_limit)
        }
    }

    /**
     * The event is always saved, but the synced toast appears only when the event is not local.
     */
    fun saveLocalEvent(event: Event) = viewModelScope.launchSafely {
        eventRepository.save(event)
        if (event.isLocal) return@launchSafely
        toaster.show(EventStringIds.event_synced)
    }

    fun updateEventFlag(eventId: String, isTop: Boolean) {
        // Uses plain launch on the IO dispatcher rather than launchSafely.
        viewModelScope.launch(Dispatchers.IO) {
            eventRepository.updateFlag(eventId, isTop)
        }
    }

    /**
     * Analytics is tracked before the load, so it is recorded even when the load then fails.
     */
    fun loadEvent(eventId: String) = viewModelScope.launchSafely {
        try {
            analyticsManager.track(
                TrackerEvent.eventLoaded(
                    sessionHeader = preferencesManager.getSessionId()
                )
            )
            val event = eventRepository.loadEvent(eventId)
            postEvent(EventsAction.Selected(event))
        } catch (e: HttpException) {
            // 404 and 403 are shown as an unavailable event. Every other HTTP code goes to
            // postError. Non-HTTP exceptions are not caught here.
            if (e.code() == 404 || e.code() == 403) {
                toaster.show(EventStringIds.event_unavailable)
            } else {
                postError(e)
            }
        }
    }

    fun removeEvent(event: Event) = viewModelScope.launchSafely {
        eventRepository.remove(event.id)
        toaster.show(EventStringIds.event_removed, event.name)
    }

    /**
     * Local events are saved. Any other event only has its flag cleared.
     */
    fun toggleEventSync(event: Event) {
        when {
            event.isLocal -> saveLocalEvent(event)
            else -> updateEventFlag(event.id, false)
        }
    }

    fun onEventPairSelected(pair: Pair<Event, String>) {
        // The selection is cleared before validation, so it is cleared even when the rename is
        // rejected.
        clearSelectionSignal.call()
        val (item, localName) = pair
        viewModelScope.launchSafely {
            // Only the emptiness check and renameLocal use the trimmed name; the equality,
            // existence and remote rename steps use localName as given. Example: item "Trip",
            // localName "Beach" is non-empty, differs and, if not taken, is renamed.
            val name = localName.trim()
            if (name.isEmpty()) {
                toaster.show(EventStringIds.event_name_empty)
                return@launchSafely
            }
            if (item.name == localName) {
                // Name unchanged
                eventRepository.updateFlag(item.id, false)
                return@launchSafely
            }
            if (eventRepository.nameExists(localName)) {
                toaster.show(EventStringIds.event_name_exists)
                return@launchSafely
            }
            if (item.isLocal) {
                // For local events the renamed Event is posted as selected through the callback.
                eventRepository.renameLocal(item.id, name) { postEvent(EventsAction.Selected(it)) }
                analyticsManager.track(TrackerEvent.eventRenamed(localName))
            } else {
                // Remote renames clear the flag afterwards, matching the unchanged-name branch.
                eventRepository.rename(item.id, localName)
                eventRepository.updateFlag(item.id, false)
            }
        }
    }

    fun uploadFile(file: EventFile) = viewModelScope.launchSafely {
        // The file is addressed by its parent event's id plus its own id.
        eventRepository.syncFile(file.event.id, file.id)
        toaster.show(EventStringIds.file_sync_started)
    }


    fun shareEvent(eventId: String) = viewModelScope.launchSafely {
        val link = fileRepository.createShareLink(eventId)
        // The created link goes to the UI through copyLinkSignal.
        copyLinkSignal.value = link
    }
}
