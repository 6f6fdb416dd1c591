/*
 * Holds the viewer state for one share, starting from an empty file list in the idle state with a
 * page size of zero, and starts the first file load as soon as it is created. UI intentions become
 * ViewerActions, and reduce passes each action to the actor registered for its type. An actor runs
 * only if it accepts the current state. It is handed viewModelScope and reduce itself, so work it
 * finishes later, such as a success or error result, comes back as another action through the same
 * path. The install intention skips the state entirely and calls the injected callback.
 */
package com.meltavex.events.tortarix.ui.viewmodel

import androidx.lifecycle.viewModelScope

import com.meltavex.events.base.platform.ui.mvi.Actor
import com.meltavex.events.base.platform.ui.mvi.Event
import com.meltavex.events.base.platform.ui.mvi.Store
import com.meltavex.events.core.platform.util.Reloadable
import com.meltavex.events.tortarix.ui.mvi.ViewerAction
import com.meltavex.events.tortarix.ui.mvi.ViewerEvent
import com.meltavex.events.tortarix.ui.mvi.ViewerIntention
import com.meltavex.events.tortarix.ui.mvi.ViewerState
import com.meltavex.events.tortarix.ui.mvi.actor.ErrorGettingFilesActor
import com.meltavex.events.tortarix.ui.mvi.actor.GetFilesActor
import com.meltavex.events.tortarix.ui.mvi.actor.OpenFileActor
import com.meltavex.events.tortarix.ui.mvi.actor.SuccessGettingFilesActor

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SharePreviewViewModel @AssistedInject constructor(
    @Assisted shareId: String,
    @Assisted isAppInstalled: Boolean,
    @Assisted private val onInstallClick: () -> Unit,
    private val getFilesActor: GetFilesActor,
    private val successGettingFilesActor: SuccessGettingFilesActor,
    private val errorGettingFilesActor: ErrorGettingFilesActor,
    private val openFileActor: OpenFileActor,
) : Store<ViewerState, Event.NoEvent>(
    ViewerState(
        shareId = shareId,
        files = Reloadable(emptyList(), Reloadable.State.Idle),
        lastSuccessfulLoadedPageSize = 0,
        isInstantApp = isAppInstalled,
    )
) {
    /**
     * Dagger fills the actor parameters, and callers pass the three assisted values through this
     * factory.
     */
    @AssistedFactory
    interface Factory {
        fun create(shareId: String, isAppInstalled: Boolean, onInstallClick: () -> Unit): SharePreviewViewModel
    }

    // region UI Intents
    fun handleEvent(intention: ViewerIntention) {
        // Only OpenFile and LoadMore change state, and both do it through reduce.
        when (intention) {
            is ViewerIntention.OpenFile -> reduce(ViewerAction.OpenFile(intention.shareFile))
            is ViewerIntention.InstallApp -> onInstallClick()
            // LoadMore dispatches the same GetFiles action as the initial load, so the GetFiles
            // actor decides which page to fetch from the state.
            ViewerIntention.LoadMore -> reduce(ViewerAction.GetFiles)
        }
    }
    // endregion

    // region Main Logic
    init {
        // This runs after the superclass has stored the initial state, so the GetFiles actor sees
        // the idle, empty list.
        reduce(ViewerAction.GetFiles)
    }

    private fun reduce(action: ViewerAction) {
        val newState = when (action) {
            is ViewerAction.ErrorGettingFiles -> errorGettingFilesActor
            is ViewerAction.OpenFile -> openFileActor
            is ViewerAction.SuccessGettingFiles -> successGettingFilesActor
            is ViewerAction.GetFiles -> getFilesActor
        }.let {
            when {
                // An action the current state does not accept leaves the state as it is.
                !it.isApplicable(state) -> state
                // Each actor is picked for its own action type above, so the cast holds.
                else -> with(it as Actor<ViewerAction, ViewerState, ViewerAction, ViewerEvent>) {
                    // Passing ::reduce lets the actor dispatch follow-up actions later, and the
                    // empty event lambda matches the store's NoEvent type.
                    action.perform(state, viewModelScope, ::reduce) {}
                }
            }
        }

        // The actor returns a general state type, which is narrowed back to ViewerState here.
        state = newState as ViewerState
    }
}
// endregion
