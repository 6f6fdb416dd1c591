/*
 * Tests member paging and removal against a StubBackend that is built per test instance and closed
 * after each test. MemberRemoteMediator refreshes members from the server into Room. The DAO's
 * paging source is read back as first names, both in full and filtered by a LIKE pattern. The
 * first test removes a member as the owner and checks that a later refresh does not bring it back.
 * The second test, signed in as a non-owner, expects a 403 that leaves Room unchanged, and expects
 * a stopped server to turn the refresh into an Error holding an IOException.
 */
package com.meltavex.events.feature.users.member.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import com.meltavex.events.core.data.local.db.entity.EventEntity
import com.meltavex.events.core.data.local.db.entity.MemberWithRelationsEntity
import com.meltavex.events.core.data.network.StubBackend
import com.meltavex.events.feature.users.member.data.network.api.MemberService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class MemberRepositoryImplTest {
    private val backend = StubBackend()
    private val memberDao = backend.db.memberDao()
    private val service = MemberService(backend.retrofit, backend.prefs)
    private val repository = MemberRepositoryImpl(service, memberDao, backend.db.userDao())
    /**
     * An empty paging state with a page size of 10 stands for a first load in which nothing has
     * been loaded yet.
     */
    private val state = PagingState<Int, MemberWithRelationsEntity>(emptyList(), null, PagingConfig(pageSize = 10), 0)

    @After
    fun tearDown() = backend.close()

    /**
     * A refresh of 50 rows covers every member in these tests, so the names list reflects the
     * whole table in the DAO's order.
     */
    private fun names(source: PagingSource<Int, MemberWithRelationsEntity>) = runBlocking {
        (source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data
            .map { it.userEntity.firstName }
    }

    /**
     * The event is created on the server and also inserted into Room, so the local database holds
     * the event the members belong to.
     */
    private fun partyOf(ownerId: String): Pair<String, MemberRemoteMediator> {
        val eventId = backend.server.addEvent(ownerId, "Party")
        backend.db.eventDao().insert(EventEntity(id = eventId, ownerId = ownerId, ownerName = "Ann", isOwnerDeleted = false, name = "Party"))
        return eventId to MemberRemoteMediator(eventId, memberDao, backend.db.userDao(), service)
    }

    @Test
    fun membersArePagedIntoRoomSearchedAndRemoved() = runBlocking {
        // signIn returns the session user's id, and that user owns the event, so the removal below
        // is allowed.
        val (eventId, mediator) = partyOf(backend.signIn("ann@example.com"))
        val bob = backend.server.addUser("bob@example.com", "Bob", "Stone")
        backend.server.addMember(eventId, bob)

        assertTrue(mediator.load(LoadType.REFRESH, state) is MediatorResult.Success)
        // The owner is listed as a member too, ahead of the added member.
        assertEquals(listOf("Ann", "Bob"), names(memberDao.query(eventId)))
        // The pattern matches the added member's last name, so only that member is returned.
        assertEquals(listOf("Bob"), names(memberDao.query(eventId, "%Sto%")))

        // The member disappears from Room straight after the call, before any refresh.
        repository.deleteMember(eventId, bob)
        assertEquals(listOf("Ann"), names(memberDao.query(eventId)))
        // The refresh after removal still lists only the owner, so the server no longer has the
        // member either.
        mediator.load(LoadType.REFRESH, state)
        assertEquals(listOf("Ann"), names(memberDao.query(eventId)))
    }

    @Test
    fun onlyTheOwnerRemovesAndAStoppedServerFailsTheRefresh() = runBlocking {
        val ownerId = backend.server.addUser("ann@example.com", "Ann", "Lee")
        val (eventId, mediator) = partyOf(ownerId)
        // The session user is the newly added member, not the owner.
        backend.server.addMember(eventId, backend.signIn("bob@example.com", "Bob", "Stone"))
        mediator.load(LoadType.REFRESH, state)

        // A non-owner removing the owner is refused with HTTP 403.
        val refused = runCatching { repository.deleteMember(eventId, ownerId) }.exceptionOrNull()
        assertEquals(403, (refused as HttpException).code())
        // The refused call leaves both local rows in place.
        assertEquals(2, names(memberDao.query(eventId)).size)

        backend.server.stop()
        // With the server stopped, the refresh returns an Error holding the IOException instead of
        // throwing it.
        assertTrue((mediator.load(LoadType.REFRESH, state) as MediatorResult.Error).throwable is IOException)
    }
}
