/*
 * Shows one event's details and its paged file list, and runs the file and rename actions the
 * screen triggers. Calling setEventId starts two flows from the same id: one watches the event and
 * keeps currentEvent, the name and the owner-deleted flag up to date, and the other builds paged
 * file rows with group headers. Most actions read currentEvent with !!, so they need at least one
 * event to have been emitted first. Results come back to the UI as LiveData values, single-shot
 * events, toasts or postEvent calls.
 */
package app.events.detail

import A9.EventAction
import Qa.RetryUploadFileUseCase
import Qa.UploadFilesUseCase
import J9.EventStringIds
import L9.DownloadManager
import L9.PreferencesManager
import La.FileStringIds
import M9.EventRepository
import M9.FileRepository
import N9.DeleteFilesUseCase
import N9.DownloadFilesUseCase
import Sa.OwnerNameException
import T8.ResourceManager
import W8.SingleLiveEvent
import Z8.NetworkState
import a9.CommonEvents
import app.ui.header.HeaderAdapterItem
import app.toast.Toaster
import app.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.model.EventFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import Xa.FileStateMapper

class EventDetailViewModel(
    private val fileRepository: FileRepository,
    private val eventRepository: EventRepository,
    private val uploadFiles: UploadFilesUseCase,
    private val retryUploadFile: RetryUploadFileUseCase,
    private val deleteFiles: DeleteFilesUseCase,
    private val downloadFiles: DownloadFilesUseCase,
    private val downloadManager: DownloadManager,
    private val preferencesManager: PreferencesManager,
    private val resourceManager: ResourceManager,
    private val networkManager: NetworkState,
    private val toaster: Toaster,
) : BaseViewModel() {

    /**
     * Stays null until setEventId is called, and filterNotNull holds both flows back until then.
     * StateFlow drops a value equal to the current one, so setting the same id again does not
     * restart the flows.
     */
    private val eventIdFlow = MutableStateFlow<String?>(null)
    /**
     * Written only in the onEach below. It holds the last emitted event, and the diffs against the
     * next emission are taken from it.
     */
    private var currentEvent: Event? = null

    /**
     * flatMapLatest drops the previous event's observation as soon as a new id arrives.
     */
    private val filesFlow = eventIdFlow.filterNotNull().flatMapLatest { id ->
        eventRepository.observeEvent(id)
    }.flowOn(Dispatchers.Default).onEach { event ->
        val prev = currentEvent
        // On the first emission prev is null, so prev?.name is null and a non-null name is always
        // posted.
        if (event.name != prev?.name) {
            eventNameLD.postValue(event.name)
        }
        // The flag is posted on the first emission no matter its value. After that it is posted
        // only when it changes, for example false to true.
        if (prev == null || event.isOwnerDeleted != prev.isOwnerDeleted) {
            ownerDeletedLD.postValue(event.isOwnerDeleted)
        }
        currentEvent = event
    }.catch {
        postEvent(CommonEvents.CloseRequested)
    }

    /**
     * The flow, and so currentEvent, only runs while this LiveData has an active observer.
     */
    val eventFilesLD: LiveData<Event> = filesFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * True when at least one photo or video exists, for example 0 photos and 2 videos gives true.
     */
    val fileStateLD: LiveData<Boolean> = eventFilesLD.map {
        it.photosCount + it.videosCount > 0
    }

    val eventNameLD = MutableLiveData<String>()
    val ownerDeletedLD = MutableLiveData(false)
    val eventNameChangedLD = MutableLiveData(false)

    // Paged file items, with a header inserted wherever the group title changes
    val fileListItemFlow = eventIdFlow.filterNotNull().flatMapLatest { id ->
        fileRepository.getFiles(id, FILES_PAGING_SIZE)
            .map { pagingData ->
                pagingData.map { file ->
                    FileStateMapper.map(
                        file,
                        onFileClick,
                        openFileEvent,
                        fileOpenedEvent,
                        isSignedOwner,
                        resourceManager,
                        networkManager,
                        preferencesManager
                    )
                }
            }
            .map { pagingData ->
                pagingData.insertSeparators { before, after ->
                    when {
                        // No header after the last item.
                        after == null -> null
                        // For groups X, X, Y this puts a header for X before the first item and
                        // one for Y before the third.
                        before == null -> HeaderAdapterItem(after.groupTitle, true, headerClickEvent)
                        before.groupTitle != after.groupTitle -> HeaderAdapterItem(after.groupTitle, true, headerClickEvent)
                        else -> null
                    }
                }
            }
            .cachedIn(viewModelScope)
    }

    /**
     * A file with an operation whose status is anything other than 3 only shows a toast. Otherwise
     * the file is opened, which needs currentEvent to be loaded.
     */
    private val onFileClick: (EventFile) -> Unit = {
        if (!it.currentFileOperation.isNull() && it.currentFileOperation.status != 3) {
            toaster.show(EventStringIds.fileOperationInProgress)
        } else {
            postEvent(EventAction.OpenFile(currentEvent!!, it.id))
        }
    }
    val openFileEvent = SingleLiveEvent<EventFile>()
    val fileOpenedEvent = SingleLiveEvent<EventFile>()
    val headerClickEvent = SingleLiveEvent<Unit>()
    val refreshEventEvent = SingleLiveEvent<Unit>()
    val fileSavedEvent = SingleLiveEvent<Unit>()
    val fileDeletedEvent = SingleLiveEvent<String>()
    val isSignedOwner = MutableLiveData(false)
    val ownerName = SingleLiveEvent<String>()
    val editEventEvent = SingleLiveEvent<Event>()

    fun setEventId(eventId: String) {
        eventIdFlow.value = eventId
    }

    fun onFileAction(file: EventFile) {
        // Operation values other than 0 and 1 are ignored.
        when (file.currentFileOperation.operation) {
            0 -> addFiles(listOf(file))
            1 -> {
                // Cancels the download for this file's id and tells the user it was cancelled.
                downloadManager.cancel(file.id)
                toaster.show(FileStringIds.downloadCancelled)
            }
        }
    }

    fun onEditEvent() {
        editEventEvent.postValue(currentEvent!!)
    }

    fun onRefreshFiles() {
        refreshEventEvent.call()
    }

    fun onSaveOwnerName() {
        // The flag is saved before the event is posted, so it is already set when the action is
        // handled.
        preferencesManager.setOwnerNameSaved(true)
        postEvent(EventAction.SaveOwner(currentEvent!!))
    }

    fun onOpenEvent() {
        postEvent(EventAction.OpenEvent(currentEvent!!))
    }

    fun onDeleteFile(file: EventFile) {
        retryUploadFile.invoke(RetryUploadFileUseCase.Params(file))
    }

    fun addFiles(files: List<EventFile>) {
        // The result callback hides this loading indicator again on both success and failure.
        showLoading()
        deleteFiles.invoke(DeleteFilesUseCase.Params(currentEvent!!, files), ::onDeleteResult)
    }

    fun downloadFiles(files: List<EventFile>) {
        downloadFiles.invoke(files)
        toaster.show(EventStringIds.downloadStarted)
    }

    private fun onDeleteResult(result: Result<Unit>) {
        result.onFailure {
            postError(it)
            hideLoading()
        }.onSuccess {
            hideLoading()
        }
    }

    fun openFile(file: EventFile) {
        launchSafely(loading = false) {
            // The toast is shown only when prepareFile returns without throwing.
            eventRepository.prepareFile(file.event.id, file.id)
            toaster.show(EventStringIds.filePrepared)
        }
    }

    fun deleteFiles(files: List<EventFile>) {
        launchSafely(loading = false) {
            // The message returned by the repository is passed on as it is to the fileDeletedEvent
            // observers.
            val message = fileRepository.deleteFiles(files)
            fileDeletedEvent.postValue(message)
        }
    }

    fun uploadFiles(filesData: List<EventFile>) {
        uploadFiles.invoke(UploadFilesUseCase.Params(currentEvent!!, filesData)) { it -> onUploadResult(it) }
    }

    /**
     * Success needs no handling. An owner-name failure posts the event's owner name to ownerName
     * instead of showing an error.
     */
    private fun onUploadResult(result: Result<Unit>) {
        result.onFailure {
            when (it) {
                is OwnerNameException -> ownerName.postValue(currentEvent!!.ownerName)
                else -> postError(it)
            }
        }
    }

    /**
     * Compares the edited name in eventNameLD with the loaded event's name, and calls the
     * repository only when they differ.
     */
    fun loadEvent() {
        launchSafely(loading = false) {
            var exception: Exception? = null
            // This value is first set by the event flow's first emission, so a loaded event is
            // needed here.
            val newName = eventNameLD.value!!
            if (newName != currentEvent!!.name) {
                when {
                    // An empty name is put back on the main thread right away, and the user is
                    // warned.
                    newName.isEmpty() -> {
                        withContext(Dispatchers.Main) {
                            eventNameLD.value = currentEvent!!.name
                            toaster.show(EventStringIds.eventNameEmpty)
                        }
                    }
                    currentEvent!!.name == newName -> {
                        eventNameLD.postValue(currentEvent!!.name)
                    }
                    // A true result is treated as the name being taken, and the old name is
                    // restored.
                    eventRepository.checkEventName(newName) -> {
                        eventNameLD.postValue(currentEvent!!.name)
                        toaster.show(EventStringIds.eventNameTaken)
                    }
                    else -> {
                        // An update failure is caught and handled below, so fileSavedEvent still
                        // fires afterwards.
                        try {
                            eventRepository.updateEventName(currentEvent!!.id, newName)
                        } catch (ex: Exception) {
                            exception = ex
                        }
                    }
                }
            }
            exception?.let {
                eventNameLD.postValue(currentEvent!!.name)
                // A 403 response gets its own toast. Every other failure goes to postError.
                if (it is HttpException && it.code() == 403) {
                    toaster.show(EventStringIds.renameForbidden)
                } else {
                    postError(it)
                }
            }
            // Runs after every branch that finishes without throwing, including the rejected
            // renames.
            withContext(Dispatchers.Main) {
                fileSavedEvent.call()
            }
        }
    }

    companion object {
        /**
         * Page size passed to fileRepository.getFiles.
         */
        private const val FILES_PAGING_SIZE = 60
    }
}
