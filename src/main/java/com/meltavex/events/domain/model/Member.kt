/*
 * Pairs a User with an owner flag and a creation Date.
 */
package com.meltavex.events.domain.model

import java.util.Date

data class Member(
    val id: String,
    val user: User,
    val isOwner: Boolean,
    val createdAt: Date
) : BaseModel()
