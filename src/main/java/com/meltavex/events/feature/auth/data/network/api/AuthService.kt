/*
 * Wraps AuthApi so callers pass plain values instead of request bodies. Each method that needs a
 * body builds a JSONObject, serializes it and sends it as an application/json RequestBody, while
 * path-only calls pass straight through. The AuthApi proxy is created lazily on first use, so
 * constructing the service builds no Retrofit proxy until a request is made.
 */
package com.meltavex.events.feature.auth.data.network.api

import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.feature.auth.data.network.entry.LoginErrorEntry
import com.meltavex.events.feature.auth.data.network.entry.LoginResultEntry
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit

class AuthService(retrofit: Retrofit) {

    private val authApi: AuthApi by lazy { retrofit.create(AuthApi::class.java) }

    suspend fun getAuthTypes(email: String) = authApi.getAuthTypes(email)

    suspend fun login(
            email: String,
            securityCode: String
    ): NetworkResponse<LoginResultEntry, LoginErrorEntry> = authApi.login(
            JSONObject()
                    .apply {
                        put("email", email)
                        put("securityCode", securityCode)
                    }.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
    )

    suspend fun loginWithGoogle(googleIdToken: String): LoginResultEntry =
            authApi.loginWithGoogle(
                    JSONObject()
                            .apply {
                                put("googleIdToken", googleIdToken)
                            }.toString()
                            .toRequestBody("application/json".toMediaTypeOrNull())
            )

    suspend fun signup(email: String, fcmToken: String) {
        authApi.signup(
                JSONObject()
                        .apply {
                            put("email", email)
                            put("fcmToken", fcmToken)
                        }.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    /**
     * No body is sent here; the verification request id travels only in the URL path.
     */
    suspend fun verifyAccount(verificationRequestId: String) = authApi.verifyAccount(verificationRequestId)

    suspend fun resetSecurityCode(
            email: String,
            fcmToken: String?
    ) {
        authApi.resetSecurityCode(
                JSONObject().apply {
                    put("email", email)
                    // A null token and an empty token both leave the key out entirely, so the
                    // server then receives only the email instead of a null or blank fcmToken.
                    if (!fcmToken.isNullOrEmpty()) {
                        put("fcmToken", fcmToken)
                    }
                }.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    suspend fun logout() = authApi.logout()

}
