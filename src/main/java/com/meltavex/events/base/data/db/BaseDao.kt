/*
 * Room DAO base: single and list inserts replace rows on key conflict; the single insert returns
 * the row id.
 */
package com.meltavex.events.base.data.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy

abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(obj: List<T>)

}
