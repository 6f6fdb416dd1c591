/*
 * Logs the user out. Unless the stored authorized user id is the demo user, it closes the server
 * session through the repository and signs out of Google. It then runs ClearAll with None.
 */
package com.meltavex.events.domain.usecase

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.core.config.Configs
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.repository.AuthRepository

class Logout(
        private val authRepository: AuthRepository,
        private val clearAll: ClearAll,
        private val googleSignInClient: GoogleSignInClient,
        private val preferencesManager: PreferencesManager
) : UseCase<Unit, UseCase.None>() {

    override suspend fun run(params: None) {
        // The demo account has no server session to close
        if (preferencesManager.authorizedUserId != Configs.demoUserId) {
            authRepository.logout()
            googleSignInClient.signOut()
        }
        // This runs whether or not the server calls were made, but if either logout call throws,
        // it is never reached.
        clearAll.run(None())
    }

}
