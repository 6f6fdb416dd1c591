/*
 * Wraps NotificationApi so callers never pass a user id. Every request reads the authorized user
 * id from PreferencesManager at call time, and the batch calls build their JSON bodies here.
 * Counts, listing and marking as seen are suspend calls, while deletions return RxJava
 * Completables.
 */
package com.meltavex.events.feature.notification.data.network.api

import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.feature.notification.data.network.entry.CountEntry
import com.meltavex.events.feature.notification.data.network.entry.NotificationEntry
import io.reactivex.Completable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit

class NotificationService(
    retrofit: Retrofit,
    private val preferenceManager: PreferencesManager
) {

    /**
     * The Retrofit proxy is created on first use, not at construction.
     */
    private val notificationApi: NotificationApi by lazy { retrofit.create(NotificationApi::class.java) }

    /**
     * This is a getter, so the id is read on every request, and a change of user applies to the
     * next call.
     */
    private val uid get() = preferenceManager.authorizedUserId

    suspend fun getUnseenCount(): CountEntry =
        notificationApi.getUnseenCount(uid)

    suspend fun getNotifications(page: Int, perPage: Int): NetworkResponse<List<NotificationEntry>, Any?> =
        notificationApi.getNotifications(uid, page, perPage)

    suspend fun seenNotifications(ids: List<String>) = notificationApi
        .seenNotifications(
            uid,
            JSONObject().apply {
                // Sends a body such as {"notifications":["a","b"]}, and an empty list sends an
                // empty array.
                put("notifications", JSONArray(ids))
            }.let { RequestBody.create("application/json".toMediaTypeOrNull(), it.toString()) }
        )

    @Throws(JSONException::class)
    fun deleteNotifications(ids: List<String>): Completable = notificationApi
        .deleteNotifications(uid, JSONObject().apply {
            // Sends a body such as {"ids":["a"]}. It is built when the method is called, before
            // the Completable is subscribed.
            put("ids", JSONArray(ids))
        }.let { RequestBody.create("application/json".toMediaTypeOrNull(), it.toString()) })

    /**
     * Sends no body and targets every notification of the current user.
     */
    fun deleteAllNotifications(): Completable = notificationApi.deleteAllNotifications(uid)

}
