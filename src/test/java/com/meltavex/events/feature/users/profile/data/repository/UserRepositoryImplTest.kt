/*
 * Checks UserRepositoryImpl against a StubBackend through its real UserService and user DAO. The
 * first test shows profile reads come from the server whenever the local cache is empty, and that
 * an uploaded avatar is then served back byte for byte. The second shows deletion needs both the
 * code id returned by sendVerificationCode and the code the server mailed. A fresh backend per
 * test is closed in tearDown.
 */
package com.meltavex.events.feature.users.profile.data.repository

import android.net.Uri
import com.meltavex.events.core.data.network.StubBackend
import com.meltavex.events.feature.users.profile.data.network.api.UserService
import com.meltavex.events.utils.FileData
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserRepositoryImplTest {
    private val backend = StubBackend()
    private val userDao = backend.db.userDao()
    /**
     * Service, DAO and repository all share this backend's database and prefs.
     */
    private val repository = UserRepositoryImpl(UserService(backend.retrofit, backend.context, backend.prefs), userDao, backend.prefs)

    @After
    fun tearDown() = backend.close()

    @Test
    fun profileIsCachedRenamedAndGetsAnAvatar() = runBlocking {
        val userId = backend.signIn("ann@example.com", "Ann", "Lee")
        assertEquals("Ann Lee", repository.getLoggedInUser().fullName)

        repository.updateUserName("Anna", "Smith")
        assertEquals("Anna Smith", repository.getUser(userId).fullName)
        // Clearing the local users shows the renamed name comes from the server, not only from the
        // cache.
        userDao.delete()
        assertEquals("Anna Smith", repository.getUser(userId).fullName)

        val bytes = byteArrayOf(1, 2, 3, 4)
        val file = File(backend.context.cacheDir, "me 1.jpg").apply { writeBytes(bytes) }
        // A four-byte JPEG file whose name contains a space; the returned URL must be stored on
        // the user.
        val avatarUrl = repository.uploadUserAvatar(FileData(Uri.fromFile(file), file.name, "image/jpeg", 4, 0))
        assertEquals(avatarUrl, repository.getUser(userId).avatarUrl)
        // Fetches the avatar with a separate client and compares it with the four bytes written.
        val stored = OkHttpClient().newCall(Request.Builder().url(avatarUrl).build()).execute().body!!.bytes()
        assertArrayEquals(bytes, stored)
    }

    @Test
    fun accountIsDeletedOnlyWithTheMailedCode() = runBlocking {
        val userId = backend.signIn("ann@example.com")
        // Requests a code; the returned id must accompany the code in deleteAccount.
        val codeId = repository.sendVerificationCode(false)

        val refused = runCatching { repository.deleteAccount("wrong", codeId) }.exceptionOrNull()
        // A wrong code is refused with 400, so the account still exists.
        assertEquals(400, (refused as HttpException).code())

        repository.deleteAccount(backend.server.deletionCode(userId), codeId)
        val gone = runCatching { repository.getLoggedInUser() }.exceptionOrNull()
        // After deletion the session no longer works, so the logged-in user read fails with 401.
        assertEquals(401, (gone as HttpException).code())
    }
}
