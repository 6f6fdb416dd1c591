/*
 * Shows a shared photo with a header (owner name, creation date, avatar) and a zoomable image,
 * inside a scaffold whose top bar can hold an install button. The showInstallButton flag decides
 * two things: whether the top bar shows the install action, and what the header's download action
 * does. When the flag is set, download opens a confirmation dialog whose confirm button calls the
 * same install callback. Otherwise the download goes to the handler, which gets this scaffold's
 * snackbar host. Whether the dialog is open is local remembered state, and confirm, cancel and
 * dismiss all clear it.
 */
package tortarix.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import appbar.BaseTopAppBar
import com.github.chrisbanes.photoview.PhotoView
import com.meltavex.events.domain.model.ShareFile
import app.sharepreview.ui.InstallButton
import components.ShareFileHeader
import image.PhotoImage
import resources.R
import util.DateFormatter
import share.preview.ShareFileHandler

@Composable
fun PhotoViewerScreen(
    shareFile: ShareFile,
    viewModel: ShareFileHandler,
    showInstallButton: Boolean,
    onInstallClick: () -> Unit
) {
    val context = LocalContext.current
    // Kept as a value so launchDownload can post to the same snackbar host that this Scaffold
    // displays.
    val scaffoldState = rememberScaffoldState()
    // Uses remember rather than rememberSaveable, so an open dialog closes again if the screen is
    // recreated, for example on a configuration change.
    var showDialog by remember { mutableStateOf(false) }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            BaseTopAppBar(
                actions = {
                    if (showInstallButton) {
                        InstallButton(
                            onClick = { onInstallClick() }
                        )
                    }
                }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ShareFileHeader(
                ownerName = stringResource(R.string.ownerLabel, shareFile.ownerName),
                createdAt = stringResource(R.string.createdLabel, DateFormatter.format(DateFormatter.parse(shareFile.createdAt))),
                ownerAvatarUrl = shareFile.ownerAvatarUrl,
                onDownloadClick = {
                    // While the install button is shown, ask to install instead of downloading
                    if (showInstallButton) {
                        showDialog = true
                    } else {
                        viewModel.launchDownload(scaffoldState.snackbarHostState, shareFile, context)
                    }
                }
            )

            val url = shareFile.url
            val contextCompose = LocalContext.current
            // PhotoImage is given the URL and a context, and hands a bitmap to this lambda, which
            // then builds the view.
            PhotoImage(url = url, context = contextCompose) { bitmap ->
                AndroidView(
                    factory = { ctx ->
                        PhotoView(ctx).apply {
                            // The bitmap is set only inside the factory, so it is applied once,
                            // when the PhotoView is first created; PhotoView supplies the pinch
                            // zoom.
                            setImageBitmap(bitmap)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(innerPadding)
                )
            }
        }
        // The dialog sits in the scaffold content after the Column, so it shows on top of the
        // photo while showDialog is true.
        if (showDialog) {
            AlertDialog(
                onDismissRequest = { showDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        showDialog = false
                        onInstallClick()
                    }) {
                        Text(stringResource(R.string.install))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showDialog = false }) {
                        Text(stringResource(R.string.cancel))
                    }
                },
                title = { Text(stringResource(R.string.title)) },
                text = { Text(stringResource(R.string.install_description)) }
            )
        }
    }
}
