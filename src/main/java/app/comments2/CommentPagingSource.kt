/*
 * Keeps the local comment store for one file filled from the network as the user pages through it.
 * The paging library calls load with a load type; the method turns that into a 1-based page index
 * and a limit, fetches that page, and writes the results to the DAO. A refresh replaces that
 * file's stored comments. An append asks for the page after the ones already stored. The result
 * tells the library whether more pages may follow.
 */
package app.comments2

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import apierror.ApiErrorModel
import app.comments.CommentsRepository
import app.dao.CommentDao
import app.event.model.Comment2
import comments.mapping.CommentMapper
import com.meltavex.events.base.data.network.response.NetworkResponse
import kotlin.math.ceil

@ExperimentalPagingApi
internal class CommentPagingSource(
    private val fileId: String,
    private val statesPerPage: Int,
    private val commentDao: CommentDao,
    private val commentService: CommentsRepository,
) : RemoteMediator<Int, Comment2>() {

    override suspend fun load(
        loadType: LoadType,
        localGoogleState: PagingState<Int, Comment2>,
    ): MediatorResult {
        val pagingIndex: Int
        val limit: Int
        when (loadType) {
            LoadType.REFRESH -> {
                pagingIndex = 1
                limit = localGoogleState.config.initialLoadSize
            }
            // Prepend reports the end at once, so pages are only ever added after the ones already
            // loaded.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                // The next page follows the comments already stored for this file
                val storedCount = localGoogleState.lastItemOrNull()?.let { commentDao.countByFileId(it.fileId) } ?: 0L
                // Stored rows are divided by the page size and rounded up, then one is added. For
                // example, 45 stored rows with a page size of 20 gives ceil(2.25) = 3, so page 4
                // is requested. With no last item the count is 0, which gives page 1.
                pagingIndex = ceil(storedCount.toDouble() / localGoogleState.config.pageSize).toInt() + 1
                limit = statesPerPage
            }
        }
        return when (val response = this.commentService.fetchComments(listOf(fileId), pagingIndex, limit)) {

            is NetworkResponse.Success -> {
                // A cached response writes nothing to the DAO and ends pagination.
                if (response.fromCache) return MediatorResult.Success(true)
                else {
                    // An empty body flattens to an empty list, so the end-of-pagination result
                    // is still reached.
                    val comments = response.body.values
                        .flatten()
                        .map { comm -> CommentMapper.toModel(comm) }
                    with(commentDao) {
                        // Only this file's rows are deleted, and only on refresh, before the fresh
                        // first page is inserted.
                        if (loadType == LoadType.REFRESH) deleteByFileId(this@CommentPagingSource.fileId)
                        insertAll(comments)
                    }
                    // The end is reported only when the response map has no entries.
                    MediatorResult.Success(response.body.isEmpty())
                }
            }
            is NetworkResponse.ApiError -> MediatorResult.Error(
                ApiErrorModel(response.error, response.code)
            )
            is NetworkResponse.NetworkError -> MediatorResult.Error(response.error)
        }
    }
}
