/*
 * Opens a tapped file in a viewer and leaves the screen state unchanged. It is accepted whenever
 * the list is not Loading. It picks the navigator target from the file's media type, photo or
 * video.
 */
package sharefile.reducers

import com.meltavex.events.domain.model.ShareFile
import kotlinx.coroutines.CoroutineScope
import mvi.Reducer
import mvi.UiAction
import mvi.UiEvent
import navigation.Navigator
import paging.ListState.LoadStatus
import screen.ScreenAction
import screen.ScreenState

class MediaOpenReducer(
    private val navigator: Navigator
) : Reducer<ScreenAction.OpenMedia, ScreenState> {

    override fun accepts(state: ScreenState): Boolean = when (state.list.status) {
        is LoadStatus.Error, is LoadStatus.Loaded -> true
        is LoadStatus.Loading -> false
    }

    override fun ScreenAction.OpenMedia.reduce(
        state: ScreenState,
        scope: CoroutineScope,
        internalActionConsumer: (UiAction) -> Unit,
        eventConsumer: (UiEvent) -> Unit,
    ): ScreenState {
        // The throw mirrors accepts returning false while a page is loading.
        require(state.list.status !is LoadStatus.Loading)
        when (file.type) {
            ShareFile.MediaType.TYPE_PHOTO -> {
                navigator.navigate(Navigator.NavigatorTarget.OpenPhoto(file))
            }
            ShareFile.MediaType.TYPE_VIDEO -> {
                navigator.navigate(Navigator.NavigatorTarget.OpenVideo(file))
            }
        }
        // The same state object is returned, so navigation is the only effect.
        return state
    }
}
