/*
 * Wraps the Retrofit-generated ApiService so callers never handle credentials: each suspend method
 * reads the access token from PreferencesManager when it is called and passes it as the first
 * argument. The one exception is sendFeedback, which sends only the feedback text. The service is
 * built lazily on first use and then reused.
 */
package app.api

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import preferences.PreferencesManager
import retrofit2.Retrofit

class ApiRepository(
    retrofit: Retrofit,
    private val preferenceManager: PreferencesManager,
) {

    /**
     * The Retrofit proxy is created on the first request, not when the repository is constructed.
     */
    private val apiService by lazy { createApiService(retrofit) }

    private fun createApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    private fun getApi() = apiService

    /**
     * The token is read on every call rather than cached, so a token stored after construction is
     * used by the next request.
     */
    private fun getAccessToken() = preferenceManager.getAccessToken()

    suspend fun loadPage(page: Int, pageSize: Int) =
        getApi().loadPage(
            getAccessToken(),
            page,
            pageSize,
        )

    suspend fun markRead(id: String) {
        getApi().markRead(getAccessToken(), id)
    }

    suspend fun fetchList(id: String) = getApi().fetchList(getAccessToken(), id)

    suspend fun fetchStatus(id: String) = getApi().fetchStatus(getAccessToken(), id)

    suspend fun fetchUser(userId: String) = getApi().fetchUser(getAccessToken(), userId)

    suspend fun deleteNotification(id: String) {
        getApi().deleteNotification(getAccessToken(), id)
    }

    suspend fun uploadCover(id: String, coverFileId: String) {
        // Sends the cover id wrapped in a JSON object body, for example {"coverFileId":"abc"},
        // whereas updateCover passes it as a plain argument.
        val json = JSONObject().apply {
            put("coverFileId", coverFileId)
        }.toString()
        getApi().uploadCover(getAccessToken(), id, json.toRequestBody("application/json".toMediaTypeOrNull()))
    }

    suspend fun updateCover(id: String, coverFileId: String) {
        getApi().updateCover(getAccessToken(), id, coverFileId)
    }

    suspend fun sendFeedback(feedback: String) = getApi().sendFeedback(feedback)
}
