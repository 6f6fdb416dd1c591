/*
 * Fills the local notification table from the network for a paged list backed by the DAO. A
 * refresh fetches page one at the initial load size, clears the table and inserts the new rows. An
 * append derives its page number from how many rows are already stored. Prepend never loads. API
 * and network failures become paging errors.
 */
package app.notification3

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import app.dao.NotificationDao
import app.event.model.NotificationEntity
import app.notification2.NotificationService
import com.meltavex.events.base.data.network.response.NetworkResponse
import app.network.ApiErrorModel
import app.mapper.NotificationMapper
import kotlin.math.ceil

@OptIn(ExperimentalPagingApi::class)
class NotificationRemoteMediator(
  private val notificationDao: NotificationDao,
  private val notificationService: NotificationService
) :
  RemoteMediator<Int, NotificationEntity>() {
  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, NotificationEntity>
  ): MediatorResult {
    // The page size sets both the append request size and the divisor for the page number.
    val limit = state.config.pageSize
    val response = when (loadType) {
      LoadType.REFRESH -> {
        notificationService.fetchNotifications(1, state.config.initialLoadSize)
      }

      // New rows are only added at the end, so loading before the first item always reports the
      // end.
      LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
      LoadType.APPEND -> {
        // The next page follows the rows already stored locally.
        val nextPage = notificationDao.count2() / limit.toDouble()
        // With 40 stored rows and a limit of 20, 40 / 20 = 2.0 and ceil gives 2, so page 3 is
        // requested. A partial tail of 45 rows gives ceil(2.25) = 3, so page 4 is requested.
        val page = ceil(nextPage).toInt() + 1
        notificationService.fetchNotifications(page, limit)
      }
    }
    return when (response) {
      is NetworkResponse.ApiError -> MediatorResult.Error(
        ApiErrorModel(response.error, response.code)
      )

      is NetworkResponse.Success -> {
        // A cached response is not written to the table and stops further loading.
        if (response.fromCache) {
          MediatorResult.Success(endOfPaginationReached = true)
        } else {
          val items = response.body
          val chunk = items.map(NotificationMapper::toEntity)
          if (loadType == LoadType.REFRESH) {
            // Only a refresh clears old rows, so the new first page replaces them instead of
            // mixing with them.
            notificationDao.deleteAll()
          }
          notificationDao.insertAll(chunk)
          // An empty page means the server has no more items.
          MediatorResult.Success(endOfPaginationReached = items.isEmpty())
        }
      }

      is NetworkResponse.NetworkError -> MediatorResult.Error(response.error)
    }
  }
}
