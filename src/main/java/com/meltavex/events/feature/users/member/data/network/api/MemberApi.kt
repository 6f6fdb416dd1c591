/*
 * Declares the Retrofit endpoints that list an event's members one page at a time and delete one
 * member, both nested under a user id path segment.
 */
package com.meltavex.events.feature.users.member.data.network.api

import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.feature.users.member.data.network.entry.MemberEntry
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MemberApi {

    /**
     * Page number and page length travel as query parameters, and the result comes back wrapped in
     * NetworkResponse.
     */
    @GET("/api/users/{userId}/events/{eventId}/members/")
    suspend fun getMembers(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int
    ): NetworkResponse<List<MemberEntry>, Any>

    @DELETE("/api/users/{userId}/events/{eventId}/members/{memberId}/")
    suspend fun deleteMember(
        @Path("userId") userId: String,
        @Path("eventId") eventId: String,
        @Path("memberId") memberId: String
    )
}
