/*
 * Room access for the user_product table: a Flow of all rows and a whole-table replace.
 */
package com.meltavex.events.core.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltavex.events.base.data.db.BaseDao
import com.meltavex.events.core.data.local.db.entity.UserProductEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserProductDao: BaseDao<UserProductEntity>() {

    @Transaction
    @Query("SELECT * FROM user_product")
    abstract fun query(): Flow<List<UserProductEntity>?>

    /**
     * Wipe and refill commit together, so Flow collectors see either the old list or the new one.
     */
    @Transaction
    open fun deleteAndInsert(entities: List<UserProductEntity>) {
        delete()
        insert(entities)
    }

    @Query("DELETE FROM user_product")
    abstract fun delete()
}
