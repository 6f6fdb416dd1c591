/*
 * Exposes an event's members as a paged flow backed by the local table, while MemberRemoteMediator
 * fills that table from the network. Each observeMembers call builds its own Pager and mediator.
 * Every item is mapped to a member model through AvatarUrls.
 */
package app.members

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.map
import app.dao.TagDao
import app.dao.UserDao
import app.event.mapper.AvatarUrls
import app.event.model.MemberEntity
import app.members.domain.MemberRepository
import app.members.network.MemberService
import kotlinx.coroutines.flow.map

class MemberRepositoryImpl (
    private val memberService: MemberService,
    private val memberDao: TagDao,
    private val userDao: UserDao
) : MemberRepository {

    @OptIn(ExperimentalPagingApi::class)
    override fun observeMembers(
        eventId: String,
        searchString: String?,
        pageSize: Int
    ) = Pager(
        config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
        remoteMediator = MemberRemoteMediator(
            eventId = eventId,
            memberDao = memberDao,
            userDao = userDao,
            memberService = memberService,
        ),
        pagingSourceFactory = {
            buildMemberQuery(searchString, eventId)
        }
    ).flow.map { pagingData ->
        pagingData.map { member ->
            AvatarUrls.toMemberModel(member)
        }
    }

    /**
     * A non-null search string is wrapped in % signs for a contains match through observeByPair. A
     * null string falls back to all of the event's members.
     */
    private fun buildMemberQuery(
        searchString: String?,
        eventId: String
    ): PagingSource<Int, MemberEntity> =
        searchString?.let { raw ->
            memberDao.observeByPair(eventId, "%$raw%")
        } ?: memberDao.observeByName(eventId)


    override suspend fun removeMember(eventId: String, userId: String) {
        // The local row is deleted only after the service call returns, so if that call throws,
        // the row stays.
        memberService.removeMember(eventId, userId)
        memberDao.deleteByKey(userId)
    }

    override suspend fun clearAll() {
        memberDao.deleteAll()
    }

    override suspend fun clearEvent(eventId: String) {
        memberDao.deleteByName(eventId)
    }
}
