/*
 * Declares event reads and changes: observing one event or paging all, remote or local creation,
 * joining by code, leaving, deleting, renaming, cover and edit-mode changes, existence checks and
 * counters.
 */
package com.meltavex.events.domain.repository

import androidx.paging.PagingData
import com.meltavex.events.base.domain.repository.BaseRepository
import com.meltavex.events.domain.model.Event
import kotlinx.coroutines.flow.Flow

interface EventRepository : BaseRepository {

    fun getEventFlow(eventId: String): Flow<Event>

    fun getEvents(pageSize: Int): Flow<PagingData<Event>>

    suspend fun createInviteUrl(eventId: String): String

    /**
     * The callback gets the event the server created.
     */
    suspend fun createEvent(eventId: String, eventName: String,
                            callback: (event: Event) -> Unit)

    /**
     * Takes a caller-chosen localId, unlike createEvent, which reports the server's event through
     * its callback.
     */
    suspend fun createEventLocally(localId: String, name: String)

    suspend fun joinEvent(code: String): Event

    suspend fun leaveEvent(eventId: String)

    suspend fun refreshEvent(eventId: String)

    /**
     * Overload taking the whole Event; the next needs only its id.
     */
    suspend fun deleteEvent(event: Event)

    suspend fun deleteEvent(eventId: String)

    suspend fun updateEventName(eventId: String, eventName: String)

    suspend fun enableEditMode(eventId: String, enabled: Boolean)

    suspend fun updateCoverId(eventId: String, coverId: String)

    suspend fun isEventExists(name: String): Boolean

    suspend fun isLocalEventExists(): Boolean

    suspend fun getEvent(eventId: String): Event

    /**
     * fileId may be null, and isLocal defaults to false.
     */
    suspend fun setCover(eventId: String, fileId: String?, isLocal: Boolean = false)

    /**
     * Every counter defaults to 0, so callers pass only the counters they change. For example,
     * photos = 2 raises only the photo counter by 2.
     */
    suspend fun incCounters(eventId: String, photos: Long = 0, videos: Long = 0, members: Long = 0)

    /**
     * Same zero defaults as incCounters, so callers name only counters they lower, such as members
     * = 1.
     */
    suspend fun decCounters(eventId: String, photos: Long = 0, videos: Long = 0, members: Long = 0)

}
