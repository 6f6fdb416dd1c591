/*
 * Downloads one file named by WorkManager input data, writes it to shared storage and posts
 * notifications about the outcome. doWork first injects the @Inject fields and fills the input
 * fields, because every other method reads them. It then runs downloadToStorage on the IO
 * dispatcher, which writes through MediaStore on Android 10 and above and into the public
 * Downloads directory below that. A successful download goes to onDownloadComplete. A failure goes
 * to onDownloadFailure, which either asks WorkManager to retry or clears the file's operations and
 * finishes. Both outcomes notify the user only when fileRepository still returns the file.
 */
package com.meltavex.events.feature.files.platform.worker

import timber.log.Timber
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.feature.files.R
import com.meltavex.events.domain.manager.DownloadManager
import com.meltavex.events.domain.repository.FileOperationsRepository
import com.meltavex.events.domain.repository.FileRepository
import dagger.android.HasAndroidInjector
import app.notification.createForegroundInfo
import com.meltavex.events.base.platform.manager.NetworkManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.meltavex.events.feature.files.data.network.rest.api.DownloadService
import okio.buffer
import okio.sink
import retrofit2.HttpException
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.net.ssl.SSLException

/**
 * WorkManager constructs this worker itself, so dependencies arrive by field injection at the
 * start of doWork and stay unset until then.
 */
