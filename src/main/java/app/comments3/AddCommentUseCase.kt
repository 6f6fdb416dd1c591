/*
 * Adds a comment to a file in three awaited steps: it gets a User from the user repository, saves
 * the comment with its mention ranges, then calls flagPhoto on the same file id.
 */
package app.comments3

import api.CommentRepository
import api.FileRepository
import api.UserRepository
import app.async.SuspendingCallbackRunner
import com.meltavex.events.domain.model.User

class AddCommentUseCase(
    private val commentRepository: CommentRepository,
    private val userRepository: UserRepository,
    private val fileRepository: FileRepository
): SuspendingCallbackRunner() {

    override suspend fun perform(params: Any) {
        // Unchecked cast: params of any other type throw ClassCastException here.
        sendComment(params as Params)
    }

    suspend fun sendComment(params: Params) {
        val user = userRepository.cancelUploads()
        commentRepository.addComment(params.fileId, user, params.message, params.mentions);
        fileRepository.flagPhoto(params.fileId)
    }

    // data classes

    data class Params(
        val fileId: String,
        val message: String,
        val mentions: Map<User, IntRange>
    )
}
