/*
 * Downloads a shared file through the injected DownloadFile use case and reports progress with
 * Compose snackbars. A loading-started message is shown first. When the download ends, it is
 * replaced by an error message with a retry action or a finished message with an open action.
 * Retry calls loadMedia again with the same arguments, so the whole sequence repeats, including a
 * fresh loading-started message. Open sends an ACTION_VIEW intent for the downloaded file's Uri.
 */
package com.meltavex.events.tortarix.ui.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.lifecycle.viewModelScope

import com.meltavex.events.base.domain.model.NetworkError
import com.meltavex.events.base.domain.model.Result
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.domain.model.ShareFile
import com.meltavex.events.tortarix.R
import com.meltavex.events.tortarix.domain.DownloadFile

import kotlinx.coroutines.launch

/**
 * The download use case is passed in through the constructor rather than created here.
 */
class ViewerViewModel(private val downloadFile: DownloadFile) : BaseViewModel() {

    fun loadMedia(
        snackbarHostState: SnackbarHostState,
        shareFile: ShareFile,
        context: Context
    ) {
        viewModelScope.safeLaunch {
            // The message string is resolved before the snackbar coroutine starts, using the
            // caller's context.
            val loadingStarted = context.getString(R.string.loading_started)
            viewModelScope.launch {
                snackbarHostState.showSnackbar(
                    message = loadingStarted,
                    duration = SnackbarDuration.Long
                )
            }
            // The loading-started snackbar is shown in its own coroutine, so the download starts
            // at once instead of waiting for the snackbar to be dismissed or time out.
            downloadMedia(shareFile, context).result(
                fnError = {
                    viewModelScope.safeLaunch {
                        // SnackbarHostState shows one snackbar at a time and queues the others, so
                        // the loading-started message is dismissed first to let the error show at
                        // once.
                        snackbarHostState.currentSnackbarData?.dismiss()
                        val result = snackbarHostState.showSnackbar(
                            message = context.getString(R.string.loading_error),
                            actionLabel = context.getString(R.string.try_again)
                        )
                        // A retry only starts if the user taps the try-again action; a timeout or
                        // swipe ends the flow.
                        if (result == SnackbarResult.ActionPerformed) {
                            loadMedia(snackbarHostState, shareFile, context)
                        }
                    }
                },
                fnSuccess = { fileUri ->
                    viewModelScope.launch {
                        // As in the error path, the earlier snackbar is dismissed so the finished
                        // message is not queued behind it.
                        snackbarHostState.currentSnackbarData?.dismiss()
                        val result = snackbarHostState.showSnackbar(
                            message = context.getString(R.string.loading_finished),
                            actionLabel = context.getString(R.string.open)
                        )
                        if (result == SnackbarResult.ActionPerformed) {
                            Intent(Intent.ACTION_VIEW).apply {
                                // Read access to the Uri is granted only on API levels above M,
                                // and the flag is set before the Uri is attached.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                }
                                data = fileUri
                                try {
                                    // The viewer is started from whatever context the caller
                                    // supplied.
                                    context.startActivity(this)
                                } catch (e: ActivityNotFoundException) {
                                    // No installed app can view this file type.
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * A thin suspend wrapper that returns either the saved file's Uri or a NetworkError.
     */
    private suspend fun downloadMedia(
        file: ShareFile,
        context: Context
    ): Result<Uri, NetworkError> {
        // DownloadFile is called directly as a function with the file and the context.
        return downloadFile(file, context)
    }
}
