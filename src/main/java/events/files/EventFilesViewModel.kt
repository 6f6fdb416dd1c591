/*
 * Turns search arguments into a paged list of uploaded files: updateQuery stores the query in a
 * state flow, and each new query restarts the repository search through transformLatest, dropping
 * the older stream. Each page keeps only uploaded files and maps them to file items. searchActive
 * and refreshSignal are exposed for observers.
 */
package events.files

import androidx.lifecycle.MutableLiveData
import androidx.paging.filter
import androidx.paging.map
import app.livedata.SingleLiveEvent
import app.viewmodel.BaseViewModel
import arguments.SearchArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import mappers.toFileItem
import repository.FileRepository
import resources.ResourceManager

class EventFilesViewModel(
    private val fileRepository: FileRepository,
    private val resourceManager: ResourceManager
) : BaseViewModel() {

    private val queryFlow = MutableStateFlow<String?>(null)

    val items = queryFlow
        .filterNotNull()
        .transformLatest { query ->
            emitAll(
                fileRepository.search(query, PAGE_SIZE)
                    .map { page ->
                        page.filter { it.isUploaded }
                            .map { it.toFileItem(resourceManager = resourceManager) }
                    }
            )
        }

    val refreshSignal = SingleLiveEvent<Unit>()
    val searchActive = MutableLiveData<Boolean?>()

    fun updateQuery(args: SearchArgs) {
        // A null query is dropped by filterNotNull, so the previous search stays in place.
        queryFlow.value = args.query()
        // True for non-empty text, false for empty text, null when text is null.
        searchActive.value = args.text()?.isNotEmpty()
    }

    fun refresh() = refreshSignal.call()

    companion object {
        private const val PAGE_SIZE = 30
    }

}
