/*
 * Keeps one event's cached members in step with the paged network list. Each load fetches a page
 * through MemberService. On success it writes user rows, then member rows, then calls onWritten.
 * API and network failures become MediatorResult.Error.
 */
package com.meltavex.events.feature.users.member.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.base.domain.exception.ApiException
import com.meltavex.events.core.data.local.db.dao.MemberDao
import com.meltavex.events.core.data.local.db.dao.UserDao
import com.meltavex.events.core.data.local.db.entity.MemberWithRelationsEntity
import com.meltavex.events.feature.users.member.data.mapper.toMemberEntity
import com.meltavex.events.feature.users.member.data.mapper.toUserEntity
import com.meltavex.events.feature.users.member.data.network.api.MemberService
import kotlin.math.ceil

@OptIn(ExperimentalPagingApi::class)
internal class MemberRemoteMediator(
    private val eventId: String,
    private val memberDao: MemberDao,
    private val userDao: UserDao,
    private val memberService: MemberService,
    private val onWritten: () -> Unit = {}
) : RemoteMediator<Int, MemberWithRelationsEntity>() {

    // Worked append example: with pageSize 20 and maxPosition 40, ceil(40 / 20) = 2, so page 3 is
    // requested; with 45, ceil(2.25) = 3 gives page 4.
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MemberWithRelationsEntity>
    ): MediatorResult = when (
        val response = when (loadType) {
            // Refresh restarts at page 1 and sizes it by initialLoadSize.
            LoadType.REFRESH -> memberService.getMembers(
                eventId = eventId,
                page = 1,
                perPage = state.config.initialLoadSize
            )

            // Loading before the first item is never needed, so prepend reports the end at once
            // without a request.
            LoadType.PREPEND -> return MediatorResult.Success(true)

            // next page is derived from the highest position already cached
            LoadType.APPEND -> memberService.getMembers(
                eventId = eventId,
                page = 1 + ceil(memberDao.maxPosition(eventId).toDouble() / state.config.pageSize).toInt(),
                perPage = state.config.pageSize
            )
        }
    ) {
        is NetworkResponse.Success -> {
            val body = response.body
            if (loadType == LoadType.REFRESH) {
                // Wiping happens only after a successful refresh response, so a failed refresh
                // keeps the old cache.
                memberDao.deleteByEvent(eventId)
            }

            userDao.insert(body.map { it.toUserEntity() })
            memberDao.insert(body.map { it.toMemberEntity(eventId) })
            onWritten()

            // Only an empty page ends appending, so a short page that still has items lets one
            // more request go out.
            MediatorResult.Success(endOfPaginationReached = body.isEmpty())
        }

        is NetworkResponse.ApiError -> MediatorResult.Error(
            ApiException(
                error = response.error,
                code = response.code
            )
        )

        is NetworkResponse.NetworkError -> {
            MediatorResult.Error(response.error)
        }
    }
}
