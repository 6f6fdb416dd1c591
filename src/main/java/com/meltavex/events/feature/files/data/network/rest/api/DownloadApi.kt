/*
 * Retrofit endpoint that streams a file from an absolute URL as a raw body.
 */
package com.meltavex.events.feature.files.data.network.rest.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>
}
