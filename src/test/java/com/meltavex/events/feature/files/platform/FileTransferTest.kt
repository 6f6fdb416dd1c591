/*
 * Runs uploads and downloads through UploadManagerImpl, DownloadManagerImpl, WorkManager and the
 * workers, against the stub server and a content provider registered under the MediaStore
 * authority. setUp builds a Retrofit whose client can drop chosen upload chunks. It then registers
 * hooks so every worker and receiver the app creates gets the same service, repositories and
 * managers. Some tests let WorkManager run a job once its network constraint is met. Others build
 * UploadWorker directly to control the run attempt. The analytics manager ignores every call.
 */
package com.meltavex.events.feature.files.platform

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.AnalyticsEvent
import com.meltavex.analytics_api.domain.model.UserInfo
import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.base.platform.manager.NetworkManager
import com.meltavex.events.domain.model.UploadEntity
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.model.User
import com.meltavex.events.utils.FileData
import com.meltavex.events.feature.files.data.mapper.toFileEntity
import com.meltavex.events.feature.RepositoryTestBackend
import com.meltavex.events.feature.ScreenTestApp
import com.meltavex.events.feature.TestMediaStore
import com.meltavex.events.feature.events.data.network.api.EventService
import com.meltavex.events.feature.events.data.repository.EventRepositoryImpl
import com.meltavex.events.feature.files.data.network.rest.api.DownloadService
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import com.meltavex.events.feature.files.data.repository.FileOperationsRepositoryImpl
import com.meltavex.events.feature.files.data.repository.FileRepositoryImpl
import com.meltavex.events.feature.files.platform.manager.DownloadManagerImpl
import com.meltavex.events.feature.files.platform.manager.UploadManagerImpl
import com.meltavex.events.feature.files.platform.receiver.DownloadActionsReceiver
import com.meltavex.events.feature.files.platform.receiver.DownloadActionsReceiver_MembersInjector
import com.meltavex.events.feature.files.platform.worker.DownloadWorker
import com.meltavex.events.feature.files.platform.worker.DownloadWorker_MembersInjector
import com.meltavex.events.feature.files.platform.worker.UploadWorker
import com.meltavex.events.feature.files.platform.worker.UploadWorker_MembersInjector
import java.io.File
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Uploads and downloads as the files screen starts them: through the managers, WorkManager and the workers, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class FileTransferTest {

    @get:Rule
    val backend = RepositoryTestBackend()

    /**
     * A getter, so the context is looked up on each use instead of when the class is constructed.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ScreenTestApp>()
    private val analytics = object : AnalyticsManager {
        override fun trackEvent(event: AnalyticsEvent) {}
        override fun updateUserInfo(userInfo: UserInfo) {}
        override fun updateCustomDimension(category: String) {}
    }

    /** Upload chunk requests that the network drops (a timeout), by their X-Content-Range start. */
    private val droppedChunks = mutableSetOf<String>()

    /**
     * lateinit, because these are built in setUp after the custom client and the test WorkManager
     * exist.
     */
    private lateinit var fileService: FileService
    private lateinit var files: FileRepositoryImpl
    private lateinit var operations: FileOperationsRepositoryImpl
    private lateinit var uploadManager: UploadManagerImpl
    private lateinit var downloadManager: DownloadManagerImpl

    @Before
    fun setUp() {
        // The test WorkManager uses a SynchronousExecutor. It must be initialised before the
        // managers below enqueue any work.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Registers TestMediaStore under the MediaStore authority, so downloads written through
        // the content resolver land in it and can be queried back.
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        // Copies the backend's OkHttp client and adds an interceptor that reads X-Content-Range.
        // When the part before '-' is in droppedChunks, that key is removed and the call throws
        // SocketTimeoutException without reaching the server. Because remove succeeds only once,
        // the same chunk goes through on the next try.
        val client = (backend.retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            val range = chain.request().header("X-Content-Range")
            if (range != null && droppedChunks.remove(range.substringBefore('-'))) throw SocketTimeoutException()
            chain.proceed(chain.request())
        }.build()
        // Every service below uses this Retrofit so the drop applies to it. newBuilder leaves
        // backend.retrofit itself unchanged.
        val retrofit = backend.retrofit.newBuilder().client(client).build()
        fileService = FileService(retrofit, app, backend.prefs)
        files = FileRepositoryImpl(fileService, backend.db.fileDao(), backend.db.quotaDao(), backend.prefs)
        operations = FileOperationsRepositoryImpl(backend.db.fileOperationDao())
        uploadManager = UploadManagerImpl(app, backend.prefs, files)
        downloadManager = DownloadManagerImpl(app, backend.prefs, files)
        // Only the upload worker gets the event repository.
        val events = EventRepositoryImpl(EventService(retrofit, backend.prefs), backend.db.eventDao(), backend.prefs)
        // As the component's worker and receiver injectors set them.
        app.register(UploadWorker::class.java) {
            UploadWorker_MembersInjector.injectUploadManager(it, uploadManager)
            UploadWorker_MembersInjector.injectFileService(it, fileService)
            UploadWorker_MembersInjector.injectFileDao(it, backend.db.fileDao())
            UploadWorker_MembersInjector.injectFileOperationDao(it, backend.db.fileOperationDao())
            UploadWorker_MembersInjector.injectFileRepository(it, files)
            UploadWorker_MembersInjector.injectFileOperationsRepository(it, operations)
            UploadWorker_MembersInjector.injectEventRepository(it, events)
            UploadWorker_MembersInjector.injectNetworkManager(it, NetworkManager(app))
            UploadWorker_MembersInjector.injectAnalyticsManager(it, analytics)
        }
        app.register(DownloadWorker::class.java) {
            DownloadWorker_MembersInjector.injectDownloadManger(it, downloadManager)
            DownloadWorker_MembersInjector.injectDownloadService(it, DownloadService(retrofit))
            DownloadWorker_MembersInjector.injectFileRepository(it, files)
            DownloadWorker_MembersInjector.injectFileOperationsRepository(it, operations)
            DownloadWorker_MembersInjector.injectNotificationManager(it, androidx.core.app.NotificationManagerCompat.from(app))
            DownloadWorker_MembersInjector.injectNetworkManager(it, NetworkManager(app))
            DownloadWorker_MembersInjector.injectAnalyticsManager(it, analytics)
        }
        app.register(DownloadActionsReceiver::class.java) {
            DownloadActionsReceiver_MembersInjector.injectDownloadManager(it, downloadManager)
        }
    }

    /** As UploadFiles registers a picked file: a local row with a pending upload operation. */
    private fun addLocalFile(eventId: String, bytes: ByteArray): String = runBlocking {
        val source = File(app.cacheDir, "picked.mp4").apply { writeBytes(bytes) }
        val data = FileData(Uri.fromFile(source), "picked.mp4", "video/mp4", bytes.size.toLong(), 3)
        val file = files.addFile(eventId, data, User(backend.uid, "ann@example.com", "Ann", "Lee", null))
        operations.addOperation(file.id, 0, null)
        // The local id is returned. After a successful upload, this id is replaced by the
        // server's.
        file.id
    }

    /** An uploaded file of the event as the files list has it (FileRemoteMediator's row). */
    private fun serverFile(eventId: String, bytes: ByteArray): EventFile {
        val fileId = backend.server.addFile(eventId, backend.uid, "beach.jpg", "image/jpeg", bytes)
        // Fetches the server's entry and inserts it into Room, so getFile below reads it from the
        // database.
        runBlocking { backend.db.fileDao().insert(fileService.getFile(eventId, fileId).toFileEntity(eventId)) }
        return files.getFile(fileId).blockingGet()
    }

    private fun serverFiles(eventId: String) =
        (runBlocking { fileService.getFiles(eventId, 1, 10) } as NetworkResponse.Success).body

    /**
     * single() requires exactly one job under the tag, so a second enqueue under the same tag
     * would fail here.
     */
    private fun workOf(tag: String): WorkInfo = WorkManager.getInstance(app).getWorkInfosByTag(tag).get().single()

    /** Meets the network constraint, as the device's connection does, and waits for the worker to end. */
    private fun runWork(tag: String): WorkInfo {
        // The job waits on a network constraint, so the test driver marks the constraint as met
        // for this work id.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(workOf(tag).id)
        // Polls every 20 ms for up to 10 seconds, idling the main looper each time so posted work
        // runs. The last state is returned even if the job has not finished, and the assertion
        // then fails.
        val end = System.currentTimeMillis() + 10_000
        while (!workOf(tag).state.isFinished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return workOf(tag)
    }

    @Test
    fun anUploadRunsThroughWorkManagerAndTheLocalFileTakesTheServerId() {
        val eventId = backend.addEvent()
        val localId = addLocalFile(eventId, ByteArray(1000) { it.toByte() })

        // upload enqueues work under UploadManagerImpl.WORK_TAG for the wrapped local row.
        uploadManager.upload(UploadEntity(files.getFile(localId).blockingGet(), true))

        assertEquals(WorkInfo.State.SUCCEEDED, runWork(UploadManagerImpl.WORK_TAG).state)
        val uploaded = serverFiles(eventId).single()
        assertEquals(1000L, uploaded.size)
        // After success the local row is gone. The row under the server id has no pending
        // operations.
        assertNull(backend.db.fileDao().queryById(localId))
        assertTrue(backend.db.fileDao().queryById(uploaded.id)!!.fileOperationEntities.isEmpty())
    }

    @Test
    fun anUploadResumesAfterAFailedChunk() {
        val eventId = backend.addEvent()
        // 5 * 1024 * 1024 + 1000 = 5243880 bytes, so the file runs past byte 5242880.
        val size = 5 * 1024 * 1024 + 1000
        val localId = addLocalFile(eventId, ByteArray(size) { (it % 251).toByte() })
        // Drops, once, the request whose range begins at byte 5242880, which is 5 * 1024 * 1024.
        droppedChunks += "bytes 5242880"
        // The worker reads which file to upload from its input data under KEY_UPLOAD_FILE_ID.
        val input = Data.Builder().putString(UploadManagerImpl.KEY_UPLOAD_FILE_ID, localId).build()

        // The worker is built directly instead of through WorkManager, so each attempt's result
        // can be checked.
        val first = runBlocking { TestListenableWorkerBuilder<UploadWorker>(app).setInputData(input).build().doWork() }
        // The dropped chunk turns into retry, and the server lists nothing yet.
        assertEquals(ListenableWorker.Result.retry(), first)
        assertTrue(serverFiles(eventId).isEmpty())

        val second = runBlocking {
            // setRunAttemptCount(1) marks this as the second attempt. With the drop used up, the
            // upload completes and the server lists all 5243880 bytes.
            TestListenableWorkerBuilder<UploadWorker>(app).setInputData(input).setRunAttemptCount(1).build().doWork()
        }
        assertEquals(ListenableWorker.Result.success(), second)
        assertEquals(size.toLong(), serverFiles(eventId).single().size)
    }

    @Test
    fun aDownloadIsSavedToMediaStore() {
        val eventId = backend.addEvent()
        // The bytes saved to TestMediaStore must equal these.
        val bytes = byteArrayOf(7, 8, 9)
        val file = serverFile(eventId, bytes)

        downloadManager.download(file)

        assertEquals(WorkInfo.State.SUCCEEDED, runWork(DownloadManagerImpl.WORK_TAG).state)
        // The saved row is found in the images collection under the file's display name.
        val saved = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
        saved.use {
            assertTrue(it.moveToFirst())
            assertEquals("beach.jpg", it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)))
        }
        val stored = app.contentResolver.openInputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"))!!
        assertArrayEquals(bytes, stored.use { it.readBytes() })
    }

    @Test
    fun aDownloadOfAFileGoneFromTheServerEndsInsteadOfRetrying() {
        val eventId = backend.addEvent()
        val file = serverFile(eventId, byteArrayOf(4))
        // The server copy is deleted while the Room row stays, so the worker meets a file that no
        // longer exists.
        runBlocking { fileService.deleteFile(eventId, file.id) }

        downloadManager.download(file)

        // SUCCEEDED instead of a retry shows that the job ends on a missing file.
        assertEquals(WorkInfo.State.SUCCEEDED, runWork(DownloadManagerImpl.WORK_TAG).state)
    }

    @Test
    fun aDownloadIsCancelledFromTheNotificationAction() {
        val eventId = backend.addEvent()
        // The download is enqueued but its constraint is never met, so the job is still waiting
        // when the cancel arrives.
        val fileId = serverFile(eventId, byteArrayOf(1)).also { downloadManager.download(it) }.id

        // Sends the cancel action with the file id, as the notification's action would.
        DownloadActionsReceiver().onReceive(app, Intent(DownloadActionsReceiver.ACTION_CANCEL_DOWNLOAD)
            .putExtra(DownloadActionsReceiver.EXTRA_FILE_ID, fileId))
        // Idling the main looper lets the cancellation settle before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(WorkInfo.State.CANCELLED, workOf(DownloadManagerImpl.WORK_TAG).state)
    }
}
