/*
 * Room access for the product table: a Flow of all rows and a whole-table replace.
 */
package com.meltavex.events.core.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltavex.events.base.data.db.BaseDao
import com.meltavex.events.core.data.local.db.entity.ProductEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProductDao: BaseDao<ProductEntity>() {

    @Transaction
    @Query("SELECT * FROM product")
    abstract fun query(): Flow<List<ProductEntity>?>

    /**
     * Delete and insert share one transaction, so collectors of query get the new list after
     * commit, never the empty table.
     */
    @Transaction
    open fun deleteAndInsert(entities: List<ProductEntity>) {
        delete()
        insert(entities)
    }

    @Query("DELETE FROM product")
    abstract fun delete()
}
