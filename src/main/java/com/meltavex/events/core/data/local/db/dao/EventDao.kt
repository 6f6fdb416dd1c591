/*
 * Room access for the event table, where each read returns an EventWithRelationsEntity, so
 * @Transaction loads the event row and its related rows from one consistent snapshot. Events are
 * paged newest first by createdAt, or read by id once or as a Flow. Existence checks use SELECT
 * EXISTS, which yields 0 or 1 and maps to a Boolean. Writes change single columns in place by id,
 * and an id with no row makes any of them a silent no-op.
 */
package com.meltavex.events.core.data.local.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltavex.events.base.data.db.BaseDao
import com.meltavex.events.core.data.local.db.entity.EventEntity
import com.meltavex.events.core.data.local.db.entity.EventWithRelationsEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class EventDao : BaseDao<EventEntity>() {

    @Transaction
    @Query("SELECT * FROM event ORDER BY createdAt DESC")
    abstract fun query(): PagingSource<Int, EventWithRelationsEntity>

    @Transaction
    @Query("SELECT * FROM event WHERE id=:id")
    abstract suspend fun queryById(id: String): EventWithRelationsEntity?

    @Transaction
    @Query("SELECT * FROM event WHERE id=:id")
    abstract fun queryByIdFlow(id: String): Flow<EventWithRelationsEntity?>

    @Query("DELETE FROM event")
    abstract fun delete()

    /**
     * Rows with is_local = 1 stay, and every other event is removed.
     */
    @Query("DELETE FROM event WHERE is_local = 0")
    abstract fun deleteExceptLocal()

    @Query("DELETE FROM event WHERE id = :id")
    abstract suspend fun delete(id: String)

    @Query("UPDATE event SET name = :name WHERE id = :id")
    abstract fun updateName(id: String, name: String)

    /**
     * This rewrites the primary key. If newId already belongs to another event, the key constraint
     * makes the update fail.
     */
    @Query("UPDATE event SET id = :newId WHERE id = :id")
    abstract suspend fun updateId(id: String, newId: String)

    @Query("""
        SELECT EXISTS (
            SELECT id
            FROM event
            WHERE id = :id
            LIMIT 1
        )""")
    abstract suspend fun isEventExists(id: String): Boolean

    /**
     * The name must match exactly under SQLite's default binary collation, so names that differ
     * only in case count as different.
     */
    @Query("SELECT EXISTS (SELECT id FROM event WHERE name = :name LIMIT 1)")
    abstract suspend fun isEventNameExists(name: String): Boolean

    @Query("""
        SELECT EXISTS (
            SELECT id
            FROM event
            WHERE is_local=1
            LIMIT 1
        )""")
    abstract suspend fun isLocalEventExists(): Boolean


    // Returns -1 when there are no events yet
    @Query("SELECT COALESCE(MAX(rowid), -1) FROM event")
    abstract suspend fun maxPosition(): Long

    /**
     * Adds the deltas to the three counters in one statement; for example, counts 5/2/3 with
     * deltas 1/0/1 become 6/2/4. decCounters subtracts the same way with no floor, so counters can
     * drop below zero.
     */
    @Query("""
        UPDATE event
        SET cnt_picture = cnt_picture + :cntPicture,
            cnt_video   = cnt_video   + :cntVideo,
            cnt_member  = cnt_member  + :cntMember
        WHERE id = :id""")
    abstract suspend fun incCounters(id: String, cntPicture: Long, cntVideo: Long, cntMember: Long)

    @Query("""
        UPDATE event
        SET cnt_picture = cnt_picture - :cntPicture,
            cnt_video   = cnt_video   - :cntVideo,
            cnt_member  = cnt_member  - :cntMember
        WHERE id = :id""")
    abstract suspend fun decCounters(id: String, cntPicture: Long, cntVideo: Long, cntMember: Long)

    @Query("UPDATE event SET cover_id = :cover WHERE id = :id")
    abstract suspend fun updateCover(id: String, cover: String?)

    @Query("UPDATE event SET cover_id = :coverId WHERE id = :id")
    abstract suspend fun updateCoverId(id: String, coverId: String?)

    /**
     * Sets the flag to the given value, so passing false turns edit mode off.
     */
    @Query("UPDATE event SET in_edit_mode = :enabled WHERE id = :id")
    abstract suspend fun enableEditMode(id: String, enabled: Boolean)

}
