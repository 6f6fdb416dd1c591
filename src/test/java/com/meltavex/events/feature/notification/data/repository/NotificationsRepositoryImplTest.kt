/*
 * Checks NotificationsRepositoryImpl and NotificationService against the stub server. A file added
 * by another member yields one file-added notification for that file. The unseen count goes from 1
 * to 0 after everything is marked seen. Deletion empties the server's list, and without a session
 * the unseen count fails with HTTP 401.
 */
package com.meltavex.events.feature.notification.data.repository

import android.os.Looper
import com.meltavex.events.domain.model.FileAddedNotification
import com.meltavex.events.feature.RepositoryTestBackend
import com.meltavex.events.feature.awaitItems
import com.meltavex.events.feature.notification.data.network.api.NotificationService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class NotificationsRepositoryImplTest {
    @get:Rule
    val backend = RepositoryTestBackend()

    /**
     * lazy delays reading the backend until the test body runs, after the rule has set it up.
     */
    private val service by lazy { NotificationService(backend.retrofit, backend.prefs) }
    private val repository by lazy { NotificationsRepositoryImpl(service, backend.db.notificationDao()) }

    /**
     * The count's value can arrive through the main looper, so idling it first lets the posted
     * value land before it is read.
     */
    private suspend fun unseen(): Int? = repository.getUnseenCount().also { shadowOf(Looper.getMainLooper()).idle() }.value

    @Test
    fun notificationsAreListedMarkedSeenAndDeleted() = runBlocking {
        val eventId = backend.addEvent()
        val bob = backend.server.addUser("bob@example.com", "Bob", "Ray")
        backend.server.addMember(eventId, bob)
        val fileId = backend.server.addFile(eventId, bob, "b.jpg", "image/jpeg", byteArrayOf(1))

        // awaitItems waits until the paged flow has delivered one item.
        val notification = repository.getNotifications(20).awaitItems(1).single() as FileAddedNotification
        assertEquals(fileId, notification.fileId)
        assertEquals(1, unseen())

        repository.seenAllNotifications()
        assertEquals(0, unseen())

        service.deleteNotifications(listOf(notification.id)).blockingAwait()
        // Page 1 of size 20 from the server must now have an empty body.
        assertTrue(service.getNotifications(1, 20).toString().contains("body=[]"))
    }

    @Test
    fun theUnseenCountNeedsASession() = runBlocking {
        // An empty session id leaves the request without a valid session, so the server answers
        // 401.
        backend.prefs.userSessionId = ""

        val error = runCatching { repository.getUnseenCount() }.exceptionOrNull()

        assertEquals(401, (error as HttpException).code())
    }
}
