/*
 * Retrofit definition of a multipart POST that sends a support request for one user, with the text
 * fields in a part map and an optional attachment part.
 */
package com.meltavex.events.feature.contact_support.data.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface ContactSupportApi {

    /**
     * Retrofit leaves a null file part out of the request.
     */
    @Multipart
    @POST("/api/users/{userId}/support/")
    suspend fun contactSupport(
        @Path("userId") userId: String,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    )

}
