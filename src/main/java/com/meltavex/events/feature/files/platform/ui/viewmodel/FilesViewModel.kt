/*
 * Drives a screen that lists one event's files as paged items with date headers. It lets the user
 * upload, download, delete, share, retry or cancel file operations, rename the event and change
 * its cover. Calling init feeds an event id into a replayed shared flow, and both the event flow
 * and the paged file flow restart from it. The event flow caches the latest event in a field that
 * many actions read with a non-null assertion, so those actions need the event to have loaded
 * first. Results reach the UI through LiveData, single-shot events, toasts and coordinator events.
 */
package com.meltavex.events.feature.files.platform.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map

import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.manager.NetworkManager
import com.meltavex.events.base.platform.navigation.GlobalCoordinatorEvent
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.item.HeaderAdapterItem
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.domain.manager.DownloadManager
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.repository.EventRepository
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.domain.usecase.DeleteFiles
import com.meltavex.events.domain.usecase.DownloadFiles
import com.meltavex.events.feature.files.R
import com.meltavex.events.feature.files.domain.usecase.RetryUploadFile
import com.meltavex.events.feature.files.domain.usecase.UploadFiles
import com.meltavex.events.feature.files.platform.exception.NotEnoughFreeSpaceException
import com.meltavex.events.feature.files.platform.ui.item.AbstractFileAdapterItem
import com.meltavex.events.feature.files.platform.ui.mapper.toFileAdapterItem
import com.meltavex.events.utils.FileData

