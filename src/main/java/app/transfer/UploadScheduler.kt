/*
 * Schedules file uploads through WorkManager. Each UploadEntity becomes a one-time UploadWorker
 * request, with a network constraint taken from the mobile-data preference. Requests are tagged
 * per file (workTag plus id) and with uniqueName. The per-file tag lets single uploads be
 * cancelled, and the shared tag lets all of them be cancelled together. Rescheduling looks the
 * file up again and re-inserts it with the caller's replace flag.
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
import app.data.PreferencesManager
import app.data.UploadQueue
import app.logging.Logger
import app.share.WorkCleaner
import com.meltavex.events.domain.model.UploadEntity
import com.meltavex.events.feature.files.platform.worker.UploadWorker

class UploadScheduler(
    context: Context,
    private val preferencesManager: PreferencesManager,
    private val fileRepository: FileRepository
) : WorkCleaner<UploadEntity>(context), UploadQueue {
    override val uniqueName: String = "upload_work"

    override val workTag: String = "file_id:"

    override fun cancelWorkById(fileId: String) {
        super.cancelWorkById(prefixFileId(fileId))
    }

    override fun cancelFiles(filesIds: List<String>) {
        // Each id is prefixed separately. An empty list cancels nothing.
        filesIds.forEach { cancelWorkById(it) }
    }

    override fun enqueueUpload(uploadEntity: UploadEntity) {
        enqueueUploads(listOf(uploadEntity))
    }

    override fun enqueueUploads(uploadEntities: List<UploadEntity>) {
        insertEntities(uploadEntities)
    }

    override suspend fun cancelUploads() {
        // Every request built here carries the uniqueName tag, so this cancels all of them at
        // once.
        cancelWorkByTag(uniqueName)
    }

    override fun mapEntities(entities: List<UploadEntity>): List<WorkRequest> = entities.map {
        Logger.log("upload: Upload for %s was enqueued", it.file.name)
        buildWorkRequest(it)
    }

    override suspend fun rescheduleWork(workName: String, shouldReplace: Boolean) {
        // For "file_id:42" this gives "42". A name without the prefix is used whole.
        val fileId = workName.substringAfter(workTag)
        fileRepository.getFile(fileId)?.let {
            // Unlike downloads, the new UploadEntity carries the caller's shouldReplace flag.
            insertEntities(listOf(UploadEntity(it, shouldReplace)))
        }
    }

    private fun buildWorkRequest(uploadEntity: UploadEntity): OneTimeWorkRequest {
        val inputData = buildInputData(uploadEntity)

        return OneTimeWorkRequestBuilder<UploadWorker>()
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(constraints())
            .setInputData(inputData)
            .addTag(prefixFileId(uploadEntity.file.id))
            .addTag(uniqueName)
            .build()
    }

    private fun prefixFileId(fileId: String): String = workTag + fileId

    private fun constraints(): Constraints = Constraints.Builder()
        .setRequiredNetworkType(
            if (preferencesManager.isMobileDataAllowed) NetworkType.CONNECTED else NetworkType.UNMETERED
        )
        .build()

    /**
     * Only the file id goes into the input data, whereas download requests carry the full
     * metadata.
     */
    private fun buildInputData(entity: UploadEntity): Data = Data.Builder()
        .putString("key_upload_file_id", entity.file.id)
        .build()
}
