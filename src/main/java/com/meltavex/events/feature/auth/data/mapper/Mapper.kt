/*
 * Maps sign-in data from the network layer to domain types. toAuthType uppercases with
 * Locale.ENGLISH so the result does not vary with the device locale, e.g. "google" becomes GOOGLE.
 * An unknown name makes valueOf throw IllegalArgumentException.
 */
package com.meltavex.events.feature.auth.data.mapper

import com.meltavex.events.domain.model.AuthType
import com.meltavex.events.domain.model.LoginResult
import com.meltavex.events.feature.auth.data.network.entry.LoginResultEntry
import java.util.Locale

/**
 * The server names the sign-in types as strings, e.g. "EMAIL" or "GOOGLE".
 */
fun String.toAuthType(): AuthType = AuthType.valueOf(uppercase(Locale.ENGLISH))

/**
 * Copies both fields by name.
 */
fun LoginResultEntry.toLoginResult() = LoginResult(userId = userId, isNewUser = isNewUser)
