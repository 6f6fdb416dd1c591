/*
 * Draws the share preview screen from the state of a SharePreviewViewModel. A top bar can show an
 * install button, and the body shows either an empty screen or a grid of shared files. User
 * actions are not handled here. Each one is wrapped in a ShareIntention and sent to
 * handleIntention.
 */
package tortarix.ui.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sharepreview.ui.EmptyScreen
import app.sharepreview.ui.GridList
import app.sharepreview.ui.InstallButton
import components.BaseTopAppBar
import factory.ViewModelFactory
import model.ShareIntention
import share.preview.SharePreviewViewModel

/**
 * By default, the view model comes from viewModel() with a ViewModelFactory built from creator.
 * Passing viewModel directly skips creator and the factory.
 */
@Composable
fun ViewerScreen(
    creator: () -> SharePreviewViewModel,
    viewModel: SharePreviewViewModel = viewModel(
        factory = ViewModelFactory(creator),
    ),
) {

    // The state is read once per composition, and each branch below reads from this same state
    // object.
    val sharePreviewState = viewModel.state
    Scaffold(
        topBar = {
            BaseTopAppBar(
                content = {
                    if (sharePreviewState.showInstallButton) {
                        // The button is composed only while showInstallButton is true. A tap sends
                        // InstallApp.
                        InstallButton(onClick = {
                            viewModel.handleIntention(ShareIntention.InstallApp)
                        })
                    }
                }
            )
        },
    ) { innerPadding ->
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // An empty sharedFiles list chooses EmptyScreen, so GridList never receives an empty
            // list.
            if (sharePreviewState.sharedFiles.value.isEmpty()) {
                EmptyScreen()
            } else {
                // GridList gets the whole state plus two callbacks. One sends FirstEvent, and the
                // other wraps the selected file in ShareFileSelected.
                GridList(
                    state = sharePreviewState,
                    onFirstEvent = { viewModel.handleIntention(ShareIntention.FirstEvent) },
                    onShareFileSelected = { shareFile ->
                        viewModel.handleIntention(ShareIntention.ShareFileSelected(shareFile))
                    },
                )
            }
        }
    }
}
