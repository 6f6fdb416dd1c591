package share.preview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.lifecycle.viewModelScope
import com.meltavex.events.base.domain.model.Result
import com.meltavex.events.domain.model.ShareFile
import kotlinx.coroutines.launch
import resources.R
import sharing.ShareFileSaver
import app.viewmodel.BaseViewModel

/**
 * Runs downloads in viewModelScope, so the launched work, the retry loop included, lasts only as
 * long as this view model.
 */
class ShareFileHandler constructor(private val downloadFile: ShareFileSaver) : BaseViewModel() {

    /** Launch a coroutine for downloading a file,
     * offering a retry when it fails and showing a notification when it fails or succeeds
     */
    fun launchDownload(
        snackbarHostState: SnackbarHostState,
        shareFile: ShareFile,
        context: Context
    ) {
        // The starting message is shown in its own coroutine, so the download begins at once
        // instead of after the message is dismissed or times out.
        viewModelScope.launchSafely {
            //First get the start downloading message
            val startDownloadMessage = context.getString(R.string.share_download_starting)
            //Show that message
            viewModelScope.launch {
                snackbarHostState.showSnackbar(
                    message = startDownloadMessage,
                    duration = SnackbarDuration.Long
                )
            }

            // Start the actual downloading of the file
            val result = downloadFile(shareFile, context)

            result.result(
                //If the result of the download is a network error
                onFailure = {
                    // close the start downloading message
                    // and display the failed downloading message with a RETRY option
                    viewModelScope.launchSafely {
                        // The "starting" snackbar is Long and may still be showing; dismissing it
                        // lets the failure message appear at once instead of queueing behind it.
                        snackbarHostState.currentSnackbarData?.dismiss()

                        val downloadingFailedMessage = context.getString(R.string.share_download_failed)
                        val retryMessage = context.getString(R.string.share_retry)

                        //Show that message
                        val retryResult = snackbarHostState.showSnackbar(
                            message = downloadingFailedMessage,
                            actionLabel = retryMessage,
                        )

                        // Retry restarts the whole flow, showing the starting message again; each
                        // failure offers another retry with no limit.
                        if (retryResult == SnackbarResult.ActionPerformed) {
                            launchDownload(
                                snackbarHostState = snackbarHostState,
                                shareFile = shareFile,
                                context = context
                            )
                        }
                    }
                },
                //Else, if the request was a success with an actual file path to the saved file
                onSuccess = { filePath ->
                    // close the start downloading message
                    // and show the downloaded message with an OPEN option
                    viewModelScope.launchSafely {
                        // Same as the failure path: clear the still-visible starting message
                        // before the success message.
                        snackbarHostState.currentSnackbarData?.dismiss()

                        val downloadedMessage = context.getString(R.string.share_download_downloaded)
                        val openMessage = context.getString(R.string.share_download_open)


                        //Show that message
                        val openResult = snackbarHostState.showSnackbar(
                            message = downloadedMessage,
                            actionLabel = openMessage,
                        )
                        if (openResult == SnackbarResult.ActionPerformed) {
                            //The Intent to open the file
                            val intent = Intent(Intent.ACTION_VIEW)
                            // The read-grant flag is only set above API level 23; on older
                            // versions the intent carries no extra flags.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                //Grant read permission on the file URI to the opening app
                                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            }

                            // The Uri comes from ShareFileSaver; the chosen viewer must be able to
                            // resolve it.
                            intent.data = filePath
                            // Started from the passed Context; when that is not an Activity,
                            // Android requires FLAG_ACTIVITY_NEW_TASK, which this intent does not
                            // set.
                            context.startActivity(intent)
                        }
                    }
                }
            )
        }
    }

    /** The actual downloading of the file using the ShareFileSaver
     */
    private suspend fun downloadFile(shareFile: ShareFile, context: Context): Result<Uri> {
        return downloadFile.saveFile(shareFile, context)
    }
}
