package com.meltavex.events.feature.files.platform.worker

import analytics.AnalyticsManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.meltavex.events.domain.model.FileOperation
import com.meltavex.events.feature.files.data.network.rest.entry.FileEntry
import app.share.NetworkState
import app.dao.FileOperationDao
import app.dao.ItemDao
import di.WorkerSetup
import domain.FileEntityRepository
import app.event.model.EventEntity
import app.event.model.FileEntity
import network.ShareApi
import app.notification.NotificationHelper
import repository.EventRepository
import repository.FileOperationsRepository
import repository.FileRepository
import resources.EventStringIds
import retrofit2.HttpException
import timber.log.Timber
import tracking.TrackerEvent
import util.toBytes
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
    lateinit var networkManager: NetworkState

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var fileEntity: FileEntity
    private lateinit var eventEntity: EventEntity
    internal var operationId: Long = 0
    private var uploadOffset: Long = 0

    @Inject
    lateinit var fileEntityRepository: FileEntityRepository

    @Inject
    lateinit var fileEventDao: ShareApi

    @Inject
    lateinit var fileDao: ItemDao

    @Inject
    lateinit var fileOperationDao: FileOperationDao

    @Inject
    lateinit var fileRepository: FileRepository

    private val progressListener = ThrottledProgressListener(this)

    private suspend fun findPendingOperation(): FileOperation? {
        val operations = fileOperationsRepository.getOperations(fileEntity.id)
        val op = operations.firstOrNull { it.operation == 0 }
            ?: return null
        // Records the operation id so that progress updates and completion refer to this row.
        operationId = op.id
        return op
    }

    private suspend fun loadFileEntities() {
        val fileId = inputData.getString("key_upload_file_id")
            ?: throw IllegalArgumentException("key_upload_file_id parameter was not set during work initialization")
        // Throws if no row exists for the id, so doWork fails without reaching the failure
        // handler.
        val fileObject = fileDao.clearItem(fileId)!!
        fileEntity = fileObject.fileEntity
        eventEntity = fileObject.eventEntity
    }

    private suspend fun uploadFile(): kotlin.Result<FileEntry> {
        Timber.i("upload:Start upload for file with id %s and path %s:", fileEntity.id, fileEntity.path)
        // A new token is made on every run, even when the run resumes from a saved offset.
        val token = UUID.randomUUID().toString()

        updateOperationStatus(2)

        val operation = findPendingOperation()
        // Without a pending operation or a saved offset, the upload starts from byte 0.
        val uploadedBytes = operation?.outputData?.getLong("key_uploaded_bytes", 0L) ?: 0L

        // Any exception from the chunk loop is captured here and handled by onUploadFailure.
        return runCatching { uploadChunks(uploadedBytes, token) }
    }

    private suspend fun updateOperationStatus(status: Int) {
        fileOperationsRepository.updateStatus(
            objectId = fileEntity.id,
            operation = 0,
            status = status
        )
    }

    private suspend fun saveProgress() {
        val bundle = Bundle().apply {
            putLong("key_uploaded_bytes", uploadOffset)
        }
        fileOperationDao.updateOutput(
            objectId = fileEntity.id,
            operation = 0,
            data = bundle.toBytes()
        )
    }

    // Uploads the file in chunks of at most 5 MiB, storing the reached offset between chunks
    private suspend fun uploadChunks(offset: Long, token: String): FileEntry {
        val targetUri = Uri.parse(fileEntity.path!!)

        val remaining = fileEntity.totalSize - offset
        // Each call sends one chunk of at most 5242880 bytes (5 MiB), so for a 12 MiB file from
        // offset 0 the ranges are 0..5242879, 5242880..10485759 and 10485760..12582911.
        val chunkSize = minOf(5242880L, remaining)
        // The end is inclusive, so the next offset is end + 1.
        val end = offset + chunkSize - 1

        val etag = fileRepository.uploadChunk(
            eventRemoteId = eventEntity.id,
            fileName = fileEntity.name,
            fileUri = targetUri,
            fileType = if (fileEntity.mimeType.contains("image")) "picture" else "video",
            createdAt = fileEntity.createdAt,
            mimeType = fileEntity.mimeType,
            start = offset,
            end = end,
            totalLength = fileEntity.totalSize,
            uploadToken = token,
            progressListener = progressListener
        )

        // Throws if the worker was stopped during the chunk, so the offset is not advanced past a
        // chunk whose upload was cut off.
        require(!isStopped)

        uploadOffset = end + 1

        return if (uploadOffset >= fileEntity.totalSize) {
            // Only the response to the last chunk is parsed as the file entry; responses to
            // earlier chunks are dropped.
            Gson().fromJson(etag.string(), FileEntry::class.java)
        } else {
            // Stores the reached offset before the next chunk so that a later run of this worker
            // can resume from it.
            saveProgress()
            // Recurses once per chunk, and every chunk reuses the same upload token.
            uploadChunks(uploadOffset, token)
        }
    }

    private suspend fun onUploadSuccess(entry: FileEntry): Result {
        Timber.i("upload:Uploading of %s successfully completed", fileEntity.name)
        fileOperationsRepository.completeOperation(operationId)
        // The local item takes the id the server returned, and the in-memory entity is switched to
        // it afterwards.
        fileDao.renameItem(fileEntity.id, entry.id)
        // The event is relinked only when this file is the one the event points to.
        if (eventEntity.fileId == fileEntity.id) {
            eventRepository.attachFile(eventEntity.fileId!!, entry.id)
        }
        fileEntity = fileEntity.copy(id = entry.id)
        return Result.success()
    }

    private suspend fun onUploadFailure(error: Throwable): Result {
        Timber.e("upload:Uploading of %s was completed with error: [%s]", fileEntity.name, error)
        analyticsManager.track(TrackerEvent.uploadFailed())

        val isRetryable = when (error) {
            is UnknownHostException,
            is SocketTimeoutException,
            is SSLException,
            is HttpException -> true
            else -> !networkManager.isNetworkConnected
        }

        return when {
            // Checked first, so a cancelled upload is never retried or marked failed.
            error is CancellationException -> {
                Timber.e("upload:Uploading of %s was cancelled", fileEntity.name, error)
                Result.success()
            }

            // Network and HTTP errors, or any error while offline, are retried while
            // runAttemptCount is 0 or 1. The third run goes on to the cases below.
            isRetryable && (runAttemptCount + 1) < 3 -> Result.retry()

            // A source file that is gone is removed instead of being marked failed.
            error is FileNotFoundException -> {
                fileRepository.removeFile(fileEntity.id)
                Result.success()
            }

            else -> {
                updateOperationStatus(4)
                fileRepository.markFailed(fileEntity.id)
                // Success is returned so that WorkManager does not fail the work, because the
                // failure is already stored on the item.
                Result.success()
            }
        }
    }

    override suspend fun doWork(): Result {
        // Fills the injected fields. It must run before any of them is used.
        WorkerSetup.init(this)

        loadFileEntities()

        return withContext(Dispatchers.IO) {
            uploadFile().fold(
                onSuccess = { onUploadSuccess(it) },
                onFailure = { onUploadFailure(it) }
            )
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return NotificationHelper.createForegroundInfo(
            applicationContext,
            3,
            "Default",
            applicationContext.getString(EventStringIds.uploadNotificationTitle),
            ""
        )
    }

    companion object
}
