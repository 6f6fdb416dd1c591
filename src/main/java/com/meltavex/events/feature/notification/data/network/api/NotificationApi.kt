package com.meltavex.events.feature.notification.data.network.api

import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.feature.notification.data.network.entry.CountEntry
import com.meltavex.events.feature.notification.data.network.entry.NotificationEntry
import io.reactivex.Completable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every endpoint is scoped to one user through the userId path segment.
 */
interface NotificationApi {

    @GET("/api/users/{userId}/notifications/count/")
    suspend fun getUnseenCount(
        @Path("userId") userId: String
    ): CountEntry

    /**
     * Paged listing; page and perPage are sent as query parameters.
     */
    @GET("/api/users/{userId}/notifications/")
    suspend fun getNotifications(
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int
    ): NetworkResponse<List<NotificationEntry>, Any?>

    /**
     * Marks notifications seen; the caller supplies the JSON body.
     */
    @POST("/api/users/{userId}/notifications/")
    suspend fun seenNotifications(
        @Path("userId") userId: String,
        @Body request: RequestBody
    )

    /**
     * DELETE with a request body listing the ids to remove, returned as an RxJava Completable
     * rather than a suspend call. Plain DELETE takes no body in Retrofit, so HTTP with hasBody
     * sends it.
     */
    @HTTP(method = "DELETE", path = "/api/users/{userId}/notifications/", hasBody = true)
    fun deleteNotifications(
        @Path("userId") userId: String,
        @Body request: RequestBody
    ): Completable

    /**
     * Deletes every notification of the user; takes no body.
     */
    @DELETE("/api/users/{userId}/notifications/all/")
    fun deleteAllNotifications(
        @Path("userId") userId: String
    ): Completable
}
