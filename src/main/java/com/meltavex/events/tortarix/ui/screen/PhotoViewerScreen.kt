/*
 * Shows one shared photo with its owner and share date, and puts an install action in the top bar
 * only when running as an instant app. The scaffold state is created here and its snackbar host is
 * passed to the view model, so whatever loadMedia reports appears in this screen's Scaffold. The
 * image is loaded from the file's URL by ReloadedImage, and the resulting bitmap is shown in a
 * PhotoView hosted through AndroidView.
 */
package com.meltavex.events.tortarix.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.meltavex.events.core.platform.ui.view.BaseTopAppBar
import com.meltavex.events.core.platform.util.ReloadedImage
import com.meltavex.events.domain.model.ShareFile
import com.meltavex.events.tortarix.R
import com.meltavex.events.tortarix.ui.view.InstallButton
import com.meltavex.events.tortarix.ui.view.UserInfo
import com.meltavex.events.tortarix.ui.viewmodel.ViewerViewModel
import com.meltavex.events.utils.extension.formatToShortDate
import com.meltavex.events.utils.extension.toDate
import com.github.chrisbanes.photoview.PhotoView

@Composable
fun PhotoViewerScreen(
    shareFile: ShareFile,
    viewModel: ViewerViewModel,
    isInstantApp: Boolean,
    onInstallClick: () -> Unit
) {
    val context = LocalContext.current
    // Remembered so recompositions reuse the same state, keeping the snackbar host given to
    // loadMedia tied to this Scaffold.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        scaffoldState = scaffoldState,
        content = { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // createdAt is parsed to a date and short-formatted before filling the "shared"
                // text; the callback passes the snackbar host, the file and the composition's
                // context to loadMedia.
                UserInfo(
                    stringResource(R.string.photo_from, shareFile.owner),
                    stringResource(
                        R.string.shared,
                        shareFile.createdAt.toDate().formatToShortDate()
                    ),
                    { viewModel.loadMedia(scaffoldState.snackbarHostState, shareFile, context) }
                )
                // The content lambda receives the loaded bitmap as it, which the PhotoView below
                // displays.
                ReloadedImage(imageUrl = shareFile.url, context = LocalContext.current) {
                    // The factory's context parameter shadows the outer one and is the context
                    // Compose supplies for building the View.
                    AndroidView(
                        factory = { context ->
                            PhotoView(context).apply { setImageBitmap(it) }
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                    )
                }
            }
        },
        topBar = {
            BaseTopAppBar(
                actions = {
                    if (isInstantApp)
                        InstallButton { onInstallClick() }
                }
            )
        }
    )
}
