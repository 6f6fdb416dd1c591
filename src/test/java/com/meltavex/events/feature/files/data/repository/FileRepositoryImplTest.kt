/*
 * Robolectric tests that drive FileRepositoryImpl, FileService and FileRemoteMediator against the
 * server and Room database held by the RepositoryTestBackend rule. Each test creates an event
 * through the backend, seeds files on the server, calls the repository or service, and then checks
 * the Room rows and the server's own file listing. The paging tests wait for the list with
 * awaitItems. The upload test sends the chunks of one local file under a single session id.
 */
package com.meltavex.events.feature.files.data.repository

import android.net.Uri
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import com.meltavex.events.base.data.io.ProgressListener
import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.base.domain.exception.ApiException
import com.meltavex.events.feature.RepositoryTestBackend
import com.meltavex.events.feature.awaitItems
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import com.meltavex.stubserver.StubServer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class FileRepositoryImplTest {
    @get:Rule
    val backend = RepositoryTestBackend()

    /**
     * Lazy, so the service and repository are built on first use inside a test body, after the
     * rule has run.
     */
    private val fileService by lazy { FileService(backend.retrofit, backend.context, backend.prefs) }
    private val repository by lazy {
        FileRepositoryImpl(fileService, backend.db.fileDao(), backend.db.quotaDao(), backend.prefs)
    }

    @Test
    fun filesArePagedIntoRoomAndDeletedOnTheServer() = runBlocking {
        val eventId = backend.addEvent()
        // Seeds three 2-byte JPEGs named p1.jpg to p3.jpg, all owned by the backend's user.
        val ids = (1..3).map { backend.server.addFile(eventId, backend.uid, "p$it.jpg", "image/jpeg", byteArrayOf(1, 2)) }

        // Page size 2: the mediator appends page 1, then page 2, then meets the empty page 3.
        val files = repository.getFiles(eventId, 2).awaitItems(3)
        // The ids are compared as sets, so the order of the paged result is not asserted.
        assertEquals(ids.toSet(), files.map { it.id }.toSet())
        assertTrue(files.all { it.isOwner && it.event.id == eventId })
        // No plan has been bought in this test, so the quota read back is the free one.
        assertEquals(StubServer.FREE_QUOTA, repository.getQuota().first()!!.totalQuota)

        // Deleting the first file must remove both its Room row and the server copy, so a page of
        // up to 10 on the server then lists 2 files.
        repository.deleteFiles(eventId, files.take(1))
        assertEquals(null, backend.db.fileDao().queryById(files[0].id))
        assertEquals(2, (fileService.getFiles(eventId, 1, 10) as NetworkResponse.Success).body.size)
    }

    @Test
    fun chunkedUploadIsJoinedUnderItsSession() {
        val eventId = backend.addEvent()
        // A 10-byte file holding the bytes 0 to 9.
        val file = File(backend.context.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(10) { it.toByte() }) }
        val progress = object : ProgressListener {
            override fun onProgress(written: Long, total: Long, percent: Int) {}
        }
        // Each call sends the byte range start..end of the 10-byte file under the given session
        // and returns the response body as text, blocking until it arrives.
        fun chunk(start: Long, end: Long, session: String) = fileService.upload(eventId, "clip one.mp4",
            Uri.fromFile(file), "video", 3, start, end, 10, session, progress).blockingGet().string()

        // Bytes 0 to 3 and then 4 to 9 (4 + 6 = 10), both under "upload-one", so the second call
        // completes the upload.
        chunk(0, 3, "upload-one")
        val entry = chunk(4, 9, "upload-one")

        // The entry is passed as the message, so a failed check prints the whole response, and the
        // name keeps its space.
        assertTrue(entry, entry.contains("\"name\":\"clip one.mp4\""))
        val listed = runBlocking { fileService.getFiles(eventId, 1, 10) } as NetworkResponse.Success
        // single() also fails unless exactly one file is listed for the event.
        assertEquals(10L, listed.body.single().size)
    }

    @Test
    fun aFileFetchedOrAddedLocallyIsTheOneReturned() = runBlocking {
        val eventId = backend.addEvent()
        val ids = (1..3).map { backend.server.addFile(eventId, backend.uid, "p$it.jpg", "image/jpeg", byteArrayOf(1)) }
        repository.getFiles(eventId, 10).awaitItems(3)
        // After the first file's Room row is deleted, getFile below can no longer read it from the
        // cache.
        backend.db.fileDao().delete(ids[0]).blockingAwait()

        assertEquals(ids[0], repository.getFile(eventId, ids[0]).id)
        val user = com.meltavex.events.domain.model.User(backend.uid, "a@b.example", "Ann", "Lee", null)
        val added = repository.addFile(eventId, com.meltavex.events.utils.FileData(Uri.parse("file:///x.jpg"), "x.jpg", "image/jpeg", 1, 0), user)
        assertEquals("x.jpg", added.name)
    }

    @Test
    fun withoutASessionTheMediatorReports401() = runBlocking {
        val eventId = backend.addEvent()
        // With an empty session id stored, the mediator's request goes out unsigned.
        backend.prefs.userSessionId = ""

        // The mediator is called directly with an empty PagingState: no pages, no anchor position
        // and a page size of 2.
        val result = FileRemoteMediator(eventId, backend.db.fileDao(), fileService)
            .load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(2), 0))

        // The failure has to come back as MediatorResult.Error wrapping an ApiException, not as a
        // thrown exception.
        assertEquals(401, ((result as MediatorResult.Error).throwable as ApiException).code)
    }
}
