/*
 * Pairs an error message with a Long blockedUntil value in one data object.
 */
package com.meltavex.events.feature.auth.data.network.entry

data class LoginErrorEntry(
    val message: String,
    val blockedUntil: Long
)
