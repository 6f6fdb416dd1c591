/*
 * Fills the local member and user tables for one event from the paged member endpoint, so a Paging
 * source that reads those tables can page through them. A refresh fetches page 1 and replaces the
 * event's stored members. An append works out the next page from how many members are already
 * stored, and a prepend ends at once. API and network failures become MediatorResult.Error.
 */
package app.members

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.dao.TagDao
import app.dao.UserDao
import app.event.model.MemberEntity
import app.members.mapper.MemberMappers
import app.members.network.MemberService
import app.network.ApiErrorModel
import com.meltavex.events.base.data.network.response.NetworkResponse

@OptIn(ExperimentalPagingApi::class)
class MemberRemoteMediator(
    private val eventId: String,
    private val memberDao: TagDao,
    private val userDao: UserDao,
    private val memberService: MemberService
) : RemoteMediator<Int, MemberEntity>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MemberEntity>
    ): MediatorResult {
        val pageIndex = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                // Next page after the members already stored for this event
                val currentCount = memberDao.countByName(eventId)
                // Pages are 1-based: with 45 stored members and pageSize 20, ceil(45/20) is 3, so
                // page 4 is requested.
                Math.ceil(currentCount.toDouble() / state.config.pageSize).toInt() + 1
            }
        }
        // A refresh loads the initial load size, an append one page
        val pageSize = if (loadType == LoadType.REFRESH) state.config.initialLoadSize else state.config.pageSize

        return when (val response = memberService.getMembers(eventId, pageIndex, pageSize)) {
            is NetworkResponse.Success -> {
                val members = response.body

                // Old rows are deleted only after a successful response, so a failed refresh
                // leaves the cached members in place.
                if (loadType == LoadType.REFRESH) {
                    memberDao.deleteByName(eventId)
                }

                val users = members.map(MemberMappers::toUser)
                val memberEntities = members.map { MemberMappers.toMember(it, eventId) }

                userDao.insertAll(users)
                memberDao.insertAll(memberEntities)

                // Only an empty page marks the end of the list; a short page that still has
                // members does not.
                MediatorResult.Success(endOfPaginationReached = members.isEmpty())
            }

            is NetworkResponse.ApiError ->
                MediatorResult.Error(ApiErrorModel(response.error, response.code))

            is NetworkResponse.NetworkError ->
                MediatorResult.Error(response.error)
        }
    }
}
