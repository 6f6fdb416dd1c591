/*
 * Deletes the account through the repository with a verification code and its id, then wipes local
 * data via ClearAll and signs out of Google.
 */
package com.meltavex.events.feature.users.profile.domain.usecase

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.domain.repository.UserRepository
import com.meltavex.events.domain.usecase.ClearAll

class DeleteAccount(
    private val userRepository: UserRepository,
    private val clearAll: ClearAll,
    private val googleSignInClient: GoogleSignInClient
) : UseCase<Unit, DeleteAccount.Params>() {
    override suspend fun run(params: Params) {
        // A throw here skips both the clearing and the sign-out.
        userRepository.deleteAccount(params.verificationCode, params.verificationCodeId)
        clearAll.run(UseCase.None())
        googleSignInClient.signOut()
    }

    data class Params(val verificationCode: String, val verificationCodeId: String)
}
