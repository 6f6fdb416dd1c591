/*
 * Declares suspend calls for the account lifecycle: auth types by email, login, signup,
 * verification, security-code reset, Google sign-in and logout.
 */
package com.meltavex.events.domain.repository

import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.domain.model.AuthType
import com.meltavex.events.domain.model.LoginResult
import org.json.JSONException

interface AuthRepository {

    suspend fun getAuthTypes(email: String): List<AuthType>

    suspend fun login(email: String, securityCode: String): NetworkResponse<String, *>

    suspend fun signup(email: String, fcmToken: String)

    suspend fun verifyAccount(verificationRequestId: String): String

    /**
     * fcmToken is nullable here, unlike in signup.
     */
    suspend fun resetSecurityCode(email: String, fcmToken: String?)

    @Throws(JSONException::class)
    suspend fun loginWithGoogle(googleIdToken: String): LoginResult

    suspend fun logout()

}
