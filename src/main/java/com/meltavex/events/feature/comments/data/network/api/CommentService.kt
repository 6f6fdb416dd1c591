/*
 * Wraps CommentApi so callers pass only comment fields. Each method fills in the signed-in user's
 * id, and the write methods build their JSON request body by hand with JSONObject.
 */
package com.meltavex.events.feature.comments.data.network.api

import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.feature.comments.data.network.entry.AddCommentEntry
import com.meltavex.events.feature.comments.data.network.entry.CommentEntry
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Retrofit

class CommentService(retrofit: Retrofit, private val preferenceManager: PreferencesManager) {
    /**
     * Created on first use, so the Retrofit proxy is not built until a call is made.
     */
    private val commentApi: CommentApi by lazy { retrofit.create(CommentApi::class.java) }

    suspend fun addComment(
        itemId: String,
        text: String
    ): AddCommentEntry = commentApi.addComment(uid, RequestBody.create("application/json".toMediaTypeOrNull(), JSONObject().apply {
        // For itemId "a1" and text "hi", the body sent is {"itemId":"a1","text":"hi"}; updates
        // send only the text field.
        put("itemId", itemId)
        put("text", text)
    }.toString()))

    suspend fun updateComment(
        commentId: String,
        text: String
    ) {
        commentApi.updateComment(uid, commentId, RequestBody.create("application/json".toMediaTypeOrNull(), JSONObject().apply {
            put("text", text)

        }.toString()))
    }

    suspend fun deleteComment(commentId: String) = commentApi.deleteComment(uid, commentId)

    suspend fun getComment(commentId: String): CommentEntry = commentApi.getComment(uid, commentId)

    suspend fun getComments(itemId: List<String>, page: Int, perPage: Int) = commentApi.getComments(uid, itemId, page, perPage)

    /**
     * Read from preferences on every call rather than stored, so each request uses whatever user
     * id is current at that moment.
     */
    private val uid: String
        get() = preferenceManager.authorizedUserId
}
