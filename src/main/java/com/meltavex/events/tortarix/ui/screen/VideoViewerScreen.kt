/*
 * Shows one shared video: a top bar with an install button for instant apps, the owner and share
 * date, and a full-size player for the file's URL. One ExoPlayer instance is kept across
 * recompositions, gets its media item when the AndroidView factory builds the PlayerView, and is
 * released when the composable leaves the composition.
 */
package com.meltavex.events.tortarix.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.meltavex.events.core.platform.ui.view.BaseTopAppBar
import com.meltavex.events.domain.model.ShareFile
import com.meltavex.events.tortarix.R
import com.meltavex.events.tortarix.ui.view.InstallButton
import com.meltavex.events.tortarix.ui.view.UserInfo
import com.meltavex.events.tortarix.ui.viewmodel.ViewerViewModel
import com.meltavex.events.utils.extension.formatToShortDate
import com.meltavex.events.utils.extension.toDate

@Composable
fun VideoViewerScreen(
    shareFile: ShareFile,
    viewModel: ViewerViewModel,
    isInstantApp: Boolean,
    onInstallClick: () -> Unit
) {
    val context = LocalContext.current
    val state = rememberScaffoldState()
    // remember keeps the same player across recompositions, so the view factory and the dispose
    // step act on one instance; playWhenReady starts playback once media is loaded.
    val player = remember {
        SimpleExoPlayer.Builder(context).build().apply {
            prepare()
            playWhenReady = true
        }
    }
    Scaffold(
        scaffoldState = state,
        topBar = {
            BaseTopAppBar {
                // The install action is shown only when running as an instant app.
                if (isInstantApp) {
                    InstallButton(onInstallClick)
                }
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The third argument is a callback that asks the view model to load the media,
                // passing the scaffold's snackbar host state and the context.
                UserInfo(
                    stringResource(R.string.photo_from, shareFile.owner),
                    stringResource(R.string.shared, toDate(shareFile.createdAt).formatToShortDate()),
                    { viewModel.loadMedia(state.snackbarHostState, shareFile, context) }
                )
                // The factory runs when the view is first created, so the media item is set then;
                // a later change to shareFile.url alone does not reach the player.
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = {
                        PlayerView(it)
                            .apply {
                                val mediaItem = MediaItem.fromUri(shareFile.url)
                                player.setMediaItem(mediaItem)
                                this.player = player
                            }
                    })
            }
        }
    )

    // Free the player when the screen leaves the composition
    DisposableEffect(Unit) {
        // The released player must not be used again; a new composition remembers a fresh one.
        onDispose {
            player.release()
        }
    }
}
