/*
 * Opens a tapped shared file in a viewer screen chosen by its media type. Photos go to the photo
 * viewer and videos to the video viewer; any other type is ignored. The viewer state is never
 * changed, and the action is refused while a page is loading.
 */
package com.meltavex.events.tortarix.ui.mvi.actor

import com.meltavex.events.base.platform.ui.mvi.Actor
import com.meltavex.events.core.platform.util.Reloadable
import com.meltavex.events.domain.model.ShareFile
import com.meltavex.events.tortarix.navigation.Navigator
import com.meltavex.events.tortarix.ui.mvi.ViewerAction
import com.meltavex.events.tortarix.ui.mvi.ViewerEvent
import com.meltavex.events.tortarix.ui.mvi.ViewerState
import kotlinx.coroutines.CoroutineScope

class OpenFileActor(
    private val navigator: Navigator
) :
    Actor<ViewerAction.OpenFile, ViewerState, ViewerAction, ViewerEvent> {

    /**
     * Opening is allowed whether the list is idle or showing an error, only not during Loading.
     */
    override fun isApplicable(state: ViewerState): Boolean =
        when (state.files.state) {
            is Reloadable.State.Loading -> false
            is Reloadable.State.Idle -> true
            is Reloadable.State.Error -> true
        }

    override fun ViewerAction.OpenFile.perform(
        state: ViewerState,
        scope: CoroutineScope,
        internalActionConsumer: (ViewerAction) -> Unit,
        eventConsumer: (ViewerEvent) -> Unit,
    ): ViewerState {
        require(!state.files.state.isLoading())

        when (file.type) {
            ShareFile.MediaType.TYPE_PHOTO ->
                navigator.navigateTo(
                    Navigator.NavTarget.PhotoViewerScreen(file)
                )

            ShareFile.MediaType.TYPE_VIDEO ->
                navigator.navigateTo(
                    Navigator.NavTarget.VideoViewerScreen(file)
                )

            else -> {}
        }

        // Navigation is only a side effect, so the same state object is returned.
        return state
    }
}
