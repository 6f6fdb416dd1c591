/*
 * Fills the local comment table for one file from the paged comments endpoint, acting as Paging's
 * RemoteMediator. Refresh fetches page 1 and replaces that file's rows. Append works out the next
 * page from the highest position already stored. Prepend never loads. A cached response ends
 * pagination without touching the database, and API or network failures become
 * MediatorResult.Error.
 */
package com.meltavex.events.feature.comments.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.base.domain.exception.ApiException
import com.meltavex.events.core.data.local.db.dao.CommentDao
import com.meltavex.events.core.data.local.db.entity.CommentEntity
import com.meltavex.events.feature.comments.data.mapper.toCommentEntity
import com.meltavex.events.feature.comments.data.network.api.CommentService
import kotlin.math.ceil

@OptIn(ExperimentalPagingApi::class)
class CommentRemoteMediator(
    private val fileId: String,
    private val perPage: Int,
    private val commentDao: CommentDao,
    private val commentService: CommentService
) : RemoteMediator<Int, CommentEntity>() {

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, CommentEntity>
    ): MediatorResult {

        val response = when (loadType) {
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                val lastItem = state.lastItemOrNull()
                // With nothing loaded yet the position is 0, which yields page 1.
                val currentMPos = if (lastItem != null) commentDao.maxPosition(lastItem.fileId) else 0L

                // Next page follows the highest position already stored
                val page = ceil(currentMPos.toDouble() / state.config.pageSize).toInt() + 1

                // With a highest position of 40 and a pageSize of 20, the page is ceil(2.0)+1 = 3;
                // a position of 45 gives ceil(2.25)+1 = 4. The request asks for perPage items, not
                // pageSize.
                commentService.getComments(listOf(fileId), page, perPage)
            }
            LoadType.REFRESH -> commentService.getComments(listOf(fileId), 1, state.config.initialLoadSize)
        }

        return when (response) {
            is NetworkResponse.Success -> {
                if (response.fromCache) {
                    MediatorResult.Success(endOfPaginationReached = true)
                } else {
                    with(response.body.values.flatten().map { it.toCommentEntity() }) {
                        // Old rows are deleted only on refresh, so appended pages add to what is
                        // already stored.
                        if (loadType == LoadType.REFRESH) {
                            commentDao.deleteByFileId(fileId)
                        }
                        commentDao.insert(this)
                    }
                    // Pagination ends when the response map has no entries.
                    MediatorResult.Success(endOfPaginationReached = response.body.isEmpty())
                }
            }
            is NetworkResponse.ApiError -> MediatorResult.Error(ApiException(response.error, response.code))
            is NetworkResponse.NetworkError -> MediatorResult.Error(response.error)
        }
    }
}
