/*
 * Turns one EventFile into a list row. It formats the creation date, an optional duration and the
 * comment count, then picks a row type from the file's current operation, falling back to a plain
 * FileItem. The status checks run in order and the first match wins. Every row gets the file and
 * click callback attached before it is returned.
 */
package events

import strings.EventStringIds
import resources.ResourceManager
import app.livedata.SingleLiveEvent
import app.filelist.FileListItem
import app.filelist.FileItem
import app.filelist.FilePendingItem
import app.filelist.FileUploadFailedItem
import app.filelist.FileUploadingItem
import app.share.NetworkState
import preferences.PreferencesManager
import androidx.lifecycle.I_2
import com.meltavex.events.domain.model.EventFile
import app.files2.FormatUtils
import date.DateFormatter

object FileItemFactory {
    @JvmStatic
    fun createFileItem(
        file: EventFile,
        onFileClick: (EventFile) -> Unit,
        onCancelClickEvent: SingleLiveEvent<Long>,
        onRetryClickEvent: SingleLiveEvent<Long>,
        inSelectionMode: I_2<Boolean>,
        resourceManager: ResourceManager,
        networkManager: NetworkState,
        preferencesManager: PreferencesManager
    ): FileListItem = with(file) {
            val currentFileOperation = file.currentFileOperation
            val date = DateFormatter.formatDate(file.created, resourceManager.getString(EventStringIds.dateFormat))
            // The duration is formatted from videoDuration only when fileType is 1; every other
            // type passes null.
            val duration =
                if (file.fileType == 1) FormatUtils.formatClock(file.videoDuration) else null
            // Zero or negative counts give null, while 3 comments gives the text 3; only the
            // FileItem rows receive this text.
            val resourceText = if (file.commentsCount > 0) "${file.commentsCount}" else null

            val fileListItem = if (!currentFileOperation.isNull) {
                when {
                    currentFileOperation.status == 2 -> FileUploadingItem(
                        file.id,
                        file.thumbnail,
                        duration,
                        date,
                        currentFileOperation.progress,
                        onCancelClickEvent,
                        inSelectionMode
                    )
                    // Status 4 gives a retry row only when operation is 0; status 4 with any other
                    // operation falls to the else branch and shows as a plain FileItem.
                    currentFileOperation.status == 4 && currentFileOperation.operation == 0 -> FileUploadFailedItem(
                        file.id,
                        file.thumbnail,
                        duration,
                        date,
                        onRetryClickEvent,
                        inSelectionMode
                    )
                    currentFileOperation.status == 1 -> {
                        // This is true only when isWifiEnabled2() returns false and cellular
                        // upload is not allowed; with Wi-Fi off but cellular allowed it is false.
                        val button = !networkManager.isWifiEnabled2() && !preferencesManager.isCellularUploadAllowed()
                        FilePendingItem(
                            file.id,
                            file.thumbnail,
                            duration,
                            date,
                            button,
                            onCancelClickEvent,
                            inSelectionMode
                        )
                    }
                    else -> FileItem(file.id, file.thumbnail, duration, date, inSelectionMode, resourceText)
                }
            } else {
                FileItem(file.id, file.thumbnail, duration, date, inSelectionMode, resourceText)
            }

            // Inside with(file), this is the same EventFile that was passed in, so every branch's
            // row is bound to that file.
            fileListItem.setFile(this)
            fileListItem.setOnFileClick(onFileClick)
            fileListItem
        }
}
