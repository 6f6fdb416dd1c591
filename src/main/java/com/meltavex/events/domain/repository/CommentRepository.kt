package com.meltavex.events.domain.repository

import androidx.paging.PagingData
import com.meltavex.events.base.domain.repository.BaseRepository
import com.meltavex.events.domain.model.Comment
import com.meltavex.events.domain.model.User
import kotlinx.coroutines.flow.Flow

/**
 * Contract for paged comment lists and comment edits.
 */
interface CommentRepository: BaseRepository {

    /**
     * The dateFrom value sets where paging starts.
     */
    fun getComments(eventId: String, dateFrom: Int) : Flow<PagingData<Comment>>

    /**
     * Mentions map keys to values for the names tagged in the text. fileId defaults to null,
     * meaning no file is attached.
     */
    suspend fun addComment(eventId: String,
                           initUser: User,
                           text: String,
                           mentions: Map<String, String>,
                           fileId: String? = null)

    /**
     * The local flag defaults to false.
     */
    suspend fun deleteComment(commentId: String, local: Boolean = false)

    /**
     * The removePreviewImage flag defaults to false, which keeps any preview image.
     */
    suspend fun updateComment(commentId: String,
                              text: String,
                              mentions: Map<String, String>,
                              removePreviewImage: Boolean = false)
}
