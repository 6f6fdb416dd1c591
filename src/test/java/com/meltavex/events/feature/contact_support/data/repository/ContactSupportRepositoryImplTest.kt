/*
 * Checks that a support message sent through ContactSupportService is refused with 401 before a
 * session exists. Once signed in, the message must reach the stub server with its fields and
 * attachment bytes intact. The StubBackend is closed after each test.
 */
package com.meltavex.events.feature.contact_support.data.repository

import android.net.Uri
import com.meltavex.events.core.data.network.StubBackend
import com.meltavex.events.feature.contact_support.data.network.ContactSupportService
import com.meltavex.events.utils.FileData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ContactSupportRepositoryImplTest {
    private val backend = StubBackend()
    private val repository = ContactSupportRepositoryImpl(ContactSupportService(backend.retrofit, backend.context, backend.prefs))

    @After
    fun tearDown() = backend.close()

    @Test
    fun messageWithAttachmentReachesSupportAndNeedsASession() = runBlocking {
        // The file's five bytes match the size 5 passed to FileData below.
        val log = File(backend.context.cacheDir, "app log.txt").apply { writeText("trace") }
        val refused = runCatching {
            repository.contactSupport("ann@example.com", null, "Help", "It broke", null)
        }.exceptionOrNull()
        // Without signIn there is no session, so the call throws an HttpException with code 401.
        assertEquals(401, (refused as HttpException).code())

        // signIn returns the user id that the stored message must carry.
        val userId = backend.signIn("ann@example.com")
        repository.contactSupport("ann@example.com", null, "Help", "It broke",
            FileData(Uri.fromFile(log), log.name, "text/plain", 5, 0))

        val message = backend.server.supportMessages().single()
        // The second argument to contactSupport is null, and the server records the email as the
        // username.
        assertEquals(listOf(userId, "ann@example.com", "ann@example.com", "Help", "It broke"),
            listOf(message.userId(), message.email(), message.username(), message.subject(), message.text()))
        assertArrayEquals("trace".toByteArray(), message.attachment())
    }
}
