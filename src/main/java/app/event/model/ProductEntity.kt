/*
 * Room table products: each row ties a Google product id to a display name and a Long quota, keyed
 * by a non-null string id.
 */
package app.event.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "products")
data class ProductEntity(
    @PrimaryKey @NonNull @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "google_product_id") val googleProductId: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "quota") val quota: Long)
