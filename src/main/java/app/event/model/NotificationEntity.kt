/*
 * Holds one notification as Room columns, keyed by a non-null string id. The sender's name and
 * avatar and the event's name sit beside user_id and event_id, so one row carries what a list
 * entry shows. File type, file id, message, avatar and seen_at may be null, and count is a plain
 * Int.
 */
package app.event.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

data class NotificationEntity(
    @PrimaryKey @NonNull @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "operation_id") val operationId: Long,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "seen") val seen: Boolean,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "file_type") val fileType: String?,
    @ColumnInfo(name = "seen_at") val seenAt: Long?,
    @ColumnInfo(name = "event_id") val eventId: String,
    @ColumnInfo(name = "file_id") val fileId: String?,
    @ColumnInfo(name = "message") val message: String?,
    @ColumnInfo(name = "user_avatar") val avatarUrl: String?,
    @ColumnInfo(name = "user_name") val userName: String,
    @ColumnInfo(name = "event_name") val eventName: String,
    @ColumnInfo(name = "count") val count: Int)
