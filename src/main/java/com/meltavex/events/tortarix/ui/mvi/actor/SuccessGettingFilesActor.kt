/*
 * Applies a successfully loaded page while a load is pending. It appends the new files to those
 * already loaded, returns the list to Idle and records how many files arrived. GetFilesActor uses
 * that count to tell whether further pages exist.
 */
package com.meltavex.events.tortarix.ui.mvi.actor

import com.meltavex.events.base.platform.ui.mvi.Actor
import com.meltavex.events.core.platform.util.Reloadable
import com.meltavex.events.tortarix.ui.mvi.ViewerAction
import com.meltavex.events.tortarix.ui.mvi.ViewerEvent
import com.meltavex.events.tortarix.ui.mvi.ViewerState
import kotlinx.coroutines.CoroutineScope

class SuccessGettingFilesActor :
    Actor<ViewerAction.SuccessGettingFiles, ViewerState, ViewerAction, ViewerEvent> {

    override fun isApplicable(state: ViewerState): Boolean =
        when (state.files.state) {
            is Reloadable.State.Error -> false
            is Reloadable.State.Idle -> false
            is Reloadable.State.Loading -> true
        }

    override fun ViewerAction.SuccessGettingFiles.perform(
        state: ViewerState,
        scope: CoroutineScope,
        internalActionConsumer: (ViewerAction) -> Unit,
        eventConsumer: (ViewerEvent) -> Unit
    ): ViewerState = state.let {
        require(!it.files.state.isError())
        require(!it.files.state.isIdle())

        it.copy(
            files = it.files.copy(
                data = it.files.data + files,
                state = Reloadable.State.Idle
            ),
            lastSuccessfulLoadedPageSize = files.size,
        )
    }
}
