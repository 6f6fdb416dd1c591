/*
 * Wraps EventApi so callers pass only event data, while each user-scoped call gets the authorized
 * user id from PreferencesManager at the moment it runs. The Retrofit implementation is created
 * lazily on first use. Most methods return the API result unchanged, and only updateCover builds
 * its own request body.
 */
package com.meltavex.events.feature.events.data.network.api

import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.feature.events.data.network.entry.CreateEventEntry
import com.meltavex.events.feature.events.data.network.entry.EventEntry
import com.meltavex.events.feature.events.data.network.entry.InviteUrlEntry
import com.meltavex.events.feature.events.data.network.entry.JoinEventEntry
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Retrofit

class EventService(
    retrofit: Retrofit,
    private val preferenceManager: PreferencesManager
) {

    private val eventApi by lazy { retrofit.create(EventApi::class.java) }
    /**
     * A getter rather than a stored value, so every call reads the current authorized user id
     * instead of the one present at construction.
     */
    private val uid get() = preferenceManager.authorizedUserId

    suspend fun createEvent(name: String) =
        eventApi.createEvent(uid, name)

    suspend fun updateEventName(eventId: String, name: String) =
        eventApi.updateEventName(uid, eventId, name)

    suspend fun updateCover(eventId: String, coverFileId: String) {

        val data = JSONObject().apply {
            put("coverFileId", coverFileId)
        }
        // The cover is sent as a JSON object with a single coverFileId key, for example
        // {"coverFileId":"abc"}, with content type application/json.
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), data.toString())

        eventApi.updateCover(uid, eventId, body)
    }

    suspend fun deleteEvent(eventId: String) =
        eventApi.deleteEvent(uid, eventId)

    suspend fun joinEvent(eventId: String) =
        eventApi.joinEvent(eventId)

    suspend fun leaveEvent(eventId: String) =
        eventApi.leaveEvent(uid, eventId)

    suspend fun createInviteUrl(eventId: String) =
        eventApi.createInviteUrl(uid, eventId)

    suspend fun getEvent(eventId: String) =
        eventApi.getEventSuspend(uid, eventId)

    suspend fun getEvents(page: Int, perPage: Int) =
        eventApi.getEvents(uid, page, perPage)

}
