/*
 * Forwards authentication and device requests to the AuthApi interface that Retrofit implements.
 * Each method that sends data builds a JSONObject, turns it into a string and wraps it as an
 * application/json request body before calling the matching API method. The others pass their
 * plain arguments straight through. Every method shares one API proxy that is built on first use,
 * so the only setup needed is constructing the class with a configured Retrofit.
 */
package app.auth

import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.feature.auth.data.network.entry.LoginResultEntry
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit

internal class AuthRemoteSource(
    retrofit: Retrofit
) {

    /**
     * lazy delays retrofit.create until the first request, so constructing this class creates no
     * proxy. Every later call reuses the same proxy through api.value.
     */
    private val api = lazy { retrofit.create(AuthApi::class.java) }

    suspend fun requestLoginCode(email: String): ResponseBody? {
        return api.value.requestLoginCode(email)
    }

    suspend fun verifyEmailCode(email: String, securityCode: String): NetworkResponse {
        val requestBody = JSONObject().apply {
            put("email", email)
            put("securityCode", securityCode)
        }.toString()

        return api.value.verifyEmailCode(
            requestBody.toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    /**
     * Logs in with a Google ID token.
     */
    @Throws(JSONException::class)
    suspend fun loginWithGoogle(googleIdToken: String): LoginResultEntry {
        val requestBody = JSONObject().apply {
            put("googleIdToken", googleIdToken)
        }.toString()

        return api.value.loginWithGoogle(
            requestBody.toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    /**
     * Invalidates the current server session.
     */
    suspend fun clearSession() {
        api.value.clearSession()
    }

    /**
     * Registers the device FCM token with the server.
     */
    suspend fun registerDevice(
        email: String,
        fcmToken: String?,
    ) {
        val requestBody = JSONObject().apply {
            put("email", email)
            // isNullOrEmpty skips both null and "" tokens. With a null token the body is just
            // {"email": ...}, with no fcmToken key at all rather than an empty or null field.
            if (!fcmToken.isNullOrEmpty()) {
                put("fcmToken", fcmToken)
            }
        }.toString()

        api.value.registerDevice(
            requestBody.toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    /**
     * Removes the device FCM token from the server.
     */
    suspend fun unregisterDevice(
        email: String,
        fcmToken: String,
    ) {
        val requestBody = JSONObject().apply {
            put("email", email)
            put("fcmToken", fcmToken)
        }.toString()

        api.value.unregisterDevice(
            requestBody.toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    /**
     * Fetches the server-side user profile.
     */
    suspend fun fetchProfile(token: String): ResponseBody {
        return api.value.fetchProfile(token)
    }
}
