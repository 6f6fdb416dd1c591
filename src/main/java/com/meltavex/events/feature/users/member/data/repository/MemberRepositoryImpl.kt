/*
 * Serves an event's members as paged domain models, read from the Room cache and refreshed from
 * the network through MemberRemoteMediator. The Pager and the mediator share one
 * InvalidatingPagingSourceFactory. Deletions go to the server first and then to the cache.
 */
package com.meltavex.events.feature.users.member.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.meltavex.events.core.data.local.db.dao.MemberDao
import com.meltavex.events.core.data.local.db.dao.UserDao
import com.meltavex.events.core.data.mapper.toMember
import com.meltavex.events.domain.model.Member
import com.meltavex.events.domain.repository.MemberRepository
import com.meltavex.events.feature.users.member.data.network.api.MemberService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class MemberRepositoryImpl(
    private val memberService: MemberService,
    private val memberDao: MemberDao,
    private val userDao: UserDao
) : MemberRepository {
    /**
     * A non-null name is wrapped in percent signs, so "ann" becomes "%ann%"; a null name queries
     * every member of the event.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getMembers(eventId: String, name: String?, pageSize: Int): Flow<PagingData<Member>> {
        // Room drops a table change that lands while a source makes its first load, so the
        // mediator also invalidates the sources once it wrote.
        val sources = InvalidatingPagingSourceFactory { name?.let { memberDao.query(eventId, "%$name%") } ?: memberDao.query(eventId) }
        // flowOn moves the paging pipeline to IO, while the mapping to Member after it runs in the
        // collector's context.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = false
            ),
            remoteMediator = MemberRemoteMediator(eventId, memberDao, userDao, memberService, sources::invalidate),
            pagingSourceFactory = sources
        ).flow.flowOn(Dispatchers.IO).map { pagingData -> pagingData.map { it.toMember() } }
    }

    /**
     * If the server call throws, the local row is kept because the DAO delete is never reached.
     */
    override suspend fun deleteMember(eventId: String, memberId: String) {
        memberService.deleteMember(eventId = eventId, memberId = memberId)
        memberDao.deleteById(id = memberId)
    }

    override suspend fun deleteMembersLocally(eventId: String) {
        memberDao.deleteByEvent(eventId = eventId)
    }

    override suspend fun clearCache() {
        memberDao.delete()
    }
}
