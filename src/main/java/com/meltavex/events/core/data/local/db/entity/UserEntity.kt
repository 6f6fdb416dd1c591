/*
 * Room entity for table user keyed by string id; the name and avatarUrl columns are nullable.
 */
package com.meltavex.events.core.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey val id: String,
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?
)
