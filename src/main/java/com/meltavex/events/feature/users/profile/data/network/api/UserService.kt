/*
 * Wraps UserApi with the request building each user call needs: JSON bodies built from plain
 * arguments, and a multipart part for avatar uploads. Calls that act on the current user take its
 * id from preferences through uid instead of a parameter. The suspend methods hand off to the
 * suspend endpoints and getUsers passes the Rx Single through unchanged. uploadUserAvatar runs its
 * request synchronously on the calling thread.
 */
package com.meltavex.events.feature.users.profile.data.network.api

import android.content.Context

import com.meltavex.events.base.data.network.requestbody.RandomFileRequestBody
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.feature.users.profile.data.network.entry.UserEntry
import com.meltavex.events.feature.users.profile.data.network.entry.VerificationResponseEntry
import com.meltavex.events.utils.FileData

import io.reactivex.Single

import java.io.IOException
import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Retrofit

@Suppress("BlockingMethodInNonBlockingContext")
class UserService(
    retrofit: Retrofit,
    private val context: Context,
    private val preferenceManager: PreferencesManager
) {

    /**
     * The proxy is created on first use, so Retrofit builds it only when a request is actually
     * made.
     */
    private val userApi: UserApi by lazy { retrofit.create(UserApi::class.java) }

    @Throws(IOException::class)
    fun uploadUserAvatar(fileData: FileData): String {
        // For example, "my photo.jpg" encodes to "my+photo.jpg", and the next line turns that into
        // "my%20photo.jpg".
        val urlEncodedName = URLEncoder.encode(fileData.name, "UTF-8")
        // URLEncoder encodes spaces as '+'
        val encodedFileName = urlEncodedName.replace("+", "%20")
        val requestBody = RandomFileRequestBody(context, fileData.uri, 0, fileData.size)
        val part = MultipartBody.Part.createFormData("file_0", encodedFileName, requestBody)

        // execute() blocks the caller, which is why the class suppresses the blocking warning.
        // body() is null for unsuccessful responses, so !! throws in that case.
        return userApi.uploadUserAvatar(uid, part).execute().body()!!.avatarId
    }


    suspend fun getUser(userId: String): UserEntry {
        // This throws IndexOutOfBoundsException if the server returns an empty list.
        return userApi.getUsersSuspend(listOf(userId))[0]
    }

    suspend fun updateUser(firstName: String, lastName: String) {
        val jsonBody = JSONObject().apply {
            put("nameFirst", firstName)
            put("nameLast", lastName)
        }

        val jsonBodyRequest = RequestBody.create("application/json".toMediaTypeOrNull(), jsonBody.toString())

        return userApi.updateUser(uid, jsonBodyRequest)
    }

    suspend fun deleteAccount(verificationCode: String, verificationCodeId: String) {
        val jsonBody = JSONObject().apply {
            put("verificationCode", verificationCode)
            put("verificationCodeId", verificationCodeId)

            // Every account deletion requests that the user's files be deleted too.
            put("deleteFiles", true)
        }

        val jsonBodyRequest = RequestBody.create("application/json".toMediaTypeOrNull(), jsonBody.toString())

        return userApi.deleteAccount(uid, jsonBodyRequest)
    }

    fun getUsers(usersIds: List<String>): Single<List<UserEntry>> {
        return userApi.getUsers(usersIds)
    }

    suspend fun sendVerificationCode(resend: Boolean): VerificationResponseEntry {
        val jsonBody = JSONObject().apply {
            put("resend", resend)
        }

        val jsonBodyRequest = RequestBody.create("application/json".toMediaTypeOrNull(), jsonBody.toString())

        return userApi.sendVerificationCode(uid, jsonBodyRequest)
    }

    /**
     * The id is read on every access, so each request uses whichever user is authorized at that
     * moment.
     */
    private val uid: String
        get() = preferenceManager.authorizedUserId


}
