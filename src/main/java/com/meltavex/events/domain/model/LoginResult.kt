/*
 * Sign-in outcome: the user's id and whether the account is new.
 */
package com.meltavex.events.domain.model

data class LoginResult(val userId: String, val isNewUser: Boolean)
