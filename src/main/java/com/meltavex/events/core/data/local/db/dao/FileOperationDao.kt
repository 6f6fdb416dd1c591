/*
 * Room access for the file_operation table, mostly through RxJava, which runs each query when it
 * is subscribed. Reads come back as Single and most writes as Completable. Rows have their own
 * Long id and also carry a fileId, so lookups, deletes and updates are split between the two keys.
 */
package com.meltavex.events.core.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltavex.events.base.data.db.BaseDao
import com.meltavex.events.core.data.local.db.entity.FileOperationEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class FileOperationDao : BaseDao<FileOperationEntity>() {

    /**
     * When no row has this id, the Single fails with Room's EmptyResultSetException rather than
     * emitting anything.
     */
    @Query("SELECT * FROM file_operation WHERE id = :id")
    abstract fun queryById(id: Long): Single<FileOperationEntity>

    @Query("SELECT * FROM file_operation")
    abstract fun query(): Single<List<FileOperationEntity>>

    @Query("SELECT * FROM file_operation WHERE fileId = :id")
    abstract fun query(id: String): Single<List<FileOperationEntity>>

    @Transaction
    open fun deleteAndInsert(entities: List<FileOperationEntity>) {
        delete()
        insert(entities)
    }

    @Query("DELETE FROM file_operation")
    abstract fun delete()

    @Query("DELETE FROM file_operation WHERE id = :id")
    abstract fun delete(id: Long): Completable

    @Query("DELETE FROM file_operation WHERE fileId = :id")
    abstract fun delete(id: String): Completable

    /**
     * This matches on fileId, so every operation for that file gets the same status, progress and
     * output. Omitting data writes null into outputData.
     */
    @Query("UPDATE file_operation SET status = :status, outputData = :data, progress = :progress WHERE fileId = :id")
    abstract fun updateStatus(id: String, status: Int, progress: Int, data: ByteArray? = null): Completable

    @Query("UPDATE file_operation SET status = :status, outputData = :data WHERE fileId = :id")
    abstract fun updateOutputData(id: String, status: Int, data: ByteArray? = null): Completable

    /**
     * Unlike the status updates, this keys on the operation's own id, returns nothing and runs on
     * the calling thread.
     */
    @Query("UPDATE file_operation SET progress = :progress WHERE id = :id")
    abstract fun updateProgress(id: Long, progress: Int)
}
