/*
 * A Paging RemoteMediator that fills the local file table for one event from the remote file
 * service. It skips the initial refresh and ignores prepends. For appends, it works out the next
 * page number from the highest stored position. On a fresh success it writes mapped entities,
 * clearing the event's rows first on refresh, then calls onWritten. Cached responses and empty
 * pages end pagination, while API and network failures become MediatorResult.Error.
 */
package com.meltavex.events.feature.files.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.base.domain.exception.ApiException
import com.meltavex.events.core.data.local.db.dao.FileDao
import com.meltavex.events.core.data.local.db.entity.FileWithRelationsEntity
import com.meltavex.events.feature.files.data.mapper.toFileEntity
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import kotlin.math.ceil

@ExperimentalPagingApi
class FileRemoteMediator(
    private val eventId: String,
    private val fileDao: FileDao,
    private val fileService: FileService,
    private val onWritten: () -> Unit = {}
) :
    RemoteMediator<Int, FileWithRelationsEntity>() {

    // Paging will not start a network refresh by itself, so a REFRESH load happens only when one
    // is requested.
    override suspend fun initialize() = InitializeAction.SKIP_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FileWithRelationsEntity>
    ): MediatorResult {
        // If the first loaded item already has any file operation attached, paging is reported
        // finished and no network call is made.
        if (state.firstItemOrNull()?.fileOperationEntities?.firstOrNull() != null) {
            return MediatorResult.Success(true)
        }

        val result = when (loadType) {
            // Refresh always restarts at page 1 and uses the larger initial load size.
            LoadType.REFRESH -> fileService.getFiles(
                eventId,
                1,
                state.config.initialLoadSize
            )
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                val maxPosition = fileDao.maxPosition(eventId)
                // Next page follows from the stored row count. Example: maxPosition 40, pageSize
                // 20 gives ceil(2.0)+1 = page 3, and maxPosition 45 gives ceil(2.25)+1 = page 4.
                val page =
                    ceil(maxPosition / state.config.pageSize.toDouble()).toInt() + 1

                fileService.getFiles(
                    eventId,
                    page,
                    state.config.pageSize
                )
            }
        }

        val end = when (result) {
            is NetworkResponse.Success -> {
                // A cached response is treated as the end and is not written to the database.
                if (result.fromCache) true else {
                    val fileResources = result.body.map { it.toFileEntity(eventId) }

                    if (loadType == LoadType.REFRESH) {
                        // Deletion runs before the insert so rows the server no longer returns are
                        // removed during refresh.
                        fileDao.deleteByEvent(eventId)
                    }
                    fileDao.insert(fileResources)
                    onWritten()
                    // An empty page means no more data, ending appends.
                    result.body.isEmpty()
                }
            }
            is NetworkResponse.ApiError -> {
                // The error body and HTTP code are wrapped together in ApiException.
                return MediatorResult.Error(ApiException(result.error, result.code))
            }
            is NetworkResponse.NetworkError -> return MediatorResult.Error(result.error)
        }

        return MediatorResult.Success(end)
    }
}
