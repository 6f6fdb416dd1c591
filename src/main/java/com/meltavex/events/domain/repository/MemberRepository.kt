package com.meltavex.events.domain.repository

import androidx.paging.PagingData
import com.meltavex.events.base.domain.repository.BaseRepository
import com.meltavex.events.domain.model.Member
import kotlinx.coroutines.flow.Flow

/**
 * Contract for paged member lists and member removal.
 */
interface MemberRepository : BaseRepository {

    /**
     * Filters members by the query text (all of them when null), pageSize at a time.
     */
    fun getMembers(eventId: String, queryText: String?, pageSize: Int): Flow<PagingData<Member>>

    suspend fun deleteMember(eventId: String, memberId: String)

    suspend fun deleteMembersLocally(eventId: String)

}
