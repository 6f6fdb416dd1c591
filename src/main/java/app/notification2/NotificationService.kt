/*
 * Wraps a Retrofit notification API and attaches the stored token to every call. It fetches
 * notifications page by page, fetches their count, or sends a list of notification strings as
 * JSON.
 */
package app.notification2

import app.preferences.PreferencesManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit

class NotificationService(
    retrofit: Retrofit,
    private val preferenceManager: PreferencesManager
) {
    /**
     * Retrofit builds the API on first use, not when this service is constructed.
     */
    private val apiLazy: Lazy<NotificationApi> = lazy {
        createApi(retrofit)
    }

    private val api: NotificationApi
        get() = apiLazy.value

    /**
     * Read from preferences on every access, so a changed token applies to the next request.
     */
    private val token: String
        get() = preferenceManager.token

    private fun createApi(retrofit: Retrofit): NotificationApi {
        return retrofit.create(NotificationApi::class.java)
    }

    suspend fun fetchNotifications(page: Int, pageSize: Int): NotificationResponse {
        return api.getNotifications(token, page, pageSize)
    }

    suspend fun fetchNotificationCount(): NotificationCountResponse {
        return api.getNotificationCount(token)
    }

    suspend fun postNotifications(notifications: List<String>) {
        // Builds a body shaped like {"notifications": [...]}, with each string as one array
        // element.
        val requestBody = JSONObject().apply {
            put("notifications", JSONArray(notifications))
        }.toString().toRequestBody("application/json".toMediaType())

        api.sendNotifications(token, requestBody)
    }
}
