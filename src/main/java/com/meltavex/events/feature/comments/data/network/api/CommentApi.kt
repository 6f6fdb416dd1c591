/*
 * Declares the Retrofit endpoints for one user's comments, and every path is scoped by a userId
 * segment. They are suspend functions, so callers run them from coroutines. Only getComments wraps
 * its result in NetworkResponse; the other calls return the decoded body directly or return
 * nothing.
 */
package com.meltavex.events.feature.comments.data.network.api

import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.feature.comments.data.network.entry.AddCommentEntry
import com.meltavex.events.feature.comments.data.network.entry.CommentEntry
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentApi {

    /**
     * Retrofit repeats the itemId query parameter once for each list element, so one request can
     * cover several items. The body decodes to a map whose values are lists of comments.
     */
    @GET("/api/users/{userId}/comments/")
    suspend fun getComments(
        @Path("userId") userId: String,
        @Query("itemId") fileIds: List<String>,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int
    ): NetworkResponse<Map<String, List<CommentEntry>>, Any>

    @POST("/api/users/{userId}/comments/")
    suspend fun addComment(
        @Path("userId") userId: String,
        @Body body: RequestBody
    ): AddCommentEntry

    @POST("/api/users/{userId}/comments/{commentId}/")
    suspend fun updateComment(
        @Path("userId") userId: String,
        @Path("commentId") commentId: String,
        @Body body: RequestBody
    )

    @DELETE("/api/users/{userId}/comments/{commentId}/")
    suspend fun deleteComment(
        @Path("userId") userId: String,
        @Path("commentId") commentId: String
    )

    @GET("/api/users/{userId}/comments/{commentId}/")
    suspend fun getComment(
        @Path("userId") userId: String,
        @Path("commentId") commentId: String
    ): CommentEntry
}
