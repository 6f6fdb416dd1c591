/*
 * Holds the share preview screen state and routes each user intention or internal action to one of
 * four reducers. The state starts with an empty local file list and focus on index 0, and
 * construction immediately issues a load. Each reducer gets the current state, the view model
 * scope and reduce itself as a callback, so it can dispatch follow-up actions such as Loaded or
 * Error later.
 */
package share.preview

import androidx.lifecycle.viewModelScope
import mvi.StateViewModel
import viewer.SharePreviewState
import viewer.ViewerAction
import viewer.ViewerIntention
import repository.ShareRepository
import sharefile.reducers.FilesLoadedReducer
import sharefile.reducers.LoadingErrorReducer
import sharefile.reducers.MediaOpenReducer
import sharefile.reducers.PageLoadReducer

class SharePreviewViewModel(
    shareId: String,
    isInstalled: Boolean,
    private val onInstallClick: () -> Unit,
    private val getFilesActor: PageLoadReducer,
    private val successGettingFilesActor: FilesLoadedReducer,
    private val errorGettingFilesActor: LoadingErrorReducer,
    private val openFileActor: MediaOpenReducer
) : StateViewModel<SharePreviewState>(
    state = SharePreviewState(
        shareId = shareId,
        files = ShareRepository(
            content = listOf(),
            source = ShareRepository.Source.Local
        ),
        focusedIndex = 0,
        isInstalled = isInstalled
    ),
) {

    init {
        // Loading begins as soon as the view model exists, so the screen needs no separate start
        // call.
        reduce(ViewerAction.Load)
    }

    fun handleIntention(intention: ViewerIntention) = when (intention) {
        is ViewerIntention.ItemOpened -> reduce(ViewerAction.OpenFile(intention.fileId))
        is ViewerIntention.InstallClicked -> onInstallClick()
        ViewerIntention.Refresh -> reduce(ViewerAction.Load)
    }

    private fun reduce(action: ViewerAction) {
        val reducer = when (action) {
            is ViewerAction.Loaded -> successGettingFilesActor
            is ViewerAction.Error -> errorGettingFilesActor
            is ViewerAction.OpenFile -> openFileActor
            is ViewerAction.Load -> getFilesActor
        }
        // A reducer that rejects the current state leaves it unchanged, so that action is dropped.
        state = if (reducer.accepts(state)) {
            reducer.reduce(action, state, viewModelScope, ::reduce, { })
        } else state
    }

    interface Factory {
        fun create(
            shareId: String,
            isInstalled: Boolean,
            onInstallClick: () -> Unit
        ): SharePreviewViewModel
    }
}
