/*
 * Accepts an email only if it is non-null, non-empty and matches Android's standard email pattern.
 */
package com.meltavex.events.feature.auth.utils

import android.util.Patterns

fun isEmailValid(email: String?): Boolean {
    return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
