package com.meltavex.events.core.data.local.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltavex.events.base.data.db.BaseDao
import com.meltavex.events.core.data.local.db.entity.FileEntity
import com.meltavex.events.core.data.local.db.entity.FileWithRelationsEntity
import io.reactivex.Completable

@Dao
abstract class FileDao : BaseDao<FileEntity>() {

    @Transaction
    @Query("""
        SELECT file.* FROM file
        WHERE eventId = :eventId
        ORDER BY rowid ASC""")
    /**
     * Ordered by rowid, the insertion order that maxPosition also reads.
     */
    abstract fun query(eventId: String): PagingSource<Int, FileWithRelationsEntity>


    /**
     * position here is a zero-based offset into all files ordered by rowid across every event,
     * not a stored position value; past the end it returns null.
     */
    @Transaction
    @Query("""
        SELECT file.* FROM file
        ORDER BY rowid ASC
        LIMIT 1 OFFSET :position""")
    abstract suspend fun queryByPosition(position: Long): FileWithRelationsEntity?

    @Transaction
    @Query("""
        SELECT file.* FROM file
        WHERE id = :id""")
    abstract fun queryById(id: String): FileWithRelationsEntity?


    @Transaction
    @Query("""
        SELECT file.* FROM file
        WHERE eventId = :eventId
        ORDER BY rowid ASC
        LIMIT 1""")
    abstract suspend fun queryFirst(eventId: String): FileWithRelationsEntity?

    @Query("DELETE FROM file")
    abstract fun delete()

    /**
     * Rx variant of deleting one file; deleteSuspend runs the same statement for coroutines.
     */
    @Query("DELETE FROM file WHERE id = :id")
    abstract fun delete(id: String): Completable

    @Query("DELETE FROM file WHERE id IN(:ids)")
    abstract suspend fun delete(ids: List<String>)

    @Query("DELETE FROM file WHERE id = :id")
    abstract suspend fun deleteSuspend(id: String)

    // Returns -1 when the event has no files yet
    @Query("SELECT COALESCE(MAX(rowid), -1) FROM file WHERE eventId = :eventId")
    abstract suspend fun maxPosition(eventId: String): Long

    @Query("DELETE FROM file WHERE eventId = :eventId")
    abstract fun deleteByEvent(eventId: String)

    /**
     * Changes the primary key of one file; fails if newId already exists.
     */
    @Query("UPDATE file SET id = :newId WHERE id = :id")
    abstract fun updateId(id: String, newId: String): Completable

    /**
     * Bumps commentsCount by one in place; the matching decrease has no floor at zero.
     */
    @Query("UPDATE file SET commentsCount = commentsCount + 1 WHERE id = :id")
    abstract suspend fun increaseCommentsCount(id: String)

    @Query("UPDATE file SET commentsCount = commentsCount - 1 WHERE id = :id")
    abstract suspend fun decreaseCommentsCount(id: String)
}
