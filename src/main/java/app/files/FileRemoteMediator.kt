package app.files

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import app.dao.ItemDao
import app.error.ApiErrorModel
import app.event.model.FileWithOperations
import app.files.mapper.EntryMappers
import com.meltavex.events.base.data.network.response.NetworkResponse
import kotlin.math.ceil
import network.ShareApi

/**
 * RemoteMediator for file paging.
 *
 * Responsibilities:
 * - Load file metadata from network
 * - Persist metadata to the local database
 */
@OptIn(ExperimentalPagingApi::class)
internal class FileRemoteMediator(
   private val eventId: String,
   private val fileDao: ItemDao,
   private val fileService: ShareApi,
) : RemoteMediator<Int, FileWithOperations>() {

   override suspend fun initialize(): InitializeAction {
      // Start from local data without an initial refresh
      return InitializeAction.SKIP_INITIAL_REFRESH
   }

   override suspend fun load(
      loadType: LoadType,
      state: PagingState<Int, FileWithOperations>
   ): MediatorResult {

      // Stop paging while the last item still has pending operations
      if (state.lastItemOrNull()?.operations?.firstOrNull() != null) {
         return MediatorResult.Success(endOfPaginationReached = true)
      }

      // PREPEND never fetches, so pages only grow forward from page 1.
      val response = when (loadType) {
         LoadType.PREPEND -> {
            return MediatorResult.Success(endOfPaginationReached = true)
         }

         LoadType.APPEND -> {
            val itemCount = fileDao.updateItem(eventId)
            // Page numbers start at 1 and come from the rows already stored. For example, 40 items
            // with pageSize 20 give ceil(2.0) + 1 = 3, and 41 items give ceil(2.05) + 1 = 4.
            val nextPage = ceil(itemCount.toDouble() / state.config.pageSize).toInt() + 1
            fileService.fetchPreview(
               eventId,
               nextPage,
               state.config.pageSize,
            )
         }

         LoadType.REFRESH -> {
            // Refresh always restarts at page 1 and asks for initialLoadSize items instead of
            // pageSize.
            fileService.fetchPreview(
               eventId,
               1,
               state.config.initialLoadSize
            )
         }
      }

      return when (response) {
         is NetworkResponse.Success -> {
            // If served from cache, block further pagination
            if (response.fromCache) {
               return MediatorResult.Success(endOfPaginationReached = true)
            }

            val files = response.body.map { entry ->
               EntryMappers.toDomainFile(entry, this.eventId)
            }

            // Old rows are removed only on refresh and before the insert, so the new first page
            // replaces the event's data instead of merging with it.
            if (loadType == LoadType.REFRESH) {
               fileDao.removeItemsByKey(this.eventId)
            }

            // Insert new files
            fileDao.replaceItems(files)

            MediatorResult.Success(endOfPaginationReached = files.isEmpty())
         }

         is NetworkResponse.ApiError -> {
            MediatorResult.Error(
               ApiErrorModel(response.error, response.code)
            )
         }

         is NetworkResponse.NetworkError -> {
            MediatorResult.Error(response.error)
         }
      }
   }
}
