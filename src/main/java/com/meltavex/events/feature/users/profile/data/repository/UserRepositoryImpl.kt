/*
 * Keeps a local user table in step with a remote user service. It syncs batches of users, reads
 * cached users with a server fallback, and sends name and avatar changes to the server before
 * writing them locally. The logged-in user's id is read from the preferences manager whenever it
 * is needed. Verification codes and account deletion go only to the service and leave the cache
 * untouched.
 */
package com.meltavex.events.feature.users.profile.data.repository

import com.meltavex.events.core.data.local.db.dao.UserDao
import com.meltavex.events.core.data.mapper.buildAvatarUrl
import com.meltavex.events.core.data.mapper.toUser
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.User
import com.meltavex.events.domain.repository.UserRepository
import com.meltavex.events.feature.users.profile.data.mapper.toUserEntity
import com.meltavex.events.feature.users.profile.data.network.api.UserService
import com.meltavex.events.utils.FileData
import io.reactivex.Completable
import java.io.IOException

class UserRepositoryImpl(
        private val userService: UserService,
        private val userDao: UserDao,
        private val preferenceManager: PreferencesManager
) : UserRepository {
    /**
     * Each fetched user is mapped to an entity and the whole list is inserted in one call; if the
     * fetch fails, nothing is inserted.
     */
    override fun syncUsers(ids: List<String>): Completable =
            userService.getUsers(ids)
                    .map { it.map { user -> user.toUserEntity() } }
                    .flatMapCompletable { Completable.fromAction { userDao.insert(it) } }

    private fun getUid() = preferenceManager.authorizedUserId

    // Reads the cached user first; on a miss fetches it from the server, caches it and reads again.
    override suspend fun getUser(userId: String): User {
        var user = userDao.queryById(userId)

        if (user == null) {
            userDao.insert(userService.getUser(userId).toUserEntity())
            user = userDao.queryById(userId)
        }

        // This throws if the row is still missing after the insert.
        return user!!.toUser()
    }

    override suspend fun getLoggedInUser(): User = getUser(getUid())

    override suspend fun updateUserName(firstName: String, lastName: String) {
        // The server is updated first, so a failed request leaves the cached name unchanged.
        userService.updateUser(firstName, lastName)
        userDao.updateUser(getUid(), firstName, lastName)
    }

    @Throws(IOException::class)
    override suspend fun uploadUserAvatar(data: FileData): String {
        // The URL is built from the user id and the upload's result, and is cached only after the
        // upload succeeds.
        val avatarUrl = buildAvatarUrl(getUid(), userService.uploadUserAvatar(data))
        userDao.updateUserAvatarUrl(getUid(), avatarUrl)
        return avatarUrl
    }

    override suspend fun clearCache() {
        userDao.delete()
    }

    override suspend fun sendVerificationCode(resend: Boolean): String {
        // Only the id of the sent code is returned to the caller.
        return userService.sendVerificationCode(resend).verificationCodeId
    }

    override suspend fun deleteAccount(password: String, code: String) {
        userService.deleteAccount(password, code)
    }
}
