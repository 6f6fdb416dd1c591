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
     * Pages the comments of a file, pageSize at a time.
     */
    fun getComments(fileId: String, pageSize: Int) : Flow<PagingData<Comment>>

    /**
     * Attachments map keys to values for the names tagged in the text. localId defaults to null,
     * meaning the comment has no local copy yet.
     */
    suspend fun addComment(fileId: String,
                           user: User,
                           text: String,
                           attachments: Map<String, String>?,
                           localId: String? = null)

    /**
     * The syncOnly flag defaults to false.
     */
    suspend fun deleteComment(id: String, syncOnly: Boolean = false)

    /**
     * The syncOnly flag defaults to false.
     */
    suspend fun updateComment(id: String,
                              text: String,
                              attachments: Map<String, String>?,
                              syncOnly: Boolean = false)
}
