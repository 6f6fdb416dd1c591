/*
 * Removes a comment and then lowers its file's comment count, undoing what AddComment does.
 */
package com.meltavex.events.feature.comments.domain.usecase

import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.domain.repository.CommentRepository
import com.meltavex.events.domain.repository.FileRepository

class DeleteComment(
    private val commentRepository: CommentRepository,
    private val fileRepository: FileRepository
) : UseCase<Unit, DeleteComment.Params>() {

    override suspend fun run(params: Params) {
        commentRepository.deleteComment(params.commentId)
        // The file id comes from the caller, because the delete itself takes only the comment id.
        // If the delete throws, the decrement is skipped.
        fileRepository.decreaseCommentsCount(params.fileId)
    }

    data class Params(val fileId: String, val commentId: String)
}
