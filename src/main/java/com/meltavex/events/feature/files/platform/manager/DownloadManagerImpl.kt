/*
 * Schedules file downloads as background work requests, one per file, each carrying the file's
 * metadata as input data for DownloadWorker. Every request gets two tags: a per-file tag made of
 * the prefix plus the file id, and the shared download tag. cancel and cancellationSignal use the
 * per-file tag to address one file, and cancelAll uses the shared tag to address every download.
 * Network constraints follow the cellular-data preference at the moment each request is built.
 * updateWorks recovers the file id from a work id and enqueues a fresh download for it.
 */
package com.meltavex.events.feature.files.platform.manager

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.meltavex.events.base.platform.manager.BaseWorkManager
import com.meltavex.events.domain.manager.DownloadManager
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.feature.files.platform.worker.DownloadWorker
import io.reactivex.Completable
import timber.log.Timber

class DownloadManagerImpl(
    context: Context,
    private val preferencesManager: PreferencesManager,
    private val fileRepository: FileRepository
) : BaseWorkManager<EventFile>(context), DownloadManager {

    override fun getWorkTag(): String = WORK_TAG
    override fun getWorkIdPrefix(): String = PREFIX_WORK_ID

    /**
     * A single file goes through the list overload, so both paths build their requests the same
     * way.
     */
    override fun download(eventFile: EventFile) = download(listOf(eventFile))

    override fun download(eventFiles: List<EventFile>) = enqueueWorks(eventFiles)

    override fun cancel(fileId: String): Completable = super.cancel(createTag(fileId))

    override suspend fun cancelAll() = cancelAll(getWorkTag())

    override fun cancellationSignal(fileId: String): Completable = super.cancellationSignal(createTag(fileId))

    override fun createRequests(entities: List<EventFile>): List<OneTimeWorkRequest> =
        entities.map {
            Timber.d("download: Download for %s was enqueued", it.name)
            createRequest(it)
        }

    override fun updateWorks(workId: String, updateFlag: Boolean): Completable {
        // substringAfter returns the whole string when the prefix is absent, so "file_id:42"
        // yields "42" and a bare "42" also yields "42".
        val id = workId.substringAfter(getWorkIdPrefix())
        return fileRepository.getFile(id)
            .flatMapCompletable { Completable.fromAction { download(it) } }

    }

    private fun createRequest(file: EventFile) = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
        .setConstraints(buildConstraints())
        .setInputData(buildInputData(file))
        .addTag(createTag(file.id))
        .addTag(getWorkTag())
        .build()

    private fun buildConstraints() = Constraints.Builder()
        .setRequiredNetworkType(if (preferencesManager.useCellularData) {
            NetworkType.CONNECTED
        } else {
            NetworkType.UNMETERED
        })
        .build()

    private fun buildInputData(file: EventFile) = Data.Builder()
        .putString(KEY_FILE_ID, file.id)
        .putString(KEY_FILE_NAME, file.name)
        .putString(KEY_FILE_MIME, file.mime)
        .putString(KEY_FILE_URL, file.downloadUrl)
        .putLong(KEY_FILE_SIZE, file.fileSize)
        .putInt(KEY_FILE_TYPE, file.fileType)
        .build()

    private fun createTag(id: String) = getWorkIdPrefix() + id

    companion object {
        const val WORK_TAG = "download_work"
        const val PREFIX_WORK_ID = "file_id:"
        const val KEY_FILE_ID = "key_file_id"
        const val KEY_FILE_NAME = "key_file_name"
        const val KEY_FILE_MIME = "key_file_mime"
        const val KEY_FILE_URL = "key_file_url"
        const val KEY_FILE_SIZE = "key_file_size"
        const val KEY_FILE_TYPE = "key_file_type"
    }
}
