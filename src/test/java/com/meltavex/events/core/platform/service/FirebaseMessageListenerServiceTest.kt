/*
 * Hands UnseenCount pushes directly to a FirebaseMessageListenerService whose preferences and
 * notifications repository are set by hand. It then reads the holder returned by getUnseenCount: a
 * count addressed to another user is ignored, and a count for the signed-in user replaces the
 * value.
 */
package com.meltavex.events.core.platform.service

import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.meltavex.events.feature.RepositoryTestBackend
import com.meltavex.events.feature.notification.data.network.api.NotificationService
import com.meltavex.events.feature.notification.data.repository.NotificationsRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseMessageListenerServiceTest {
    @get:Rule
    val backend = RepositoryTestBackend()

    @Test
    fun anUnseenCountPushUpdatesTheBadgeOfTheSignedInUserOnly() {
        val repository = NotificationsRepositoryImpl(NotificationService(backend.retrofit, backend.prefs), backend.db.notificationDao())
        val service = FirebaseMessageListenerService().apply {
            preferenceManager = backend.prefs
            notificationsRepository = repository
        }
        val count = runBlocking { repository.getUnseenCount() }

        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("type" to "UnseenCount", "userId" to "someone-else", "count" to "7")).build())
        // Idling the main looper lets any update posted to the main thread land before the value
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Zero is the value before any matching push; the other user's 7 must not reach it.
        assertEquals(0, count.value)

        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("type" to "UnseenCount", "userId" to backend.uid, "count" to "3")).build())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, count.value)
    }
}
