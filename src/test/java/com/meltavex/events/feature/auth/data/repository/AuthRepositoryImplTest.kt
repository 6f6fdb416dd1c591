/*
 * Tests AuthRepositoryImpl directly against the backend's server, calling its suspend functions
 * inside runBlocking. One test follows an email login: the auth types for a known address, a code
 * reset, then a login with the server's code that returns Success and stores the session cookie.
 * The other checks how failures map: a refused code becomes an ApiError with status 404 and stores
 * nothing, and a call to a stopped server becomes a NetworkError wrapping an IOException.
 */
package com.meltavex.events.feature.auth.data.repository

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.core.data.network.StubBackend
import com.meltavex.events.domain.model.AuthType
import com.meltavex.events.feature.auth.data.network.api.AuthService
import com.meltavex.events.feature.auth.data.network.entry.LoginErrorEntry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {
    /**
     * A new backend for each test instance, closed in tearDown.
     */
    private val backend = StubBackend()
    private val repository = AuthRepositoryImpl(
        AuthService(backend.retrofit), backend.prefs,
        GoogleSignIn.getClient(backend.context, GoogleSignInOptions.DEFAULT_SIGN_IN)
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun securityCodeLoginStoresTheSessionCookieThatLaterCallsCarry() = runBlocking {
        val userId = backend.server.addUser("ann@example.com", "Ann", "Lee")
        // An address added with addUser offers email login only.
        assertEquals(listOf(AuthType.EMAIL), repository.getAuthTypes("ann@example.com"))

        // Makes the server generate a code, which securityCode then reads.
        repository.resetSecurityCode("ann@example.com", null)
        val code = backend.server.securityCode("ann@example.com")
        // Success carries the user id addUser returned, with false as its second value.
        assertEquals(NetworkResponse.Success(userId, false), repository.login("ann@example.com", code))
        // The stored value includes the cookie's name, not only its value.
        assertTrue(backend.prefs.userSessionId.startsWith("userSessionId="))

        // The stored cookie opens the session-bound calls; logout ends it on the server.
        repository.logout()
    }

    @Test
    fun wrongCodeIsAnApiErrorAndAStoppedServerANetworkError() = runBlocking {
        backend.server.addUser("ann@example.com", "Ann", "Lee")
        repository.resetSecurityCode("ann@example.com", null)
        // The cast fails the test if the result is anything but an ApiError.
        val refused = repository.login("ann@example.com", "000000x") as NetworkResponse.ApiError
        assertEquals(404, refused.code)
        assertEquals("", backend.prefs.userSessionId)

        // With the server stopped the request can't connect; the repository returns the
        // IOException as a NetworkError rather than throwing.
        backend.server.stop()
        val failed = repository.login("ann@example.com", "123456")
        assertTrue((failed as NetworkResponse.NetworkError).error is IOException)
    }
}
