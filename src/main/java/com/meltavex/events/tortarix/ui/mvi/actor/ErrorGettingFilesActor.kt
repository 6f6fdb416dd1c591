/*
 * Handles a failed file-page request. While the file list is loading, it switches the list's load
 * state to an error that carries a message taken from the failure. Files loaded earlier are kept.
 * GetFilesActor accepts a new request from Error, so a retry can follow.
 */
package com.meltavex.events.tortarix.ui.mvi.actor

import com.meltavex.events.base.platform.ui.mvi.Actor
import com.meltavex.events.core.platform.util.Reloadable
import com.meltavex.events.tortarix.ui.mapper.getErrorMessage
import com.meltavex.events.tortarix.ui.mvi.ViewerAction
import com.meltavex.events.tortarix.ui.mvi.ViewerEvent
import com.meltavex.events.tortarix.ui.mvi.ViewerState
import kotlinx.coroutines.CoroutineScope

class ErrorGettingFilesActor :
    Actor<ViewerAction.ErrorGettingFiles, ViewerState, ViewerAction, ViewerEvent> {

    /**
     * Only a pending load can fail, so the action applies only in the Loading state.
     */
    override fun isApplicable(state: ViewerState): Boolean =
        when (state.files.state) {
            is Reloadable.State.Error -> false
            is Reloadable.State.Idle -> false
            is Reloadable.State.Loading -> true
        }

    override fun ViewerAction.ErrorGettingFiles.perform(
        state: ViewerState,
        scope: CoroutineScope,
        internalActionConsumer: (ViewerAction) -> Unit,
        eventConsumer: (ViewerEvent) -> Unit,
    ): ViewerState = state.let {
        require(!state.files.state.isError())
        require(!state.files.state.isIdle())

        // Only the load state is replaced; files.data is kept, so pages loaded earlier stay in the
        // list.
        it.copy(
            files = it.files.copy(
                state = Reloadable.State.Error(
                    error.getErrorMessage()
                )
            )
        )
    }
}
