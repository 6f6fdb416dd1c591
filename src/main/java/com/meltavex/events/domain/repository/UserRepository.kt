package com.meltavex.events.domain.repository

import com.meltavex.events.base.domain.repository.BaseRepository
import com.meltavex.events.domain.model.User
import com.meltavex.events.utils.FileData
import io.reactivex.Completable
import java.io.IOException

/**
 * Contract for user profile, avatar and account operations.
 */
interface UserRepository : BaseRepository {

    suspend fun getUser(userId: String): User?

    suspend fun getLoggedInUser(): User?

    suspend fun updateUserName(firstName: String, lastName: String)

    /**
     * Declared to throw IOException, which Java callers must handle.
     */
    @Throws(IOException::class)
    suspend fun uploadUserAvatar(fileData: FileData): String?

    suspend fun deleteAccount(verificationCode: String, verificationCodeId: String)

    /**
     * The textSms flag chooses how the code is sent, and the result may be null.
     */
    suspend fun sendVerificationCode(textSms: Boolean): String?

    fun syncUsers(userIds: List<String>): Completable

}
