/*
 * Starts loading the next page of shared files. It marks the list as Loading at once and fetches
 * in a coroutine, which reports back through internalActionConsumer as ErrorGettingFiles or
 * SuccessGettingFiles. Those actors accept results only while Loading. SuccessGettingFilesActor
 * records the page size that decides here whether more pages remain.
 */
package com.meltavex.events.tortarix.ui.mvi.actor

import com.meltavex.events.base.platform.ui.mvi.Actor
import com.meltavex.events.core.platform.util.Reloadable
import com.meltavex.events.domain.repository.ShareFileRepository
import com.meltavex.events.tortarix.ui.mvi.ViewerAction
import com.meltavex.events.tortarix.ui.mvi.ViewerEvent
import com.meltavex.events.tortarix.ui.mvi.ViewerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetFilesActor(
    private val shareFileRepository: ShareFileRepository
) : Actor<ViewerAction.GetFiles, ViewerState, ViewerAction, ViewerEvent> {

    companion object {
        /**
         * The number of files requested per page, and the size a full page is compared against.
         */
        const val PAGE_SIZE = 20
    }

    /**
     * Refusing Loading keeps at most one request in flight; Error is accepted so a failed load can
     * be retried.
     */
    override fun isApplicable(state: ViewerState): Boolean =
        when (state.files.state) {
            is Reloadable.State.Loading -> false
            is Reloadable.State.Idle -> true
            is Reloadable.State.Error -> true
        }

    override fun ViewerAction.GetFiles.perform(
        state: ViewerState,
        scope: CoroutineScope,
        internalActionConsumer: (ViewerAction) -> Unit,
        eventConsumer: (ViewerEvent) -> Unit,
    ): ViewerState {
        require(!state.files.state.isLoading())

        // A short last page means everything has been loaded already
        if (state.lastSuccessfulLoadedPageSize != PAGE_SIZE
            && state.lastSuccessfulLoadedPageSize != 0
        ) {
            return state
        }

        scope.launch {
            val shareId = state.shareId
            // Page numbers start at 1: 40 loaded files give 40 / 20 + 1 = 3.
            val pageNumber = state.files.data.size / PAGE_SIZE + 1

            shareFileRepository.getFiles(
                shareId,
                PAGE_SIZE,
                pageNumber
            ).result(
                fnError = {
                    internalActionConsumer(
                        ViewerAction.ErrorGettingFiles(it)
                    )
                },
                fnSuccess = {
                    internalActionConsumer(
                        ViewerAction.SuccessGettingFiles(it)
                    )
                }
            )
        }

        // The Loading state returned here is what ErrorGettingFilesActor and
        // SuccessGettingFilesActor require before they apply the result.
        return state.copy(
            files = state.files.copy(state = Reloadable.State.Loading)
        )
    }
}
