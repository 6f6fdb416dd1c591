/*
 * Supplies a file picker screen with a paged list of one event's uploaded files, plus the
 * visibility and click events of a floating action button. init pushes the event id into a
 * replaying flow, and fileItems switches to the repository's pages for the latest id, keeping only
 * uploaded files as adapter items.
 */
package com.meltavex.events.feature.files_picker.platform.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map

import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragmentArgs
import com.meltavex.events.feature.files_picker.platform.ui.mapper.toPickEventFileAdapterItem

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class EventFilePickerViewModel(
    private val fileRepository: FileRepository,
    private val resourceManager: ResourceManager,
) : BaseViewModel() {

    companion object {
        private const val PAGE_SIZE = 30
    }

    /**
     * replay = 1 lets a collector that subscribes after init still get the id, and DROP_OLDEST
     * keeps tryEmit from failing, so a newer id replaces the older one.
     */
    private val eventId = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * flatMapLatest cancels the previous id's paging stream once a new id arrives, and nothing is
     * emitted before init.
     */
    val fileItems: Flow<PagingData<AbstractAdapterItem>> = eventId
        .flatMapLatest { eventId ->
            fileRepository.getFiles(eventId, PAGE_SIZE)
                .map { data ->
                    data.filter { it.isUploaded }.map { it.toPickEventFileAdapterItem(resourceManager) }
                }
        }

    val onFabClickEvent = SingleLiveEvent<Unit>()

    val isFabVisible = MutableLiveData<Boolean>()

    fun init(args: EventFilePickerFragmentArgs) {
        eventId.tryEmit(args.eventId)
        // A null selectedFileId sets null rather than false, while an empty string sets false.
        isFabVisible.value = args.selectedFileId?.isNotEmpty()
    }

    fun onFabClick() {
        onFabClickEvent.call()
    }
}
