/*
 * Registers an FCM token through the repository against the stub server and checks that the server
 * records it for the signed-in user. It then checks that, once the session id is cleared, the same
 * call fails with HTTP 401, thrown as HttpException.
 */
package com.meltavex.events.core.data.repository

import com.meltavex.events.core.data.network.StubBackend
import com.meltavex.events.core.data.network.api.FirebaseSubscriptionService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class FirebaseSubscriptionRepositoryImplTest {
    private val backend = StubBackend()
    private val repository = FirebaseSubscriptionRepositoryImpl(FirebaseSubscriptionService(backend.retrofit, backend.prefs))

    @After
    fun tearDown() = backend.close()

    @Test
    fun tokenIsRegisteredForTheSignedInUserOnly() = runBlocking {
        val userId = backend.signIn("ann@example.com")
        repository.registerFcmToken("fcm-1")
        assertEquals(listOf("fcm-1"), backend.server.fcmTokens(userId))

        // An empty session id leaves the request without a valid session, so the server refuses
        // it.
        backend.prefs.userSessionId = ""
        val refused = runCatching { repository.registerFcmToken("fcm-2") }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }
}
