/*
 * Declares the Retrofit endpoints for authentication: auth-type lookup by email, login by security
 * code or Google, signup, account verification, security-code reset and logout. AuthService builds
 * the JSON bodies and calls these. Only login returns a NetworkResponse with a typed error body;
 * the others return the parsed entry directly or Unit.
 */
package com.meltavex.events.feature.auth.data.network.api

import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.feature.auth.data.network.entry.LoginErrorEntry
import com.meltavex.events.feature.auth.data.network.entry.LoginResultEntry
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi {

    /**
     * The email goes into a path segment, so Retrofit URL-encodes it.
     */
    @GET("/api/auth/{email}/")
    suspend fun getAuthTypes(@Path("email") email: String): List<String>

    @POST("/api/sessions/")
    suspend fun login(@Body body: RequestBody): NetworkResponse<LoginResultEntry, LoginErrorEntry>

    @POST("/api/users/google/")
    suspend fun loginWithGoogle(@Body body: RequestBody): LoginResultEntry

    @POST("/api/users/")
    suspend fun signup(@Body body: RequestBody)

    @POST("/api/verification-requests/{verificationRequestId}/")
    suspend fun verifyAccount(@Path("verificationRequestId") verificationRequestId: String): LoginResultEntry

    @POST("/na-api/security-code/")
    suspend fun resetSecurityCode(@Body body: RequestBody)

    @DELETE("/api/sessions/")
    suspend fun logout()

}
