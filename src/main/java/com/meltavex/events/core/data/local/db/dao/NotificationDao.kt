/*
 * Room access for the notification_receive table: a paging source of all rows, a list of unseen
 * rows, the single row with the highest id, and a wipe.
 */
package com.meltavex.events.core.data.local.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.meltavex.events.base.data.db.BaseDao
import com.meltavex.events.core.data.local.db.entity.NotificationEntity
import io.reactivex.Single

@Dao
abstract class NotificationDao : BaseDao<NotificationEntity>() {

    /**
     * Newest by createdAt first, while maxPosition reads the rowid (insertion order).
     */
    @Query("SELECT * FROM notification_receive ORDER BY createdAt DESC")
    abstract fun query(): PagingSource<Int, NotificationEntity>

    // Returns -1 when there are no notifications yet
    @Query("SELECT COALESCE(MAX(rowid), -1) FROM notification_receive")
    abstract suspend fun maxPosition(): Long

    @Query("DELETE FROM notification_receive")
    abstract fun delete()

    /**
     * Runs on the caller's thread and returns an empty list when every row is seen.
     */
    @Query("SELECT * FROM notification_receive WHERE seen = 0")
    abstract fun queryNotSeen(): List<NotificationEntity>

    /**
     * Picks the highest id, which can differ from the newest by createdAt. On an empty table the
     * Single fails instead of emitting null.
     */
    @Query("""
        SELECT * FROM notification_receive 
        ORDER BY  id DESC
        LIMIT 1""")
    abstract fun queryLastForSingle(): Single<NotificationEntity?>
}
