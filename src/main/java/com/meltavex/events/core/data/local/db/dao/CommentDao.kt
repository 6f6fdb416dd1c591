/*
 * Room access for the comment table. It pages comments for a set of files, newest first. It can
 * replace the whole table in one transaction, and it removes or edits rows by file id or comment
 * id.
 */
package com.meltavex.events.core.data.local.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltavex.events.base.data.db.BaseDao
import com.meltavex.events.core.data.local.db.entity.CommentEntity

@Dao
abstract class CommentDao : BaseDao<CommentEntity>() {

    /**
     * Rows for any of the listed file ids are merged into one page stream sorted by created,
     * newest first. An empty list matches no rows.
     */
    @Query("""
        SELECT comment.* FROM comment
        WHERE fileId IN (:fileIds)
        ORDER BY created DESC""")
    abstract fun query(fileIds: List<String>): PagingSource<Int, CommentEntity>

    /**
     * The transaction makes the wipe and refill atomic. A failing insert rolls back the delete,
     * and readers never see the empty table in between.
     */
    @Transaction
    open fun deleteAndInsert(entities: List<CommentEntity>) {
        delete()
        insert(entities)
    }

    @Query("DELETE FROM comment")
    abstract fun delete()

    // Returns -1 when the file has no comments yet
    @Query("SELECT COALESCE(MAX(rowid), -1) FROM comment WHERE fileId = :fileId")
    abstract suspend fun maxPosition(fileId: String): Long

    @Query("DELETE FROM comment WHERE fileId = :fileId")
    abstract fun deleteByFileId(fileId: String)

    @Query("DELETE FROM comment WHERE id = :id")
    abstract suspend fun delete(id: String)

    @Query("""
        UPDATE comment
        SET message = :message, mentions = :mentions
        WHERE id = :id""")
    abstract fun update(id: String, message: String, mentions: Map<String,String>)
}
