/*
 * Deletes a comment by id, then calls deletePhoto with the file id, both awaited in that order
 * inside the runner's perform step.
 */
package app.comments3

import api.CommentRepository
import api.FileRepository
import app.async.SuspendingCallbackRunner

class DeleteCommentUseCase(
    private val commentRepository: CommentRepository,
    private val fileRepository: FileRepository
): SuspendingCallbackRunner() {

    override suspend fun perform(params: Any) {
        // Params of any other type throw ClassCastException.
        deleteComment(params as Params)
    }

    suspend fun deleteComment(params: Params) {
        commentRepository.deleteComment(params.commentId)
        fileRepository.deletePhoto(params.fileId)
    }

    // data classes

    data class Params(
        val fileId: String,
        val commentId: String
    )
}