class DownloadWorker(
    private val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    companion object

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    //region Input params

    private lateinit var fileId: String
    private lateinit var fileName: String
    private lateinit var fileMime: String
    private lateinit var fileUrl: String
    /**
     * fileSize and fileType fall back to 0 when the input omits them; fileType 0 selects the image
     * collection and any other value selects video.
     */
    private var fileSize: Long = 0
    private var fileType: Int = 0

    //endregion

    @Inject
    lateinit var downloadManger: DownloadManager

    @Inject
    lateinit var downloadService: DownloadService

    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var fileOperationsRepository: FileOperationsRepository

    /**
     * Above API 23 this builds a content URI through FileProvider with the authority packageName +
     * ".fileProvider"; on API 23 and below it returns a plain file URI.
     */
    private fun File.toContentUri(): Uri =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val authority = context.packageName + ".fileProvider"
            FileProvider.getUriForFile(context, authority, this)
        } else {
            Uri.fromFile(this)
        }

    private fun createNotificationBuilder(title: String): NotificationCompat.Builder {
        // Registering the "default" channel again on each call is allowed, and importance LOW
        // keeps the notification silent.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "default",
                "default",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
            NotificationCompat.Builder(context, "default")
        } else {
            NotificationCompat.Builder(context)
        }.setContentTitle(title)

        // Every notification shares this group key, so on N and above they bundle under the
        // summary posted by notifySummary.
        builder.setContentText(fileName)
            .setGroup("com.meltavex.events.WORK_LMS")
            .setAutoCancel(true)

        // region Color, Icon

        builder.setSmallIcon(R.drawable.ic_notification)
        @Suppress("DEPRECATION")
        builder.color = context.resources.getColor(R.color.notification_color)

        // endregion

        // region Big text style

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Below N there is no bundling, so the single notification carries the big-text layout
            // and marks itself as the group summary.
            builder.setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(title)
                    .setBigContentTitle(context.getString(R.string.download_notification_title))
                    .setSummaryText(fileName)
            )
            builder.setGroupSummary(true)
        }

        // endregion

        return builder
    }

    /**
     * The four string keys are required and a missing one throws IllegalArgumentException, which
     * propagates out of doWork because it runs outside runCatching. Size and type are optional.
     */
    private fun loadInputData() {
        fileId = inputData.getString("key_file_id")
            ?: throw IllegalArgumentException("key_file_id parameter was not set during work initialization")
        fileName = inputData.getString("key_file_name")
            ?: throw IllegalArgumentException("key_file_name parameter was not set during work initialization")
        fileMime = inputData.getString("key_file_mime")
            ?: throw IllegalArgumentException("key_file_mime parameter was not set during work initialization")
        fileUrl = inputData.getString("key_file_url")
            ?: throw IllegalArgumentException("key_file_url parameter was not set during work initialization")
        fileSize = inputData.getLong("key_file_size", 0L)
        fileType = inputData.getInt("key_file_type", 0)
    }

    /**
     * Tagging with fileId gives each file its own slot, so a later post for the same file replaces
     * the earlier one.
     */
    private fun notifyProgress(notification: Notification) =
        notificationManager.notify(fileId, 0, notification)

    /**
     * The fixed tag keeps a single summary for all downloads, and each new one replaces the last.
     */
    private fun notifySummary(notification: Notification) =
        notificationManager.notify("com.meltavex.events.WORK_LMS_SUMMARY_ID", 0, notification)

    /**
     * The title is the download_failed string. Below N it is posted only in the summary slot; on N
     * and above it goes into the file's own slot and a separate group summary is added.
     */
    private fun showCompletionNotification() {
        val text = context.getString(R.string.download_failed)
        val notification = createNotificationBuilder(text).build()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            notifySummary(notification)
        } else {
            notifyProgress(notification)
            notifySummary(createNotificationBuilder(text).setGroupSummary(true).build())
        }
    }

    /**
     * It shows a notification to open downloaded file
     *
     * @param uri Uri of downloaded file
     */
    private fun showOpenFileNotification(uri: Uri) {
        val openIntent = Intent(Intent.ACTION_VIEW)

        // On API 24 and above the URI is a content URI, so the viewer app needs a read grant to
        // open it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            openIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        openIntent.setData(uri)
        // FLAG_IMMUTABLE stops the receiving app from changing the wrapped intent.
        val openPendingIntent =
            PendingIntent.getActivity(
                context, 0,openIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        val text = context.getString(R.string.download_completed)
        val notification = createNotificationBuilder(text)
            .setContentIntent(openPendingIntent)
            .build()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            notifySummary(notification)
        } else {
            notifyProgress(notification)
            notifySummary(createNotificationBuilder(text).setGroupSummary(true).build())
        }
    }

    /**
     * runCatching turns every exception in this body into a failed Result, including HTTP errors,
     * I/O errors and the null insert below. doWork hands that failure to onDownloadFailure.
     */
    private suspend fun downloadToStorage(): kotlin.Result<Uri> = runCatching {
        val response = downloadService.downloadFile(fileUrl).await()

        val resolver = context.contentResolver
        var uri: Uri
        // region Android 10

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // For example, fileType 1 inserts into MediaStore.Video.Media.EXTERNAL_CONTENT_URI.
            val baseUri = if (fileType == 0) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            val values = ContentValues().also {
                it.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                it.put(MediaStore.MediaColumns.MIME_TYPE, fileMime)
            }
            // insert returns null when the provider rejects the row, and !! turns that into an
            // exception caught by runCatching.
            uri = resolver.insert(baseUri, values)!!
        }

        // endregion

        // region Before Android 10

        else {
            val storageDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Below Android 10 the file goes straight into the public Downloads directory under
            // fileName.
            uri = File(storageDirectory, fileName).toContentUri()
        }

        // endregion

        resolver.openOutputStream(uri)?.use { stream ->
            val bufferedSink = stream.sink().buffer()
            // bytes() reads the whole response body into memory before the write. Closing the sink
            // flushes its buffer before use closes the underlying stream.
            bufferedSink.write(response.bytes())
            bufferedSink.close()
        }

        uri
    }

    private suspend fun updateFileStatus() {
        // Runs within this worker and is awaited, so the getFile lookup that follows sees the
        // result. A repository error is logged instead of propagating.
        runCatching { fileOperationsRepository.deleteFileOperations(fileId).blockingAwait() }
            .onFailure { Timber.e(it, "download: Could not update status of %s", fileName) }
    }

    /**
     * getFile errors become an empty Maybe through onErrorComplete, so a missing or failing lookup
     * yields null and skips both the notification and the analytics event. The result is success
     * either way.
     */
    private suspend fun onDownloadComplete(uri: Uri): Result {
        Timber.d("download: Downloading of %s successfully completed", fileName)

        updateFileStatus()
        when (fileRepository.getFile(fileId).toMaybe().onErrorComplete().blockingGet()) {
            null -> {
            }
            else -> {
                showOpenFileNotification(uri)
                analyticsManager.trackEvent(Events.downloadCompleteEvent())
            }
        }

        return Result.success()
    }

    private suspend fun onDownloadFailure(error: Throwable): Result {
        Timber.d("download: Download for $fileName failed with error $error")

        // For example, HTTP 404 falls in 400..499 and is neither 408 nor 429, so it is not counted
        // here. HTTP 503 and 429 are counted, so both lead to a retry.
        val isSocketError = error is UnknownHostException ||
                error is SocketTimeoutException ||
                error is SSLException ||
                (error is HttpException &&
                        (error.code() !in 400..499 || error.code() == 408 || error.code() == 429))
        // Network-class errors, and any error while the device reports no connection, ask
        // WorkManager to retry instead of finishing. HttpExceptions count here unless they carry a
        // permanent client error status.
        val shouldRetry = isSocketError || !networkManager.isConnected()
        if (shouldRetry) {
            return Result.retry()
        }

        // From here the work finishes as success, so WorkManager does not run it again. The
        // failure notification appears only if the file is still known and the error is not a
        // cancellation.
        updateFileStatus()
        when (fileRepository.getFile(fileId).toMaybe().onErrorComplete().blockingGet()) {
            null -> {
            }
            else -> {
                if (error !is CancellationException) {
                    showCompletionNotification()
                }
            }
        }

        return Result.success()
    }

    // region Work execution
    // -----

    override suspend fun doWork(): Result {
        (applicationContext as HasAndroidInjector).androidInjector().inject(this)
        loadInputData()

        // The labelled return leaves withContext with the failure handler's Result, so
        // onDownloadComplete runs only on success.
        return withContext(Dispatchers.IO) {
            val uri = downloadToStorage()
                .getOrElse { error -> return@withContext onDownloadFailure(error) }
            onDownloadComplete(uri)
        }
    }

    /**
     * Supplies the ForegroundInfo WorkManager asks for when this work runs in the foreground,
     * titled with the downloading string.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val name = applicationContext.getString(R.string.downloading)
        return createForegroundInfo(applicationContext, 0, "Default", name, "")
    }

    // -----
    // endregion

}
