package com.meltavex.events.core.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltavex.events.base.data.db.BaseDao
import com.meltavex.events.core.data.local.db.entity.QuotaEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class QuotaDao: BaseDao<QuotaEntity>() {

    /**
     * The table is treated as one row with id 1; the flow emits null until that row exists.
     */
    @Transaction
    @Query("SELECT * FROM quota WHERE id = 1")
    abstract fun query(): Flow<QuotaEntity?>

    /**
     * No floor, so decreasing by more than usedQuota leaves it negative; with no row 1 nothing
     * changes.
     */
    @Transaction
    @Query("UPDATE quota SET usedQuota = usedQuota - :amount WHERE id = 1")
    abstract suspend fun decreaseTotalQuota(amount: Long)

    @Transaction
    @Query("UPDATE quota SET usedQuota = usedQuota + :amount WHERE id = 1")
    abstract suspend fun increaseTotalQuota(amount: Long)
}
