/*
 * Stores events across a remote API and a local DAO, and turns stored entities into domain events
 * using the user id from preferences. Single-event reads check the DAO first. On a miss they fetch
 * from the server, upsert the result and read the DAO again. Most edits to remote events call the
 * server first and touch the DAO only if that call returns. Local-only events never reach the
 * server.
 */
package app.event.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.api.ApiRepository
import app.dao.RecordDao
import app.event.model.EventEntity
import app.events.mapper.toEventModel
import com.meltavex.events.domain.model.Event
import domain.EventRepository
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import mapper.toEvent
import preferences.PreferencesManager
import retrofit2.HttpException

class EventRepositoryImpl(
    private val eventService: ApiRepository,
    private val eventDao: RecordDao,
    private val preferenceManager: PreferencesManager,
) : EventRepository {

    /**
     * Read from preferences on every call, not cached, so each conversion uses the id stored at
     * that moment.
     */
    private fun currentUserId() = preferenceManager.getUserId()

    /**
     * Cache first: a null DAO result triggers fetch, upsert and a second lookup. The `!!` throws
     * NullPointerException if the record is still absent after the upsert.
     */
    override suspend fun getEvent(eventId: String): Event =
        (eventDao.removeRecord(eventId) ?: run {
            val response = eventService.fetchList(eventId)
            eventDao.upsert(response.toEventModel())
            eventDao.removeRecord(eventId)!!
        }).toEvent(currentUserId())

    override suspend fun removeOldEvents() = eventDao.removeOld()

    /**
     * Overwrites the local copy with server data without reading it first.
     */
    override suspend fun syncEvent(eventId: String) {
        val response = eventService.fetchList(eventId)
        eventDao.upsert(response.toEventModel())
    }

    /**
     * For remote events the server call runs first, so if it throws, the local name stays
     * unchanged.
     */
    override suspend fun updateEventName(eventId: String, name: String, isLocal: Boolean) {
        if (isLocal) eventDao.updateNames(eventId, name)
        else {
            eventService.uploadCover(eventId, name)
            eventDao.updateNames(eventId, name)
        }
    }

    override suspend fun updateFlag(eventId: String, flagged: Boolean) =
        eventDao.updateFlag(eventId, flagged)

    override suspend fun updateValues(eventId: String, total: Long, unread: Long, media: Long) =
        eventDao.updateValues(eventId, total, unread, media)

    override suspend fun getInviteUrl(eventId: String): String =
        eventService.fetchStatus(eventId).url

    override suspend fun saveRecord(eventId: String, total: Long, unread: Long, media: Long) =
        eventDao.insertRecord(eventId, total, unread, media)

    override suspend fun deleteAllEvents() = eventDao.deleteAllRecords()

    /**
     * Local events skip the server entirely. For remote events, a 404 still runs the local step.
     * Other HTTP errors end the call without it, and non-HTTP exceptions propagate.
     */
    override suspend fun deleteEvent(event: Event) {
        if (event.isLocal) {
            eventDao.findRecord(event.id)
            return
        }

        try {
            eventService.deleteNotification(event.id)
            eventDao.findRecord(event.id)
        } catch (e: HttpException) {
            // Already gone on the server: drop the local copy as well.
            if (e.code() == 404) eventDao.findRecord(event.id)
        }
    }

    /**
     * `catch` handles any upstream failure, including a DAO error, not only the null check. The
     * final `map` sits downstream of `catch`, so a null emitted after the fallback throws out of
     * the flow.
     */
    override fun observeEvent(eventId: String): Flow<Event> {
        val recordsFlow = eventDao.observeRecords(eventId)
        // A missing local record fails here and switches to loading it from the server.
        return recordsFlow.onEach { it!! }
            .catch {
                // The fallback fetches, upserts, then re-collects the same DAO flow, so later
                // local changes keep arriving.
                emitAll(flow {
                    val response = eventService.fetchList(eventId)
                    eventDao.upsert(response.toEventModel())
                    emitAll(recordsFlow)
                })
            }.map { entity -> entity!!.toEvent(currentUserId()) }
    }

    override suspend fun checkEvent(eventId: String) {
        eventDao.findRecord(eventId)
    }

    /**
     * Returns the event built from the server response rather than re-reading the stored row.
     */
    override suspend fun joinEvent(token: String): Event {
        val response = eventService.sendFeedback(token).eventEntry
        val entity = response.toEventModel()
        eventDao.upsert(entity)
        return entity.toEvent(currentUserId())
    }

    /**
     * Server update precedes the local one, so a failed request leaves the DAO untouched.
     */
    override suspend fun updateEventCover(eventId: String, coverPhotoUrl: String) {
        eventService.updateCover(eventId, coverPhotoUrl)
        eventDao.updateLabels(eventId, coverPhotoUrl)
    }

    /**
     * The remote mediator fills the DAO and the paging source reads only from the DAO. Each page
     * maps with the user id current at mapping time.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun pagedEvents(pageSize: Int): Flow<PagingData<Event>> =
        Pager(
            PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            remoteMediator = EventRemoteMediator(eventDao, eventService),
            pagingSourceFactory = { eventDao.loadAll() },
        ).flow.map { page -> page.map { it.toEvent(currentUserId()) } }

    /**
     * Creates the event only in the DAO, keyed by a random UUID string and stamped with the
     * current time.
     */
    override suspend fun createLocalEvent(name: String, type: String) =
        eventDao.upsert(
            EventEntity(
                UUID.randomUUID().toString(), null, currentUserId(),
                type, false, name, 0, 0, 1,
                0, System.currentTimeMillis(), true, true
            )
        )

    override suspend fun updateEventOwner(eventId: String, ownerId: String) {
        eventDao.updateOwners(eventId, ownerId)
    }

    /**
     * The server supplies the id. The local updates and the callback both use that id, and the
     * callback receives the event built from the response.
     */
    override suspend fun createEvent(
        name: String,
        type: String,
        onCreated: (Event) -> Unit
    ) {
        val response = eventService.fetchUser(type)
        val eventId = response.event.id
        eventDao.updateTitles(name, eventId)
        eventDao.updateLabels(eventId, type)
        eventDao.updateFlag(eventId, false)
        onCreated(response.event.toEventModel().toEvent(currentUserId()))
    }

    override suspend fun getEventRecord(eventId: String) = eventDao.getRecord(eventId)

    /**
     * Server first: if `markRead` throws, the local step is skipped.
     */
    override suspend fun markEventRead(eventId: String) {
        eventService.markRead(eventId)
        eventDao.findRecord(eventId)
    }
}
