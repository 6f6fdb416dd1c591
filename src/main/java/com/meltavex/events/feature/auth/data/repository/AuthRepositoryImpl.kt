/*
 * Implements AuthRepository on top of AuthService and turns network entries into domain values.
 * Auth-type strings become AuthType values, login responses are reduced to the user id, and Google
 * login yields a LoginResult. Logout ends the server session and then, when the stored auth type
 * is GOOGLE, also signs out of the Google client.
 */
package com.meltavex.events.feature.auth.data.repository

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.base.data.network.response.map
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.AuthType
import com.meltavex.events.domain.model.LoginResult
import com.meltavex.events.domain.repository.AuthRepository
import com.meltavex.events.feature.auth.data.mapper.toAuthType
import com.meltavex.events.feature.auth.data.mapper.toLoginResult
import com.meltavex.events.feature.auth.data.network.api.AuthService

class AuthRepositoryImpl(
        private val authService: AuthService,
        private val preferencesManager: PreferencesManager,
        private val googleSignInClient: GoogleSignInClient
) : AuthRepository {

    override suspend fun getAuthTypes(email: String): List<AuthType> = authService.getAuthTypes(email).map { it.toAuthType() }

    /**
     * The mapping keeps only userId on the success side, and the error side is exposed as Any, so
     * callers no longer see the typed LoginErrorEntry.
     */
    override suspend fun login(email: String, securityCode: String): NetworkResponse<String, Any> =
            authService.login(email, securityCode)
                    .map { it.userId }

    override suspend fun loginWithGoogle(googleIdToken: String): LoginResult =
            authService.loginWithGoogle(googleIdToken).toLoginResult()

    override suspend fun signup(email: String, fcmToken: String) = authService.signup(email, fcmToken)

    override suspend fun verifyAccount(verificationRequestId: String): String = authService.verifyAccount(verificationRequestId).userId

    override suspend fun resetSecurityCode(email: String, fcmToken: String?) = authService.resetSecurityCode(email, fcmToken)

    /**
     * The server call comes first; if it throws, the Google sign-out below is skipped.
     */
    override suspend fun logout() {
        authService.logout()
        if (preferencesManager.authType == AuthType.GOOGLE) {
            googleSignInClient.signOut()
        }
    }

}
