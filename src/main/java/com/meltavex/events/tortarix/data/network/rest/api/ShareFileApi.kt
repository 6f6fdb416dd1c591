/*
 * Declares the Retrofit endpoints for listing a share's files page by page and for downloading a
 * file, each returning a Result of body or NetworkError.
 */
package com.meltavex.events.tortarix.data.network.rest.api

import com.meltavex.events.base.domain.model.NetworkError
import com.meltavex.events.base.domain.model.Result
import com.meltavex.events.tortarix.data.network.rest.entry.ShareContentEntry

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/* ktlint-disable */
internal interface ShareFileApi {

    @GET("/na-api/shares/{shareId}")
    suspend fun getFiles(
        @Path("shareId") shareId: String,
        @Query("perPage") perPage: Int,
        @Query("page") page: Int
    ) : Result<ShareContentEntry, NetworkError>

    /**
     * Streaming stops the body from being buffered in memory, and the full url given replaces the
     * base url.
     */
    @Streaming
    @GET
    suspend fun downloadFile(
        @Url url: String,
        @Query("filename") fileName: String
    ): Result<ResponseBody, NetworkError>
}
