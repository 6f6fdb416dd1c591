/*
 * Serves events to the domain layer by pairing a network service with a local database. Reads come
 * from the database and fall back to, or are filled by, the service. Most writes call the service
 * first and change the local row only after that call returns, so a failed call leaves the
 * database as it was. Each mapping to Event takes the current user id, read from preferences on
 * every access. Locally created rows carry isLocal and edit mode until createEvent moves them to
 * the server's id.
 */
package com.meltavex.events.feature.events.data.repository

import androidx.annotation.WorkerThread
import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.meltavex.events.core.data.local.db.dao.EventDao
import com.meltavex.events.core.data.local.db.entity.EventEntity
import com.meltavex.events.core.data.local.db.entity.EventWithRelationsEntity
import com.meltavex.events.core.data.mapper.toEvent
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.repository.EventRepository
import com.meltavex.events.feature.events.data.mapper.toEventEntity
import com.meltavex.events.feature.events.data.network.api.EventService
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

class EventRepositoryImpl(
    private val eventService: EventService,
    private val eventDao: EventDao,
    private val preferenceManager: PreferencesManager,
) : EventRepository {

    /**
     * A getter rather than a stored value, so a change of signed-in user is seen by the next
     * mapping.
     */
    private val uid
        get() = preferenceManager.authorizedUserId

    /**
     * The database is the only paging source; EventRemoteMediator fills it from the network.
     * Room drops a table change that lands while a source makes its first load (or before it
     * watches the table), so the mediator also invalidates the sources once its rows are written.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getEvents(pageSize: Int): Flow<PagingData<Event>> {
        // The pager and the mediator share this one factory, so calling invalidate reaches every
        // source the pager has created from it.
        val sources = InvalidatingPagingSourceFactory { eventDao.query() }
        return Pager(
            config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            initialKey = null,
            remoteMediator = EventRemoteMediator(eventDao, eventService, sources::invalidate),
            pagingSourceFactory = sources,
        ).flow.map { pagingData ->
            pagingData.map { it.toEvent(uid) }
        }
    }

    override fun getEventFlow(eventId: String): Flow<Event> {
        val local = eventDao.queryByIdFlow(eventId)
        // Runs only when the local flow fails. It fetches the event, stores it, and then keeps
        // observing the database, so later local changes still reach the collector.
        val remote = flow {
            val eventEntry = eventService.getEvent(eventId)
            eventDao.insert(eventEntry.toEventEntity())
            emitAll(local)
        }
        // A missing local row fails the flow, which then falls back to the network copy
        return local
            .onEach { requireNotNull(it) }
            .catch { emitAll(remote) }
            .map { it!!.toEvent(uid) }
    }

    @WorkerThread
    override suspend fun getEvent(eventId: String): Event {
        val eventEntity: EventWithRelationsEntity? = eventDao.queryById(eventId)
        // On a miss the event is fetched, inserted and read back, so both branches return the same
        // relations-joined shape. The !! relies on the insert making the row readable by id.
        return if (eventEntity == null) {
            val eventEntry = eventService.getEvent(eventId)
            eventDao.insert(eventEntry.toEventEntity())
            eventDao.queryById(eventId)!!.toEvent(uid)
        } else {
            eventEntity.toEvent(uid)
        }
    }

    override suspend fun createInviteUrl(eventId: String): String =
        eventService.createInviteUrl(eventId).url

    /**
     * The joined event is written to the database before it is mapped and returned, so it is
     * cached locally.
     */
    override suspend fun joinEvent(code: String): Event =
        eventService.joinEvent(code).eventEntry.toEventEntity().also {
            eventDao.insert(it)
        }.toEvent(uid)

    /**
     * A random UUID stands in as the id until createEvent swaps it for the server id.
     */
    override suspend fun createEventLocally(localId: String, name: String) {
        // The owner name is left empty and the member count starts at 1, for the creator alone.
        eventDao.insert(
            EventEntity(
                id = UUID.randomUUID().toString(),
                ownerId = uid,
                ownerName = "",
                isOwnerDeleted = false,
                name = name,
                cntMember = 1L,
                createdAt = System.currentTimeMillis(),
                isLocal = true,
                inEditMode = true,
            ),
        )
    }

    override suspend fun createEvent(eventId: String, eventName: String, callback: (Event) -> Unit) {
        eventService.createEvent(eventName).apply {
            // The id is swapped first, so the name and edit-mode updates after it must address the
            // server id, not eventId.
            eventDao.updateId(eventId, event.id)
            eventDao.updateName(event.id, eventName)
            eventDao.enableEditMode(event.id, false)
            // The callback receives a mapping of the server response, not a fresh read of the
            // stored row.
            callback(event.toEventEntity().toEvent(preferenceManager.authorizedUserId))
        }
    }

    @WorkerThread
    override suspend fun updateEventName(eventId: String, eventName: String) {
        eventService.updateEventName(eventId, eventName)
        eventDao.updateName(eventId, eventName)
    }

    @WorkerThread
    override suspend fun isLocalEventExists(): Boolean = eventDao.isLocalEventExists()

    override suspend fun isEventExists(name: String): Boolean = eventDao.isEventNameExists(name)

    override suspend fun leaveEvent(eventId: String) {
        eventService.leaveEvent(eventId)
        eventDao.delete(eventId)
    }

    override suspend fun deleteEvent(event: Event) {
        event.apply {
            // Local-only events have no server copy, so only the row is removed.
            if (isLocal) {
                eventDao.delete(id)
            } else {
                try {
                    eventService.deleteEvent(id)
                    eventDao.delete(id)
                } catch (e: HttpException) {
                    // A 404 means the server no longer has the event, so the row is dropped
                    // anyway. Other HTTP errors leave the row and are not rethrown, while non-HTTP
                    // exceptions propagate.
                    if (e.code() == 404) eventDao.delete(id)
                }
            }
        }
    }

    @WorkerThread
    override suspend fun enableEditMode(eventId: String, enabled: Boolean) {
        eventDao.enableEditMode(eventId, enabled)
    }

    @WorkerThread
    override suspend fun setCover(eventId: String, coverId: String?, isLocal: Boolean) {
        // Only server-backed events call the service, and they need a non-null coverId; a local
        // event may store a null cover.
        if (!isLocal) eventService.updateCover(eventId, coverId!!)
        eventDao.updateCover(eventId, coverId)
    }

    @WorkerThread
    override suspend fun updateCoverId(eventId: String, coverId: String) {
        eventDao.updateCoverId(eventId, coverId)
    }

    override suspend fun incCounters(
        eventId: String,
        photos: Long,
        users: Long,
        videos: Long,
    ) {
        // The counts are passed as deltas to add, not as new totals.
        eventDao.incCounters(eventId, photos, users, videos)
    }

    override suspend fun decCounters(
        eventId: String,
        photos: Long,
        users: Long,
        videos: Long,
    ) {
        eventDao.decCounters(eventId, photos, users, videos)
    }

    /**
     * Removes only the local row; unlike deleteEvent(Event), the server is never called.
     */
    override suspend fun deleteEvent(eventId: String) {
        eventDao.delete(eventId)
    }

    @WorkerThread
    override suspend fun refreshEvent(eventId: String) {
        // Stores the latest server copy through the same insert used elsewhere, without returning
        // it.
        eventService.getEvent(eventId).run {
            eventDao.insert(toEventEntity())
        }
    }

    @WorkerThread
    override suspend fun clearCache() {
        // Clears local data only; the service is not called.
        eventDao.delete()
    }
}
