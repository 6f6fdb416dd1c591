package com.meltavex.events.core.data.local.db.entity

/**
 * Only email is required; names and avatar may be null.
 */
data class UserEntity(
    val id: String,
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?
)
