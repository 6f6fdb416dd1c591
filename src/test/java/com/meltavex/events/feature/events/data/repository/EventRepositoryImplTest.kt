/*
 * Drives EventRemoteMediator by hand against the stub server with a two-item page config. The
 * first test checks that REFRESH and APPEND fill Room page by page until the server runs out. It
 * then checks that an event created locally can be created on the server and read back. The second
 * test checks how the mediator reports a missing session and a stopped server. The PagingState
 * given to the mediator is always empty, yet the pages still advance.
 */
package com.meltavex.events.feature.events.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import com.meltavex.events.base.domain.exception.ApiException
import com.meltavex.events.core.data.local.db.entity.EventWithRelationsEntity
import com.meltavex.events.core.data.network.StubBackend
import com.meltavex.events.domain.model.Event
import com.meltavex.events.feature.events.data.network.api.EventService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class EventRepositoryImplTest {
    private val backend = StubBackend()
    private val eventDao = backend.db.eventDao()
    private val service = EventService(backend.retrofit, backend.prefs)
    private val repository = EventRepositoryImpl(service, eventDao, backend.prefs)
    private val mediator = EventRemoteMediator(eventDao, service)
    /**
     * pageSize and initialLoadSize are both 2. Three server events therefore take a REFRESH of
     * two, an APPEND of one, and a last APPEND that finds nothing.
     */
    private val state = PagingState<Int, EventWithRelationsEntity>(emptyList(), null, PagingConfig(pageSize = 2, initialLoadSize = 2), 0)

    @After
    fun tearDown() = backend.close()

    /**
     * Loads up to 50 cached rows straight from the DAO's paging source, which is enough for every
     * event these tests make.
     */
    private fun cachedNames() = runBlocking {
        (eventDao.query().load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data
            .map { it.eventEntity.name }
    }

    @Test
    fun eventsArePagedFromTheServerIntoRoomAndALocalEventIsCreatedOnTheServer() = runBlocking {
        val userId = backend.signIn("ann@example.com")
        listOf("First", "Second", "Third").forEach { backend.server.addEvent(userId, it) }

        // With three events and a page of two, the refresh is not the last page.
        assertFalse((mediator.load(LoadType.REFRESH, state) as MediatorResult.Success).endOfPaginationReached)
        assertEquals(2, cachedNames().size)
        mediator.load(LoadType.APPEND, state)
        assertEquals(setOf("First", "Second", "Third"), cachedNames().toSet())
        assertTrue((mediator.load(LoadType.APPEND, state) as MediatorResult.Success).endOfPaginationReached)

        // createEventLocally adds a row flagged isLocal. The next lines find that row by the flag
        // and pass its id to createEvent, which reports the server's event through the callback.
        repository.createEventLocally("local", "Trip")
        val local = eventDao.query().load(PagingSource.LoadParams.Refresh(null, 50, false))
            .let { it as PagingSource.LoadResult.Page }.data.single { it.eventEntity.isLocal }.eventEntity
        var created: Event? = null
        repository.createEvent(local.id, "Trip") { created = it }
        assertEquals("Trip", created!!.name)
        assertEquals("Trip", repository.getEvent(created!!.id)!!.name)
        // Comparing with the server's own copy shows the event exists remotely and not only in
        // Room.
        assertEquals(created!!.id, service.getEvent(created!!.id).id)
    }

    @Test
    fun refreshWithoutSessionIsA401AndAStoppedServerANetworkError() = runBlocking {
        // This sets an authorized user id but no session, so the server answers 401. The mediator
        // returns that as an ApiException inside MediatorResult.Error instead of throwing.
        backend.prefs.authorizedUserId = backend.server.addUser("ann@example.com", "Ann", "Lee")
        val error = mediator.load(LoadType.REFRESH, state) as MediatorResult.Error
        assertEquals(401, (error.throwable as ApiException).code)

        // With the server stopped, the failure is an IOException instead of an ApiException.
        backend.server.stop()
        assertTrue((mediator.load(LoadType.REFRESH, state) as MediatorResult.Error).throwable is IOException)
    }
}