import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class FilesViewModel(
    private val fileRepository: FileRepository,
    private val eventRepository: EventRepository,
    private val uploadFiles: UploadFiles,
    private val retryUploadFile: RetryUploadFile,
    private val deleteFiles: DeleteFiles,
    private val downloadFiles: DownloadFiles,
    private val downloadManager: DownloadManager,
    private val preferencesManager: PreferencesManager,
    private val resourceManager: ResourceManager,
    private val networkManager: NetworkManager,
    private val toaster: Toaster,
) : BaseViewModel() {

    companion object {
        /**
         * Passed as the page size to fileRepository.getFiles for every id.
         */
        private const val PAGE_SIZE = 30
    }

    /**
     * Latest event seen by eventFlow, null until the first emission; the onEach step compares
     * against it so only changed values are posted.
     */
    private var event: Event? = null
    /**
     * Replay of one lets every later collector start from the current id, and dropping the oldest
     * means tryEmit never fails for lack of buffer space.
     */
    private val eventId = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * transformLatest cancels the previous repository subscription whenever a new id arrives;
     * flowOn moves only the upstream to IO, so onEach runs in the collector's context. Any failure
     * upstream or in onEach ends the flow and navigates back.
     */
    private val eventFlow: Flow<Event> = eventId
        .transformLatest { eventId -> emitAll(eventRepository.getEventFlow(eventId)) }
        .flowOn(Dispatchers.IO)
        .onEach {
            // On the first emission event is null, so null differs from the name and the name is
            // always posted once.
            if (it.name != event?.name) {
                eventName.postValue(it.name)
            }
            // let yields null while event is null, and null != false is true, so the first
            // emission always posts; afterwards it posts only when the flag changes.
            if (event?.let { event -> it.isOwnerDeleted != event.isOwnerDeleted } != false) {
                isOwnerDeleted.postValue(it.isOwnerDeleted)
            }
            // Updated only after both comparisons, which need the previous value.
            event = it
        }
        .catch { sendCoordinatorEvent(GlobalCoordinatorEvent.Back) }
    /**
     * The library collects the flow only while this LiveData has active observers, so the event
     * field and eventName update only during that time.
     */
    val eventLiveData = eventFlow.asLiveData(viewModelScope.coroutineContext)
    /**
     * True when there is at least one photo or video, e.g. 0 photos and 2 videos gives 2 > 0.
     */
    val isChangeCoverPhotoButtonVisible =
        eventLiveData.map { it.photosCount + it.videosCount > 0 }
    /**
     * Posted from the event flow and also edited by the UI; onSaveEventClick reads the edited
     * value.
     */
    val eventName = MutableLiveData<String>()
    val isOwnerDeleted = MutableLiveData(false)
    /**
     * The fields passed below, declared later in the class, are read only when this flow is
     * collected, after construction has finished. Each new id starts a fresh paging stream.
     */
    val fileItems = eventId.transformLatest { eventId ->
        emitAll(
            fileRepository.getFiles(eventId, PAGE_SIZE)
                .map { pagingData ->
                    pagingData.map {
                        // Every item gets the same click callbacks, the shared selection-mode
                        // LiveData and the managers it needs to build its state.
                        it.toFileAdapterItem(
                            onFileClick,
                            onCancelOperationClickEvent,
                            onRetryUploadClickEvent,
                            inSelectionMode,
                            resourceManager,
                            networkManager,
                            preferencesManager
                        )
                    }
                }.map { pagingData ->
                    pagingData.insertSeparators<AbstractFileAdapterItem, AbstractAdapterItem> { before, after ->
                        when {
                            // end of data
                            after == null -> null
                            // beginning date or new date
                            before == null || before.created != after.created -> {
                                // For items created on A, A, B, a header goes before the first A
                                // (before is null) and another before B; the second A gets none.
                                HeaderAdapterItem(after.created, true, onHeaderClickEvent)
                            }
                            else -> null
                        }
                    }
                }
        )
    }
    /**
     * Casts the clicked item to EventFile, so any other type throws; opens the viewer at that file
     * within the cached event.
     */
    private val onFileClick = {
        file: Any ->
        file as EventFile
        sendCoordinatorEvent(HomeFlowCoordinatorEvent.Viewer(event!!, file.id))
    }
    val onCancelOperationClickEvent = SingleLiveEvent<EventFile>()
    val onRetryUploadClickEvent = SingleLiveEvent<EventFile>()
    val onHeaderClickEvent = SingleLiveEvent<Pair<Boolean, HeaderAdapterItem>>()
    val enableEventEditModeEvent = SingleLiveEvent<Unit>()
    val disableEventEditModeEvent = SingleLiveEvent<Unit>()
    val shareFilesUrlEvent = SingleLiveEvent<String>()
    /**
     * Shared by every file item built above.
     */
    val inSelectionMode = MutableLiveData(false)
    val showNotEnoughFreeSpaceDialogEvent = SingleLiveEvent<String>()
    val showChangeCoverDialogEvent = SingleLiveEvent<Event>()

    fun init(eventId: String) {
        // tryEmit on a replay-1 flow that drops the oldest never suspends; a repeated call replaces the id and
        // restarts both the event and file flows.
        this.eventId.tryEmit(eventId)
    }

    /**
     * The callback receives a Result; a success does nothing, a space shortage shows a dialog
     * naming the event owner, and any other error goes to sendError.
     */
    fun upload(filesData: List<FileData>) {
        uploadFiles(UploadFiles.Params(event!!, filesData)) {
            it.exceptionOrNull()?.let {
                when (it) {
                    is NotEnoughFreeSpaceException -> {
                        showNotEnoughFreeSpaceDialogEvent.postValue(event!!.ownerName)
                    }
                    else -> {
                        sendError(it)
                    }
                }
            }
        }
    }

    fun shareFiles(files: List<EventFile>) {
        viewModelScope.safeLaunch {
            shareFilesUrlEvent.postValue(fileRepository.createShareUrl(files))
        }
    }

    /**
     * Loading is shown before the call and hidden once per result, on either the failure or the
     * success path.
     */
    fun deleteFiles(files: List<EventFile>) {
        showLoading()
        deleteFiles(DeleteFiles.Params(event!!, files)) {
            it.exceptionOrNull()?.let {
                sendError(it)
                hideLoading()
            }
            if (it.isSuccess) {
                hideLoading()
            }
        }
    }

    /**
     * The toast appears as soon as the download is requested, not when it finishes.
     */
    fun downloadFiles(files: List<EventFile>) {
        downloadFiles.invoke(files)
        toaster.showToast(R.string.download_has_started)
    }

    fun setCover(file: EventFile) {
        // The toast is shown only if setCover returns without throwing.
        viewModelScope.safeLaunch {
            eventRepository.setCover(file.event.id, file.id)
            toaster.showToast(R.string.cover_successfully_changed)
        }
    }

    fun onCancelOperationClick(file: EventFile) {
        // Code 0 routes through deleteFiles, with its loading and error handling. Code 1 cancels
        // the download on the IO scheduler and ignores its errors. Any other code does nothing.
        when (file.currentFileOperation.operation) {
            0 -> {
                deleteFiles(listOf(file))
            }
            1 -> {
                downloadManager.cancel(file.id)
                    .subscribeOn(Schedulers.io())
                    .onErrorComplete()
                    .subscribe()
                toaster.showToast(R.string.download_canceled)
            }
        }
    }

    fun onRetryUploadClick(file: EventFile) {
        retryUploadFile(RetryUploadFile.Params(file))
    }

    fun onEditEventClick() {
        enableEventEditModeEvent.call()
    }

    /**
     * Compares the edited name with the cached one. An empty name or a name already taken restores
     * the old one with a toast, and a failed update restores it too. Edit mode is switched off
     * after any branch that completes.
     */
    fun onSaveEventClick() {
        viewModelScope.safeLaunch {
            // Throws if eventName has never been set.
            val newEventName = eventName.value!!
            when {
                newEventName == event!!.name -> {
                }
                newEventName.isEmpty() -> {
                    // A direct value assignment must happen on the main thread, so this branch
                    // switches there instead of posting.
                    withContext(Dispatchers.Main) {
                        eventName.value = event!!.name
                        toaster.showToast(R.string.event_name_cannot_be_empty)
                    }
                }
                event!!.name == newEventName -> {
                    eventName.postValue(event!!.name)
                }
                eventRepository.isEventExists(newEventName) -> {
                    eventName.postValue(event!!.name)
                    toaster.showToast(R.string.event_exists)
                }
                else -> try {
                    eventRepository.updateEventName(event!!.id, newEventName)
                } catch (exception: Exception) {
                    eventName.postValue(event!!.name)
                    when {
                        // A 403 response shows a not-owner toast; other failures go to sendError.
                        exception is HttpException && exception.code() == HttpURLConnection.HTTP_FORBIDDEN -> {
                            toaster.showToast(R.string.error_not_the_owner)
                        }
                        else -> sendError(exception)
                    }
                }
            }
            // This call is made on the main thread, unlike the postValue updates above.
            withContext(Dispatchers.Main) {
                disableEventEditModeEvent.call()
            }
        }
    }

    fun onMembersClick() {
        sendCoordinatorEvent(HomeFlowCoordinatorEvent.Members(event!!))
    }

    fun onInviteClick() {
        // The tooltip flag is set before navigating, so it is recorded even though the screen is
        // left.
        preferencesManager.inviteMembersTooltipShown = true
        sendCoordinatorEvent(HomeFlowCoordinatorEvent.ShareInviteUrl(event!!))
    }

    fun onChangeCoverClick() {
        // Posts the cached event, which is still null if the event has not loaded.
        showChangeCoverDialogEvent.postValue(event)
    }
}
