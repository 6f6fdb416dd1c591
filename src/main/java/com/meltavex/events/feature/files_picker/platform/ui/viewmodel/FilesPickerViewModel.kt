/*
 * Produces a paged list of device files with a date header before each new group of dates, and
 * passes FAB clicks to the UI. init pushes the picker arguments into a replayed shared flow. Each
 * new set of arguments makes fileItems drop the previous Pager and start a new one over
 * FilePagingSource. Every header is given onHeaderClickEvent.
 */
package com.meltavex.events.feature.files_picker.platform.ui.viewmodel

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.item.HeaderAdapterItem
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.feature.files_picker.data.FilePagingSource
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragmentArgs
import com.meltavex.events.feature.files_picker.platform.ui.item.PickFileAdapterItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class FilesPickerViewModel(
    context: Context,
    resourceManager: ResourceManager
) : BaseViewModel() {

    companion object {
        /**
         * Placeholders are disabled, so only items that have actually loaded appear in the list.
         */
        const val PAGE_SIZE = 200
    }

    /**
     * With a replay of one, a collector that subscribes after init still gets the latest
     * arguments. A newer emission replaces the older one.
     */
    private val args = MutableSharedFlow<FilesPickerFragmentArgs>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * For example, creation dates A, A, B become Header(A), A, A, Header(B), B, and nothing is
     * added after the last item. onHeaderClickEvent is read only inside lambdas that run during
     * collection, so it is already initialized even though it is declared below.
     */
    @ExperimentalCoroutinesApi
    val fileItems: Flow<PagingData<AbstractAdapterItem>> = args.flatMapLatest { args ->
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { FilePagingSource(context, resourceManager, args.onlyPhotos) }
            .flow
            // A header goes in front of every item whose creation date differs from the previous one
            .map { it.insertSeparators { before: PickFileAdapterItem?, after: PickFileAdapterItem? ->
                if (after == null) null else if (before == null) HeaderAdapterItem(after.created, !args.singleChoice, onHeaderClickEvent) else
                    if (before.created != after.created) HeaderAdapterItem(after.created, !args.singleChoice, onHeaderClickEvent) else null
            } }
    }

    val onHeaderClickEvent = SingleLiveEvent<Pair<Boolean, HeaderAdapterItem>>()
    val onFabClickEvent = SingleLiveEvent<Unit>()

    fun init(args: FilesPickerFragmentArgs) {
        // tryEmit never suspends on a replay-1 flow that drops the oldest, so init can be called from the main
        // thread.
        this.args.tryEmit(args)
    }

    fun onFabClick() {
        onFabClickEvent.call()
    }
}
