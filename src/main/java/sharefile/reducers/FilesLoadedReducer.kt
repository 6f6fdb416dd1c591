/*
 * Handles a successful page fetch. While the list is Loading, it appends the fetched files to the
 * current items and sets the status to Loaded. loadedCount records how many files this page held,
 * and PageLoadReducer later compares that value with its page size.
 */
package sharefile.reducers

import kotlinx.coroutines.CoroutineScope
import mvi.Reducer
import mvi.UiAction
import mvi.UiEvent
import paging.ListState.LoadStatus
import screen.ScreenAction
import screen.ScreenState

/**
 * Appends the newly loaded files to the existing list and records the size of the loaded page.
 */
class FilesLoadedReducer : Reducer<ScreenAction.FilesLoaded, ScreenState> {

    override fun accepts(state: ScreenState): Boolean = when (state.list.status) {
        is LoadStatus.Loading -> true
        is LoadStatus.Error, is LoadStatus.Loaded -> false
    }

    override fun ScreenAction.FilesLoaded.reduce(
        state: ScreenState,
        scope: CoroutineScope,
        internalActionConsumer: (UiAction) -> Unit,
        eventConsumer: (UiEvent) -> Unit,
    ): ScreenState {
        // Both checks restate accepts. This reduce is only valid while the status is Loading, and
        // any other status throws IllegalArgumentException.
        require(state.list.status !is LoadStatus.Error)
        require(state.list.status !is LoadStatus.Loaded)
        return ScreenState(
            folderId = state.folderId,
            list = state.list.copy(
                items = state.list.items + files,
                status = LoadStatus.Loaded
            ),
            loadedCount = files.size,
            extra = state.extra
        )
    }
}
