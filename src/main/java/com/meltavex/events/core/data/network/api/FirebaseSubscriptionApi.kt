/*
 * Retrofit endpoint that posts a messaging token for a user; because the call suspends, a non-2xx
 * status throws HttpException.
 */
package com.meltavex.events.core.data.network.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface FirebaseSubscriptionApi {

    @POST("/api/users/{userId}/fcmTokens/")
    suspend fun registerFcmToken(@Path("userId") userId: String, @Body body: RequestBody)

}
