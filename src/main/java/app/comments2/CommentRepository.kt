/*
 * Implements the domain comment repository over a remote comment service and the local comment
 * DAO. Paged reads combine a Pager, the remote mediator above and a DAO paging source, and map
 * each stored comment to a UI model for the current user. Writes to server comments go to the
 * service first and then to the DAO. Comments flagged as local only touch the DAO.
 */
package app.comments2

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import app.comments.CommentsRepository
import app.dao.CommentDao
import app.event.model.Comment2
import com.meltavex.events.domain.model.User
import kotlinx.coroutines.flow.map
import preferences.PreferencesManager
import uimodel.toUiModel

@ExperimentalPagingApi
class CommentRepository(
    private val commentService: CommentsRepository,
    private val commentDao: CommentDao,
    private val preferenceManager: PreferencesManager,
) : domain.CommentRepository {

    private fun getUserId(): String = preferenceManager.userId()

    override suspend fun clearCache() = commentDao.deleteAll()

    override suspend fun syncComments(
        commentId: String,
        text: String,
        additionalInfo: Map<String, Any>,
        localComment: Boolean,
    ) = when (localComment) {
        // A local comment exists only in the DAO, so no server edit is made.
        true -> commentDao.updateMessage(commentId, text, additionalInfo)
        else -> {
            // The server edit runs first, so if it throws, the stored comment is left unchanged.
            commentService.editComment(commentId, text)
            commentDao.updateMessage(commentId, text, additionalInfo)
        }
    }

    /**
     * The page size passed here is also what the mediator divides by to find the next page. The
     * user id is read again for every item each time data is emitted.
     */
    override fun pagedComments(fileId: String, statesPerPage: Int) = Pager(
        config = PagingConfig(statesPerPage, enablePlaceholders = false),
        remoteMediator = CommentPagingSource(fileId, statesPerPage, this.commentDao, this.commentService),
        pagingSourceFactory = { commentDao.getByFileIds(listOf(fileId)) }
    ).flow.map { pagingData ->
        pagingData.map { comment ->
            comment.toUiModel(userId = getUserId())
        }
    }

    /**
     * When idRep is given, that id is reused and the service is not called. Otherwise the id comes
     * from the server's new comment. The timestamp comes from the device clock.
     */
    override suspend fun addComment(
        fileId: String,
        currentUser: User,
        text: String,
        additionalInfo: Map<String, Any>,
        idRep: String?,
    ) = Comment2(
        idRep ?: commentService.addComment(fileId, text).commentId,
        fileId,
        currentUser.id,
        currentUser.fullName,
        currentUser.avatarUrl,
        text,
        System.currentTimeMillis(),
        additionalInfo
    ).run {
        commentDao.insert(this)
    }

    override suspend fun removeComment(commentId: String, localComment: Boolean) {
        // Server deletion comes first, so if it throws, the local row is not removed.
        if (!localComment) commentService.deleteComment(commentId)
        commentDao.deleteById(commentId)
    }
}
