/*
 * Wraps a Retrofit-generated comments API so that every call carries the access token held by the
 * preferences manager. Add and edit build a small JSON body by hand and send it as the request
 * body, while delete and fetch pass their arguments straight through.
 */
package app.comments

import app.preferences.PreferencesManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit

class CommentsRepository(
    retrofit: Retrofit,
    private val preferenceManager: PreferencesManager
) {

    /**
     * Lazy, so the Retrofit proxy is created on the first request rather than in the constructor.
     */
    private val apiService by lazy { createApi(retrofit) }

    private fun createApi(retrofit: Retrofit) = retrofit.create(CommentsApi::class.java)
    private fun getApi() = apiService
    /**
     * Read on every call, so a token saved later is used by the next request.
     */
    private fun getToken() = preferenceManager.getAccessToken()

    suspend fun addComment(itemId: String?, text: String) =
        JSONObject().let {
            // With org.json, putting a null value removes the key, so a null itemId leaves
            // "itemId" out of the body.
            it.put("itemId", itemId)
            it.put("text", text)
            getApi().addComment(
                getToken(),
                it.toString().toRequestBody("application/json".toMediaTypeOrNull())
            )
        }

    suspend fun deleteComment(itemId: String?) = getApi().deleteComment(getToken(), itemId)

    suspend fun fetchComments(itemIds: List<String>?, pageNumber: Int, pageSize: Int) =
        getApi().fetchComments(
            getToken(), itemIds, pageNumber, pageSize,
        )

    suspend fun editComment(commentId: String, text: String) =
        JSONObject().let {
            it.put("text", text)
            getApi().editComment(
                getToken(), commentId,
                it.toString().toRequestBody("application/json".toMediaTypeOrNull())
            )
        }

}
