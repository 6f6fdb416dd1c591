/*
 * Builds a paged list of event items that waits for arguments: setArgs pushes FilesArgs into a
 * state flow, and each new value restarts paging through transformLatest, cancelling the previous
 * pager. Pages come from ItemSource for the args' event id, 200 per page without placeholders,
 * with headers inserted where the created value changes. Headers receive the navigation event, and
 * refresh only fires refreshSignal for observers.
 */
package events.files

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import app.livedata.SingleLiveEvent
import app.ui.header.HeaderAdapterItem
import app.viewmodel.BaseViewModel
import arguments.FilesArgs
import items.ListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import resources.ResourceManager
import source.ItemSource

class EventFilesLoaderViewModel(
    context: Context,
    resourceManager: ResourceManager
) : BaseViewModel() {

    /**
     * Null until setArgs runs, so filterNotNull keeps items silent until then; setting args equal
     * to the current ones emits nothing new.
     */
    private val argsState = MutableStateFlow<FilesArgs?>(null)
    val items: Flow<PagingData<Any>>

    val navigation = SingleLiveEvent<Unit>()
    val refreshSignal = SingleLiveEvent<Unit>()

    init {
        // Paging calls the factory again after each invalidation, so every generation gets a fresh
        // ItemSource bound to these args.
        items = argsState.filterNotNull().transformLatest { args ->
            val pager = Pager(
                config = PagingConfig(
                    pageSize = 200,
                    enablePlaceholders = false,
                ),
                pagingSourceFactory = {
                    ItemSource(
                        context = context,
                        resourceManager = resourceManager,
                        eventId = args.eventId()
                    )
                }
            )

            emitAll(
                pager.flow.map { page ->
                    // A header goes before every item whose created value differs from the one before it
                    page.insertSeparators<ListItem, Any> { prev: ListItem?, cur: ListItem? ->
                        if (cur == null) {
                            // cur is null past the last item, so no trailing header is added.
                            null
                        } else if (prev == null || prev.created != cur.created) {
                            HeaderAdapterItem(
                                value = cur.created,
                                showSelectAll = !args.hideSelectAll(),
                                showMeNavigation = navigation
                            )
                        } else {
                            null
                        }
                    }
                }
            )
        }
    }

    fun setArgs(args: FilesArgs) {
        argsState.value = args
    }

    fun refresh() = refreshSignal.call()

    companion object

}
