/*
 * Declares the Retrofit endpoints for events, which Retrofit turns into an implementation at
 * runtime. Every endpoint except join puts the user id in the path, while join is addressed by
 * event id alone. All calls are suspend functions except getEvent, which returns an RxJava Single
 * for the same path that getEventSuspend fetches.
 */
package com.meltavex.events.feature.events.data.network.api

import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.feature.events.data.network.entry.CreateEventEntry
import com.meltavex.events.feature.events.data.network.entry.EventEntry
import com.meltavex.events.feature.events.data.network.entry.InviteUrlEntry
import com.meltavex.events.feature.events.data.network.entry.JoinEventEntry
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EventApi {

    /**
     * Form-encoded, so the name travels as a url-encoded field rather than JSON, and the reply is
     * parsed into CreateEventEntry.
     */
    @FormUrlEncoded
    @POST("/api/users/{userId}/events/")
    suspend fun createEvent(
        @Path("userId") userId: String,
        @Field("name") name: String
    ): CreateEventEntry

    @FormUrlEncoded
    @POST("/api/users/{userId}/events/{eventId}/")
    suspend fun updateEventName(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String,
        @Field("name") name: String
    )

    /**
     * Unlike the name update, the body is a raw RequestBody, so the caller chooses its content
     * type and serialization.
     */
    @POST("/api/users/{userId}/events/{eventId}/cover/")
    suspend fun updateCover(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String,
        @Body body: RequestBody
    )

    @DELETE("/api/users/{userId}/events/{eventId}/")
    suspend fun deleteEvent(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String
    )

    /**
     * Carries no user id in the path, unlike the other event calls.
     */
    @POST("/api/events/{eventId}/join/")
    suspend fun joinEvent(
        @Path("eventId") eventId: String
    ): JoinEventEntry

    @POST("/api/users/{userId}/events/{eventId}/exit/")
    suspend fun leaveEvent(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String
    )

    @GET("/api/users/{userId}/events/{eventId}/invite/")
    suspend fun createInviteUrl(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String
    ): InviteUrlEntry

    @GET("/api/users/{userId}/events/{eventId}/")
    fun getEvent(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String
    ): Single<EventEntry>

    @GET("/api/users/{userId}/events/{eventId}/")
    suspend fun getEventSuspend(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String
    ): EventEntry

    /**
     * Paged list where page and perPage go as query parameters; the result is wrapped in
     * NetworkResponse, so failures can come back as ApiError or NetworkError values that callers
     * match on.
     */
    @GET("/api/users/{userId}/events/")
    suspend fun getEvents(
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int
    ): NetworkResponse<List<EventEntry>, Any?>
}
