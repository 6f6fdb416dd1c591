/*
 * Schedules file downloads through WorkManager. Each EventFile becomes a one-time DownloadWorker
 * request that carries the file's metadata as input data, with a network constraint taken from the
 * mobile-data preference. Files handed in go to the inherited insertEntities, and the mapEntities
 * override turns them into requests. Every request is tagged both per file (workTag plus id) and
 * with uniqueName, so work can be cancelled one file at a time or as a group.
 */
package app.transfer

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkRequest
import api.FileRepository
import app.data.DownloadQueue
import app.data.PreferencesManager
import app.logging.Logger
import app.share.WorkCleaner
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.files.platform.worker.DownloadWorker

class DownloadScheduler(
    context: Context,
    private val preferencesManager: PreferencesManager,
    private val fileRepository: FileRepository
) : WorkCleaner<EventFile>(context), DownloadQueue {
    override val uniqueName: String = "download_work"

    override val workTag: String = "file_id:"

    override fun cancelWorkById(fileId: String) {
        // Cancellation goes by the per-file tag, so the raw id is prefixed first: id "42" becomes
        // "file_id:42", which matches the tag added in buildWorkRequest.
        super.cancelWorkById(prefixFileId(fileId))
    }

    override fun enqueueFiles(eventFiles: List<EventFile>) {
        insertEntities(eventFiles)
    }

    override fun mapEntities(entities: List<EventFile>): List<WorkRequest> = entities.map {
        Logger.log("download: Download for %s was enqueued", it.name)
        buildWorkRequest(it)
    }

    override suspend fun rescheduleWork(workName: String, shouldReplace: Boolean) {
        // For a name like "file_id:42" this yields "42". substringAfter returns the whole name
        // when the prefix is absent. shouldReplace is not used for downloads.
        val fileId = workName.substringAfter(workTag)
        // If the repository has no such file, nothing is rescheduled.
        fileRepository.getFile(fileId)?.let { enqueueFile(it) }
    }

    private fun buildWorkRequest(file: EventFile): OneTimeWorkRequest {
        val inputData = buildInputData(file)

        return OneTimeWorkRequestBuilder<DownloadWorker>()
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(constraints())
            .setInputData(inputData)
            .addTag(prefixFileId(file.id))
            .addTag(uniqueName)
            .build()
    }

    private fun prefixFileId(fileId: String): String = workTag + fileId

    private fun constraints(): Constraints = Constraints.Builder()
        .setRequiredNetworkType(
            if (preferencesManager.isMobileDataAllowed) NetworkType.CONNECTED else NetworkType.UNMETERED
        )
        .build()

    fun enqueueFile(file: EventFile) = enqueueFiles(listOf(file))

    private fun buildInputData(file: EventFile): Data = Data.Builder()
        .putString("key_file_id", file.id)
        .putString("key_file_name", file.name)
        .putString("key_file_mime", file.mime)
        .putString("key_file_url", file.downloadUrl)
        .putLong("key_file_size", file.fileSize)
        .putInt("key_file_type", file.fileType)
        .build()
}
