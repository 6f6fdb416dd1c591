/*
 * Retrofit declarations for a user's event files: a paged listing, a single fetch, an upload
 * pre-check, chunked upload, deletion, share links and storage quota. Every path begins with the
 * user id. All calls are suspend functions except upload, which returns an RxJava Single.
 */
package com.meltavex.events.feature.files.data.network.rest.api

import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.feature.files.data.network.rest.entry.FileEntry
import com.meltavex.events.feature.files.data.network.rest.entry.QuotaEntry
import com.meltavex.events.core.data.network.entry.UrlEntry
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FileApi {
    /**
     * Unlike the other calls, the result is wrapped in NetworkResponse rather than returned as the
     * bare body.
     */
    @GET("/api/users/{userId}/events/{eventId}/files/")
    suspend fun getFiles(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int
    ): NetworkResponse<List<FileEntry>, Any>

    @GET("/api/users/{userId}/events/{eventId}/files/{fileId}/")
    suspend fun getFile(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String,
        @Path("fileId") fileId: String
    ): FileEntry

    /**
     * Returns nothing, so the outcome is only whether the call completes or throws.
     */
    @GET("/api/users/{userId}/events/{eventId}/check-upload/")
    suspend fun canUpload(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String,
        @Query(value = "size") size: Long
    )

    /**
     * Each call sends one byte range of a file. The range, session id, file type, duration and
     * Content-Disposition all travel as headers, and the bytes go in the body.
     */
    @POST("/api/users/{userId}/events/{eventId}/uploads/")
    fun upload(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String,
        @Header("type") fileType: String,
        @Header("duration") duration: Long,
        @Header("Content-Disposition") fileName: String,
        @Header("X-Content-Range") range: String,
        @Header("X-Session-ID") uploadId: String,
        @Body body: RequestBody
    ): Single<ResponseBody>

    @DELETE("/api/users/{userId}/events/{eventId}/files/{fileId}/")
    suspend fun deleteFile(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String,
        @Path("fileId") fileId: String
    )

    @HTTP(method = "DELETE", path = "/api/users/{userId}/events/{eventId}/files/", hasBody = true)
    suspend fun deleteFiles(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String,
        @Body body: RequestBody
    )

    /**
     * Serves both event shares and general shares; the payload's type field tells them apart.
     */
    @POST("/api/users/{userId}/events/{eventId}/share/")
    suspend fun createShareUrl(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String,
        @Body payload: RequestBody
    ): UrlEntry

    /**
     * Quota is per user, so no event id is given.
     */
    @GET("/api/users/{userId}/quota/")
    suspend fun getQuota(@Path("userId") userId: String): QuotaEntry
}
