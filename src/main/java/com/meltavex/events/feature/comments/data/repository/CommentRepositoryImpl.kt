/*
 * Serves a file's comments as a paged flow read from the local database, while a remote mediator
 * loads pages from the network into that database. Adding, editing and deleting call the server
 * first and then change the local row, so the paged flow shows the change. Each mapped comment is
 * given the user id that is stored in preferences at that moment.
 */
package com.meltavex.events.feature.comments.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.meltavex.events.core.data.local.db.dao.CommentDao
import com.meltavex.events.core.data.local.db.entity.CommentEntity
import com.meltavex.events.core.data.mapper.toComment
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.Comment
import com.meltavex.events.domain.model.User
import com.meltavex.events.domain.repository.CommentRepository
import com.meltavex.events.feature.comments.data.network.api.CommentService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalPagingApi::class)
class CommentRepositoryImpl(
    private val commentService: CommentService,
    private val commentDao: CommentDao,
    private val preferenceManager: PreferencesManager,
) : CommentRepository {

    /**
     * A getter, so preferences are read again on each access and a change of signed-in user shows
     * up on later mappings.
     */
    private val uid: String get() = preferenceManager.authorizedUserId

    override fun getComments(fileId: String, pageSize: Int): Flow<PagingData<Comment>> = Pager(config = PagingConfig(
        pageSize = pageSize,
        enablePlaceholders = false,
    ), remoteMediator = CommentRemoteMediator(
        fileId = fileId,
        perPage = pageSize,
        commentDao = commentDao,
        commentService = commentService,
    ), pagingSourceFactory = { commentDao.query(fileIds = listOf(fileId)) }).flow.map {
        // The database entities in each page are turned into domain comments, with uid passed in
        // as each page is mapped.
        it.map { comment -> comment.toComment(uid) }
    }

    override suspend fun addComment(fileId: String, user: User, text: String, attachments: Map<String, String>?, localId: String?,) {
        // A given localId skips the server call and is stored as the comment id
        val id = localId ?: commentService.addComment(itemId = fileId, text = text).commentId
        // The creation time comes from the device clock, and null attachments are stored as an
        // empty map.
        val newComment = CommentEntity(
            id = id,
            fileId = fileId,
            ownerId = user.id,
            ownerName = user.fullName,
            ownerAvatarUrl = user.avatarUrl,
            message = text,
            created = System.currentTimeMillis(),
            mentions = attachments.orEmpty()
        )
        commentDao.insert(newComment)
    }

    override suspend fun updateComment(id: String, text: String, attachments: Map<String, String>?, syncOnly: Boolean,) {
        // The server call comes first, so if it throws, the local row stays unchanged; when
        // syncOnly is true, only the local row is updated.
        if (!syncOnly) commentService.updateComment(commentId = id, text = text)
        commentDao.update(id = id, message = text, mentions = attachments.orEmpty())
    }

    override suspend fun deleteComment(id: String, syncOnly: Boolean) {
        // Same order as in updateComment: a server failure leaves the cached comment in place.
        if (!syncOnly) commentService.deleteComment(commentId = id)
        commentDao.delete(id = id)
    }

    override suspend fun clearCache() {
        commentDao.delete()
    }
}
