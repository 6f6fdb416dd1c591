/*
 * Fills the local event table from the paged events endpoint as a Paging RemoteMediator. Refresh
 * loads page 1 with the initial load size and first clears rows through deleteExceptLocal. Append
 * derives the next page from the highest stored position. Prepend is never fetched. onWritten runs
 * after each insert that came from the network.
 */
package com.meltavex.events.feature.events.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.base.domain.exception.ApiException
import com.meltavex.events.core.data.local.db.dao.EventDao
import com.meltavex.events.core.data.local.db.entity.EventWithRelationsEntity
import com.meltavex.events.feature.events.data.mapper.toEventEntity
import com.meltavex.events.feature.events.data.network.api.EventService
import kotlin.math.ceil

@OptIn(ExperimentalPagingApi::class)
class EventRemoteMediator(
    private val eventDao: EventDao,
    private val eventService: EventService,
    private val onWritten: () -> Unit = {}
): RemoteMediator<Int, EventWithRelationsEntity>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, EventWithRelationsEntity>
    ): MediatorResult {
        
        val response = when(loadType) {

            LoadType.APPEND -> {
                val maxPosition = eventDao.maxPosition()
                // For pageSize 20 and maxPosition 40 the next page is ceil(2.0)+1 = 3, and
                // maxPosition 45 gives ceil(2.25)+1 = 4.
                val page = ceil(maxPosition.toDouble() / state.config.pageSize)
                    .toInt() + 1

                eventService.getEvents(page, state.config.pageSize)
            }
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.REFRESH -> eventService.getEvents(
                1, state.config.initialLoadSize
            )
        }

        return when (response) {

            is NetworkResponse.Success -> {
                val entries = response.body
                // A response served from cache writes nothing and reports the end of pagination,
                // so cached data never replaces the table.
                if (!response.fromCache) {
                    val entities = entries.map { it.toEventEntity() }
                    if (loadType == LoadType.REFRESH) {
                        eventDao.deleteExceptLocal()
                    }
                    eventDao.insert(entities)
                    onWritten()
                    // An empty page ends pagination, and any non-empty page lets Paging request
                    // another append.
                    MediatorResult.Success(entries.isEmpty())
                } else {
                    MediatorResult.Success(true)
                }
            }

            is NetworkResponse.ApiError -> MediatorResult.Error(
                ApiException(response.error, response.code)
            )

            is NetworkResponse.NetworkError -> MediatorResult.Error(response.error)
        }
    }
}
