/*
 * Plays a shared video in an ExoPlayer-backed player under a header that names the owner and the
 * share date. Tapping the header depends on isDownloaded: before the download, it asks the
 * ShareFileHandler to start the download and report through this scaffold's snackbar host; after
 * the download, it opens a confirmation dialog whose confirm button calls onInstallClick. Once
 * downloaded, the top bar also offers onInstallClick directly. The player is created once, gets
 * its media item when the player view is built, and is released when the screen leaves
 * composition.
 */
package tortarix.ui.screen

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.sharepreview.ui.InstallButton
import app.sharepreview.ui.ShareOwnerHeader
import com.meltavex.events.core.util.formatDate
import com.meltavex.events.core.util.parseDate
import com.meltavex.events.domain.model.ShareFile
import designsystem.BaseTopAppBar
import resources.R
import share.preview.ShareFileHandler

/**
 * Video playback using ExoPlayer.
 * – If shareFile is not downloaded -> tapping the header starts the download.
 * – If downloaded -> tapping the header shows the install dialog.
 */
@Composable
fun VideoViewerScreen(
    shareFile: ShareFile,
    viewModel: ShareFileHandler,
    isDownloaded: Boolean,
    onInstallClick: () -> Unit
) {

    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    // remember has no keys, so the same player survives recompositions and is not rebuilt when
    // shareFile changes; playWhenReady starts playback without a tap as soon as media is ready.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            prepare()
            playWhenReady = true
        }
    }

    // Controls whether the dialog is shown. Only a header tap while downloaded sets it, and every
    // dialog path clears it.
    var showOverlay by remember { mutableStateOf(false) }

    Scaffold(
        scaffoldState = scaffoldState,
        /* ---------- TopBar  ---------- */
        topBar = {
            BaseTopAppBar(
                actions = {
                    if (isDownloaded) {
                        // Calls onInstallClick at once, skipping the confirmation dialog that the
                        // header path shows.
                        InstallButton(onClick = onInstallClick)
                    }
                }
            )
        },
        content = { padding ->
            Column(Modifier.padding(padding)) {
                // Header
                ShareOwnerHeader(
                    ownerName   = stringResource(R.string.shared_by_owner, shareFile.ownerName),
                    createdAt   = stringResource(R.string.shared_on_date, formatDate(parseDate(shareFile.createdAt))),
                    avatarUrl   = shareFile.ownerAvatarUrl,
                    onClick = {
                        if (isDownloaded) {
                            showOverlay = true
                        } else {
                            // Passing this scaffold's snackbar host state lets the handler show
                            // its messages inside this screen.
                            viewModel.launchDownload(scaffoldState.snackbarHostState, shareFile, context)
                        }
                    }
                )

                // The factory runs only when the view is first created, so the media item is set
                // just once; with no update block, a later shareFile.url change never reaches the
                // player.
                AndroidView(
                    modifier = Modifier.fillMaxWidth(),
                    factory = {
                        exoPlayer.setMediaItem(MediaItem.fromUri(shareFile.url))
                        PlayerView(it).apply { player = exoPlayer }
                    }
                )

                if (showOverlay) {
                    // Confirm closes the dialog before calling onInstallClick; the close button
                    // and an outside tap only close it.
                    AlertDialog(
                        onDismissRequest = { showOverlay = false },
                        confirmButton = {
                            TextButton(onClick = {
                                showOverlay = false
                                onInstallClick()
                            }, content = {Icon(Icons.Default.CheckCircle, null)})
                        },
                        dismissButton = {
                            TextButton(
                                onClick = { showOverlay = false },
                                content = {Icon(Icons.Default.Close, null)
                            })
                        },
                        title = { Text(stringResource(R.string.install_app_title)) },
                        text = { Text(stringResource(R.string.install_app_message)) }
                    )
                }
            }
        }
    )

    // The Unit key makes the effect start once, so release runs once on disposal; the remembered
    // player must not be used after that.
    DisposableEffect(Unit) {
        onDispose { exoPlayer.release() }
    }
}
