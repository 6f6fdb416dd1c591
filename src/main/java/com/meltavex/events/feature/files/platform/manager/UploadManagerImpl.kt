/*
 * Schedules file uploads as background work requests for UploadWorker, passing only the file id as
 * input. Each request gets a per-file tag and the shared upload tag, and cancel,
 * cancellationSignal and cancelAll rely on these. The per-file tag uses the same prefix as the
 * download manager. updateWorks reloads a file by the id embedded in a work id. It then enqueues
 * the file again, wrapped with the given update flag.
 */
package com.meltavex.events.feature.files.platform.manager

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.meltavex.events.base.platform.manager.BaseWorkManager
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.manager.UploadManager
import com.meltavex.events.domain.model.UploadEntity
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.feature.files.platform.worker.UploadWorker
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber

class UploadManagerImpl(
    context: Context,
    private val preferencesManager: PreferencesManager,
    private val fileRepository: FileRepository
) : BaseWorkManager<UploadEntity>(context), UploadManager {

    /**
     * Starts at 3; outside code can read it, but only this class or its subclasses can change it.
     */
    override var parallelWorksLimit = 3
        protected set

    override fun getWorkTag(): String = WORK_TAG
    override fun getWorkIdPrefix(): String = PREFIX_WORK_ID

    override fun upload(uploadEntity: UploadEntity) = upload(listOf(uploadEntity))

    override fun upload(uploadEntities: List<UploadEntity>) = enqueueWorks(uploadEntities)

    override fun updateWorks(workId: String, updateFlag: Boolean): Completable {
        val id = workId.substringAfter(getWorkIdPrefix())

        // If the prefix is missing, substringAfter leaves the work id unchanged, and the whole
        // string is used as the file id. The flag passed in becomes part of the new UploadEntity.
        return fileRepository.getFile(id)
            .map { UploadEntity(it, updateFlag) }
            .flatMapCompletable { Completable.fromAction { enqueueWorks(listOf(it)) } }
    }

    private fun buildConstraints() = Constraints.Builder()
        .setRequiredNetworkType(if (preferencesManager.useCellularData) {
            NetworkType.CONNECTED
        } else {
            NetworkType.UNMETERED
        })
        .build()

    override fun cancel(fileId: String): Completable = super.cancel(createTag(fileId))

    override fun cancel(filesIds: List<String>): Completable =
        Observable.fromIterable(filesIds)
            .flatMapCompletable { cancel(it) }

    override suspend fun cancelAll() = cancelAll(getWorkTag())

    override fun cancellationSignal(fileId: String): Completable = super.cancellationSignal(createTag(fileId))

    override fun createRequests(entities: List<UploadEntity>): List<OneTimeWorkRequest> =
        entities.map {
            Timber.d("upload: Upload for %s was enqueued", it.file.name)
            createRequest(it)
        }

    private fun createRequest(entity: UploadEntity) =
        OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setConstraints(buildConstraints())
            .setInputData(buildInputData(entity))
            .addTag(createTag(entity.file.id))
            .addTag(getWorkTag())
            .build()

    private fun buildInputData(entity: UploadEntity) = Data.Builder()
        .putString(KEY_UPLOAD_FILE_ID, entity.file.id)
        .build()

    private fun createTag(id: String) = getWorkIdPrefix() + id

    companion object {
        const val WORK_TAG = "upload_work"
        const val PREFIX_WORK_ID = "file_id:"
        const val KEY_UPLOAD_FILE_ID = "key_upload_file_id"
    }
}
