/*
 * Room access for the user table. It can wipe the table, look up a user by id (null when absent),
 * and update the name or avatar in place.
 */
package com.meltavex.events.core.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltavex.events.base.data.db.BaseDao
import com.meltavex.events.core.data.local.db.entity.UserEntity

@Dao
abstract class UserDao : BaseDao<UserEntity>() {

    @Query("DELETE FROM user")
    abstract fun delete()

    @Query("SELECT * FROM user WHERE id = :id")
    abstract suspend fun queryById(id: String): UserEntity?

    @Query("UPDATE user SET firstName = :firstName, lastName = :lastName WHERE id = :id")
    abstract suspend fun updateUser(id: String, firstName: String, lastName: String)

    /**
     * Passing null clears the stored URL. This call is not suspend, so it blocks the calling
     * thread.
     */
    @Query("UPDATE user SET avatarUrl = :avatarUrl WHERE id = :id")
    abstract fun updateUserAvatarUrl(id: String, avatarUrl: String?)
}
