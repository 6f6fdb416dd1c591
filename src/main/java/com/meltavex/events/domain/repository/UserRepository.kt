/*
 * Declares user lookups, the logged-in user, name and avatar updates, account deletion with a
 * code, verification codes, and Rx syncing of users by id.
 */
package com.meltavex.events.domain.repository

import com.meltavex.events.base.domain.repository.BaseRepository
import com.meltavex.events.domain.model.User
import com.meltavex.events.utils.FileData
import io.reactivex.Completable
import java.io.IOException

interface UserRepository : BaseRepository {

    suspend fun getUser(userId: String): User

    suspend fun getLoggedInUser(): User

    suspend fun updateUserName(firstName: String, lastName: String)

    @Throws(IOException::class)
    suspend fun uploadUserAvatar(data: FileData): String

    suspend fun deleteAccount(password: String, code: String)

    /**
     * The resend flag asks for the code again.
     */
    suspend fun sendVerificationCode(resend: Boolean): String

    fun syncUsers(ids: List<String>): Completable

}
