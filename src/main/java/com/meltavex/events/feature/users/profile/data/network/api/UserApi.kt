/*
 * Declares the Retrofit endpoints for users: lookup by ids, name update, account deletion, avatar
 * upload and verification-code requests. Most are suspend functions. The lookup also has an RxJava
 * Single form, and the avatar upload returns a Call that the caller must execute itself.
 */
package com.meltavex.events.feature.users.profile.data.network.api

import com.meltavex.events.feature.users.profile.data.network.entry.UploadAvatarResponseEntry
import com.meltavex.events.feature.users.profile.data.network.entry.UserEntry
import com.meltavex.events.feature.users.profile.data.network.entry.VerificationResponseEntry

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    /**
     * Retrofit sends a List query parameter as one repeated userId pair per id.
     */
    @GET("/api/users/")
    fun getUsers(@Query("userId") usersIds: List<String>): Single<List<UserEntry>>

    @GET("/api/users/")
    suspend fun getUsersSuspend(@Query("userId") usersIds: List<String>): List<UserEntry>

    @POST("/api/users/{userId}/")
    suspend fun updateUser(@Path("userId") userId: String, @Body jsonBody: RequestBody)

    @HTTP(method = "DELETE", path = "/api/users/{userId}/", hasBody = true)
    suspend fun deleteAccount(@Path("userId") userId: String, @Body jsonBody: RequestBody)

    @Multipart
    @POST("/api/users/{userId}/avatar/")
    fun uploadUserAvatar(@Path("userId") userId: String, @Part file: MultipartBody.Part?): Call<UploadAvatarResponseEntry>

    @POST("/api/users/{userId}/verification-codes/")
    suspend fun sendVerificationCode(
        @Path("userId") userId: String,
        @Body jsonBody: RequestBody
    ): VerificationResponseEntry

}
