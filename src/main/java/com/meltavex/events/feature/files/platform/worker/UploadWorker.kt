/*
 * Uploads one file as a WorkManager coroutine job: it injects its dependencies, loads the file and
 * its event by the id in the input data, then sends the file in ranged chunks under one upload
 * token. After each non-final chunk, the reached offset and the token are saved in the pending
 * operation's output data, so a later run resumes there. When the upload ends, it either swaps the
 * local file id for the server id and drops the operation, or it chooses between retry, local
 * deletion and status 4.
 */
package com.meltavex.events.feature.files.platform.worker

import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.meltavex.events.domain.model.FileOperation
import com.meltavex.events.feature.files.data.network.rest.entry.FileEntry
import com.meltavex.events.base.platform.manager.NetworkManager
import com.meltavex.events.core.data.local.db.dao.FileOperationDao
import com.meltavex.events.core.data.local.db.dao.FileDao
import dagger.android.HasAndroidInjector
import com.meltavex.events.domain.manager.UploadManager
import com.meltavex.events.core.data.local.db.entity.EventEntity
import com.meltavex.events.core.data.local.db.entity.FileEntity
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import app.notification.createForegroundInfo
import com.meltavex.events.domain.repository.EventRepository
import com.meltavex.events.domain.repository.FileOperationsRepository
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.feature.files.R
import retrofit2.HttpException
import timber.log.Timber
import com.meltavex.events.utils.BundleUtil
import java.io.FileNotFoundException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var fileOperationsRepository: FileOperationsRepository

    @Inject
    lateinit var eventRepository: EventRepository

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var fileEntity: FileEntity
    private lateinit var eventEntity: EventEntity
    internal var operationId: Long = 0
    private var uploadOffset: Long = 0

    @Inject
    lateinit var uploadManager: UploadManager

    @Inject
    lateinit var fileService: FileService

    @Inject
    lateinit var fileDao: FileDao

    @Inject
    lateinit var fileOperationDao: FileOperationDao

    @Inject
    lateinit var fileRepository: FileRepository

    /**
     * The listener reads operationId and fileOperationDao from this worker at write time, so
     * progress lands on the operation chosen in findPendingOperation.
     */
    private val progressListener = ThrottledProgressListener(this)

    private suspend fun findPendingOperation(): FileOperation? {
        val operations = fileOperationsRepository.getOperations(fileEntity.id).toList().blockingGet()
        // Only operations of type 0 count. The first match's id is kept for progress writes and
        // for deletion on success, and no match means a fresh upload from offset 0.
        val op = operations.firstOrNull { it.operation == 0 }
            ?: return null
        operationId = op.id
        return op
    }

    private suspend fun loadFileEntities() {
        val fileId = inputData.getString("key_upload_file_id")
            ?: throw IllegalArgumentException("key_upload_file_id parameter was not set during work initialization")
        // A missing row makes the non-null assertion throw, which fails doWork before any upload
        // state is touched.
        val fileObject = fileDao.queryById(fileId)!!
        fileEntity = fileObject.fileEntity
        eventEntity = fileObject.eventEntity
    }

    private suspend fun uploadFile(): kotlin.Result<FileEntry> {
        Timber.i("upload:Start upload for file with id %s and path %s:", fileEntity.id, fileEntity.path)
        val operation = findPendingOperation()
        val uploadedBytes = operation?.outputData?.getLong("key_uploaded_bytes", 0L) ?: 0L
        // A run that resumes from a saved offset goes on under the upload token saved with it;
        // otherwise a new token is made.
        val token = operation?.outputData?.getString("key_upload_token") ?: UUID.randomUUID().toString()

        // After the offset is read: a status update replaces the operation's stored output.
        updateOperationStatus(2)

        // Any exception from the chunk loop, including the one from the stop check, becomes a
        // failure that onUploadFailure handles.
        return runCatching { uploadChunks(uploadedBytes, token) }
    }

    private suspend fun updateOperationStatus(status: Int) {
        fileOperationsRepository.updateOperationStatus(
            fileId = fileEntity.id,
            operation = 0,
            status = status
        ).blockingAwait()
    }

    /**
     * Written with status 2 between chunks; findPendingOperation reads these keys back on the next
     * run.
     */
    private suspend fun saveProgress(token: String) {
        val bundle = Bundle().apply {
            putLong("key_uploaded_bytes", uploadOffset)
            putString("key_upload_token", token)
        }
        fileOperationDao.updateOutputData(
            id = fileEntity.id,
            status = 2,
            data = BundleUtil.bundleToBytes(bundle)
        ).blockingAwait()
    }

    // Uploads the file in chunks of at most 5 MiB, storing the reached offset between chunks
    private suspend fun uploadChunks(offset: Long, token: String): FileEntry {
        val targetUri = Uri.parse(fileEntity.path!!)

        val remaining = fileEntity.size - offset
        // The range end is inclusive: for a 12,582,912-byte file, the chunks run 0–5,242,879, then
        // 5,242,880–10,485,759, then 10,485,760–12,582,911, where the offset reaches the size.
        val chunkSize = minOf(5242880L, remaining)
        val end = offset + chunkSize - 1

        val etag = fileService.upload(
            eventId = eventEntity.id,
            fileName = fileEntity.name,
            fileUri = targetUri,
            fileType = if (fileEntity.mime.contains("image")) "picture" else "video",
            duration = fileEntity.duration,
            rangeStart = offset,
            rangeEnd = end,
            totalSize = fileEntity.size,
            uploadId = token,
            progressListener = progressListener
        ).await()

        // If the work was stopped while the chunk was being sent, this throws before the offset
        // moves, so the saved offset stays at the last finished chunk.
        require(!isStopped)

        uploadOffset = end + 1

        return if (uploadOffset >= fileEntity.size) {
            // Only the final chunk's response body is parsed into the server's file entry.
            Gson().fromJson(etag.string(), FileEntry::class.java)
        } else {
            saveProgress(token)
            // Each further chunk adds one level of recursion.
            uploadChunks(uploadOffset, token)
        }
    }

    private suspend fun onUploadSuccess(entry: FileEntry): Result {
        Timber.i("upload:Uploading of %s successfully completed", fileEntity.name)
        fileOperationsRepository.deleteFileOperation(operationId).blockingAwait()
        // The operation is deleted first. Then the file id is switched to the server id, and so is
        // the cover id if the event's cover pointed at this file.
        fileDao.updateId(fileEntity.id, entry.id).blockingAwait()
        if (eventEntity.coverId == fileEntity.id) {
            eventRepository.updateCoverId(eventEntity.id, entry.id)
        }
        fileEntity = fileEntity.copy(id = entry.id)
        return Result.success()
    }

    private suspend fun onUploadFailure(error: Throwable): Result {
        Timber.e("upload:Uploading of %s was completed with error: [%s]", fileEntity.name, error)
        analyticsManager.trackEvent(Events.fileTransferFailedEvent())

        // Network and HTTP errors always count as retryable; any other error counts only while the
        // device is offline.
        val isRetryable = when (error) {
            is UnknownHostException,
            is SocketTimeoutException,
            is SSLException,
            is HttpException -> true
            else -> !networkManager.isConnected()
        }

        return when {
            // This is checked first, so a cancelled upload ends as success and is not retried.
            error is CancellationException -> {
                Timber.e("upload:Uploading of %s was cancelled", fileEntity.name, error)
                Result.success()
            }

            // runAttemptCount starts at 0, so attempts 0 and 1 retry and attempt 2 falls through
            // to the branches below.
            isRetryable && (runAttemptCount + 1) < 3 -> Result.retry()

            error is FileNotFoundException -> {
                fileRepository.deleteFileLocallySuspend(fileEntity.id)
                Result.success()
            }

            else -> {
                // Status 4 is stored on the operation, yet the work finishes as successful rather
                // than asking for a retry.
                updateOperationStatus(4)
                Result.success()
            }
        }
    }

    override suspend fun doWork(): Result {
        (applicationContext as HasAndroidInjector).androidInjector().inject(this)

        // The injection above must come first, because loading and the upload use the lateinit
        // fields it fills.
        loadFileEntities()

        // The repository calls use blockingGet and blockingAwait, which block their thread, so the
        // whole upload runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            uploadFile().fold(
                onSuccess = { onUploadSuccess(it) },
                onFailure = { onUploadFailure(it) }
            )
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo(
            applicationContext,
            3,
            "Default",
            applicationContext.getString(R.string.upload_notification_title),
            ""
        )
    }

    companion object
}
