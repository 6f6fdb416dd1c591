/*
 * Robolectric shadows for Google sign-in. Every sign-in result yields one fixed account, and any
 * account's ID token is whatever a test last put in ShadowGoogleSignIn.idToken, so tests choose
 * the token the app passes on.
 */
package com.meltavex.events.feature.auth

import android.accounts.Account
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Google's side of sign-in, which can't be reached here: the account that the sign-in
 * screen hands back carries the ID token a test puts in [idToken].
 */
@Implements(GoogleSignIn::class)
class ShadowGoogleSignIn {
    companion object {
        /**
         * Null until a test sets it; being in a companion object, it keeps its value across tests.
         */
        var idToken: String? = null

        @JvmStatic
        @Implementation
        fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
            Tasks.forResult(GoogleSignInAccount.fromAccount(Account("google-user", "com.google")))
    }
}

@Implements(GoogleSignInAccount::class)
class ShadowGoogleSignInAccount {
    @Implementation
    fun getIdToken(): String? = ShadowGoogleSignIn.idToken
}
