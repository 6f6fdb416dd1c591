/*
 * Starts fetching the next page of a folder's files when the list is idle, meaning Loaded or
 * Error. The last page must have been full, or nothing loaded yet. It launches a repository call
 * in the given scope and immediately returns a Loading state. The outcome arrives later as
 * LoadFailed or FilesLoaded through internalActionConsumer.
 */
package sharefile.reducers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mvi.Reducer
import mvi.UiAction
import mvi.UiEvent
import paging.ListState.LoadStatus
import repository.ShareFileRepository
import screen.ScreenAction
import screen.ScreenState

/**
 * Loads the next page of files unless the previously loaded page came back incomplete.
 */
class PageLoadReducer(
    private val shareFileRepository: ShareFileRepository,
) : Reducer<ScreenAction.LoadNextPage, ScreenState> {
    companion object {
        private const val PAGE_SIZE = 20
    }

    override fun accepts(state: ScreenState): Boolean = when (state.list.status) {
        is LoadStatus.Error, is LoadStatus.Loaded -> true
        is LoadStatus.Loading -> false
    }

    override fun ScreenAction.LoadNextPage.reduce(
        state: ScreenState,
        scope: CoroutineScope,
        internalActionConsumer: (UiAction) -> Unit,
        eventConsumer: (UiEvent) -> Unit,
    ): ScreenState {
        require(state.list.status !is LoadStatus.Loading)
        // A short page means the end of the list was reached; nothing was loaded yet when it is 0
        if (state.loadedCount != PAGE_SIZE && state.loadedCount != 0) {
            return state
        }
        scope.launch {
            // Page numbers start at 1 and come from the number of items already held. With 40
            // items, page = 40 / 20 + 1 = 3.
            val page = state.list.items.size / PAGE_SIZE + 1
            val result = shareFileRepository.getFiles(folderId = state.folderId, count = PAGE_SIZE, page = page)
            result.result(
                { error -> internalActionConsumer(ScreenAction.LoadFailed(error)) },
                { files -> internalActionConsumer(ScreenAction.FilesLoaded(files)) }
            )
        }
        // Switching to Loading makes accepts reject further LoadNextPage actions until the
        // launched call reports back.
        return ScreenState(
            state.folderId,
            state.list.copy(status = LoadStatus.Loading),
            state.loadedCount,
            state.extra,
        )
    }
}
