/*
 * Posts a comment on a file as the logged-in user, then raises that file's comment count. The two
 * repository writes run one after the other in run, and the user is looked up fresh on each call.
 */
package com.meltavex.events.feature.comments.domain.usecase

import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.domain.repository.CommentRepository
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.domain.repository.UserRepository

class AddComment(
    private val commentRepository: CommentRepository,
    private val userRepository: UserRepository,
    private val fileRepository: FileRepository
) : UseCase<Unit, AddComment.Params>() {

    override suspend fun run(params: Params) {
        val user = userRepository.getLoggedInUser()

        // If this call throws, the exception leaves run before the count is increased, so no count
        // change happens for a failed add.
        commentRepository.addComment(params.fileId, user, params.message, params.mentions)
        fileRepository.increaseCommentsCount(params.fileId)
    }

    /**
     * The mentions map is passed to the comment repository unchanged.
     */
    data class Params(val fileId: String, val message: String, val mentions: Map<String, String>)
}
