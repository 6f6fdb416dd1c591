/*
 * Tests the share file repository against RepositoryTestBackend, a JUnit rule that supplies a
 * Retrofit client, preferences and a stub server. A share is created through the events
 * FileService, and its id is taken from the URL's last path segment. The preview repository then
 * lists the share's files and serves their previews from the host set in events.sharePreviewUrl.
 * That system property is cleared after each test.
 */
package com.meltavex.events.tortarix.data.repository

import com.meltavex.events.base.domain.model.Result
import com.meltavex.events.core.config.Configs
import com.meltavex.events.core.data.network.EventsServerError
import com.meltavex.events.feature.RepositoryTestBackend
import com.meltavex.events.feature.files.data.network.rest.api.FileService as EventFileService
import com.meltavex.events.tortarix.data.network.rest.api.FileService
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareFileRepositoryImplTest {
    @get:Rule
    val backend = RepositoryTestBackend()

    /**
     * Lazy, so the backend's Retrofit client is only read once the rule has set it up for the
     * running test.
     */
    private val repository by lazy { ShareFileRepositoryImpl(FileService(backend.retrofit)) }

    @After
    fun clearSetting() {
        // Cleared after each test, so a host set by one test does not reach the next.
        System.clearProperty("events.sharePreviewUrl")
    }

    @Test
    fun aSharedEventListsItsMediaWithPreviewsOnTheSetHost() = runBlocking {
        // Points the previews at the backend's own host.
        System.setProperty("events.sharePreviewUrl", backend.baseUrl)
        Configs.screenSize = "m"
        backend.prefs.shareExpiration = 60_000L
        val eventId = backend.addEvent()
        backend.server.addFile(eventId, backend.uid, "a.jpg", "image/jpeg", byteArrayOf(7, 7))
        backend.server.addFile(eventId, backend.uid, "b.mp4", "video/mp4", byteArrayOf(1))
        // The share id is the last path segment of the created share URL.
        val shareId = EventFileService(backend.retrofit, backend.context, backend.prefs)
            .createShareUrl(eventId).substringAfterLast("/")

        val files = (repository.getFiles(shareId, 50, 1) as Result.Success).success

        assertEquals(setOf("a.jpg", "b.mp4"), files.map { it.name }.toSet())
        val photo = files.single { it.name == "a.jpg" }
        // Preview URLs sit on the configured host, under the share's files path.
        assertTrue(photo.url, photo.url.startsWith("${backend.baseUrl}/na-api/shares/$shareId/files/"))
        val preview = OkHttpClient().newCall(Request.Builder().url(photo.url).build()).execute()
        // Fetching the preview returns exactly the bytes uploaded for a.jpg.
        assertEquals(listOf(7, 7), preview.body!!.bytes().map { it.toInt() })
    }

    @Test
    fun anUnknownShareIsReportedAsNotFound() = runBlocking {
        val result = repository.getFiles(UUID.randomUUID().toString(), 50, 1)

        // A share id the server never issued comes back as a ShareNotFoundError failure, not an
        // exception.
        assertEquals(Result.Failure(EventsServerError.ShareNotFoundError), result)
    }
}
