/*
 * Turns a failed page fetch into an Error status while the list is Loading. The failure is
 * converted with toUiError. folderId, items, loadedCount and extra are kept, so files loaded
 * before the failure stay on screen.
 */
package sharefile.reducers

import errors.toUiError
import kotlinx.coroutines.CoroutineScope
import mvi.Reducer
import mvi.UiAction
import mvi.UiEvent
import paging.ListState.LoadStatus
import screen.ScreenAction
import screen.ScreenState

class LoadingErrorReducer : Reducer<ScreenAction.LoadFailed, ScreenState> {

    override fun accepts(state: ScreenState): Boolean = when (state.list.status) {
        is LoadStatus.Loading -> true
        is LoadStatus.Error, is LoadStatus.Loaded -> false
    }

    override fun ScreenAction.LoadFailed.reduce(
        state: ScreenState,
        scope: CoroutineScope,
        internalActionConsumer: (UiAction) -> Unit,
        eventConsumer: (UiEvent) -> Unit,
    ): ScreenState {
        require(state.list.status !is LoadStatus.Error)
        require(state.list.status !is LoadStatus.Loaded)
        // Because items and loadedCount are unchanged, a later LoadNextPage passes the same check
        // and computes the same page number, so that page is retried.
        return ScreenState(
            state.folderId,
            state.list.copy(status = LoadStatus.Error(toUiError(error))),
            state.loadedCount,
            state.extra,
        )
    }
}
