/*
 * Room access for the member table. It pages one event's members in rowid order, optionally
 * filtered by the linked user's full name, and it replaces the table or prunes rows by event or
 * member id.
 */
package com.meltavex.events.core.data.local.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltavex.events.base.data.db.BaseDao
import com.meltavex.events.core.data.local.db.entity.MemberEntity
import com.meltavex.events.core.data.local.db.entity.MemberWithRelationsEntity

@Dao
abstract class MemberDao: BaseDao<MemberEntity> (){

    @Transaction
    @Query("""
        SELECT member.* FROM member
        WHERE eventId = :eventId
        ORDER BY rowid ASC""")
    abstract fun query(eventId: String): PagingSource<Int, MemberWithRelationsEntity>

    /**
     * Keeps members whose id is a user id whose "first last" name contains filter. LIKE ignores
     * case only for ASCII letters. An empty filter matches every user, % or _ inside filter act as
     * wildcards, and a null name part makes that user never match.
     */
    @Transaction
    @Query("""
        SELECT member.* FROM member
        WHERE eventId = :eventId AND id IN (SELECT id FROM user WHERE firstName || ' ' || lastName LIKE '%' || :filter || '%')
        ORDER BY rowid ASC""")
    abstract fun query(eventId: String, filter: String): PagingSource<Int, MemberWithRelationsEntity>

    /**
     * Wipes members of every event, not only those in entities, inside one transaction.
     */
    @Transaction
    open fun deleteAndInsert(entities: List<MemberEntity>) {
        delete()
        insert(entities)
    }

    @Query("DELETE FROM member")
    abstract fun delete()

    // Returns -1 when the event has no members yet
    @Query("SELECT COALESCE(MAX(rowid), -1) FROM member WHERE eventId = :eventId")
    abstract suspend fun maxPosition(eventId: String): Long

    @Query("DELETE FROM member WHERE eventId = :eventId")
    abstract fun deleteByEvent(eventId: String)

    @Query("DELETE FROM member WHERE id = :id")
    abstract fun deleteById(id: String)
}
