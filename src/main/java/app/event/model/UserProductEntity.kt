/*
 * Room table users_products: each row records a product_id with its subscription status, quota,
 * end date and creation time, keyed by its own string id, with times stored as Long.
 */
package app.event.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users_products")
data class UserProductEntity(
    @PrimaryKey @NonNull @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "product_id") val productId: String,
    @ColumnInfo(name = "subscription_status") val subscriptionStatus: String,
    @ColumnInfo(name = "quota") val quota: Long,
    @ColumnInfo(name = "end_date") val endDate: Long,
    @ColumnInfo(name = "created_at") val createdAt: Long)
