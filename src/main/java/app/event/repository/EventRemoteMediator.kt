/*
 * Loads event records from the API into the local database for a paging mediator. A refresh
 * fetches page 1 at the initial load size. An append works out the next page number from the
 * number of stored rows, and a prepend ends at once without a request. A successful response is
 * mapped and inserted, and on refresh all existing rows are removed first. A cached response or an
 * empty page ends pagination, and API and network failures become error results.
 */
package app.event.repository

import app.api.ApiRepository
import com.meltavex.events.base.data.network.response.NetworkResponse
import app.dao.RecordDao
import db.EventModel
import errors.ApiErrorModel
import app.events.mapper.EventEntryMapper
import paging.LoadType
import paging.PagingState
import paging.RemoteMediator
import paging.RemoteMediator.MediatorResult
import kotlin.math.ceil

class EventRemoteMediator(
    private val eventDao: RecordDao,
    private val eventService: ApiRepository
) : RemoteMediator<Int, EventModel>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, EventModel>
    ): MediatorResult {
        val responseResult = when (loadType) {
            LoadType.REFRESH -> {
                eventService.loadPage(1, state.config.initialLoadSize)
            }
            LoadType.APPEND -> {
                val count =eventDao.countAll()
                // The stored row count stands in for pages already loaded: 40 rows with a page
                // size of 20 gives ceil(2.0) = 2, so page 3 is requested.
                val nextPage = ceil(count / state.config.pageSize.toDouble()).toInt() + 1
                eventService.loadPage(nextPage, state.config.pageSize)
            }
            LoadType.PREPEND -> return MediatorResult.Success(true)
        }

        return when (responseResult) {
            is NetworkResponse.Success -> {
                val responseData = responseResult.body
                val fromCache = responseResult.fromCache
                // A cached body is not mapped or written, and paging is reported as finished.
                if (fromCache) {
                    return MediatorResult.Success(true)
                }

                val entities = responseData.map { entry ->
                    EventEntryMapper.toEventModel(entry)
                }

                // Rows are cleared only after the fetch succeeds, so a failed refresh leaves the
                // old rows in place.
                if (loadType == LoadType.REFRESH) {
                    eventDao.clearAll()
                }

                eventDao.insertAll(entities)

                // Only an empty page marks the end, so one more request follows the last full
                // page.
                MediatorResult.Success(endOfPaginationReached = responseData.isEmpty())
            }
            is NetworkResponse.ApiError -> {
                MediatorResult.Error(ApiErrorModel(responseResult.error, responseResult.code))
            }
            is NetworkResponse.NetworkError -> {
                MediatorResult.Error(responseResult.error)
            }
        }
    }
}
