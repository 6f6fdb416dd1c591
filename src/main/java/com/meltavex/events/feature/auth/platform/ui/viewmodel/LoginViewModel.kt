/*
 * Backs the login screen. It checks the typed email, asks the repository how that address can sign
 * in, and then routes to code verification or signs the address up. It can also log in through
 * Google or a verification request. On success it stores the user id and auth type in preferences,
 * then sends Home to the coordinator. Failures become toasts or go to sendError, and several
 * outcomes are tracked in analytics.
 */
package com.meltavex.events.feature.auth.platform.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.core.config.Configs
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.AuthType
import com.meltavex.events.domain.repository.AuthRepository
import com.meltavex.events.feature.R
import com.meltavex.events.feature.auth.anaytics.AuthAnalytics
import com.meltavex.events.feature.auth.platform.navigation.AuthFlowCoordinatorEvent
import com.meltavex.events.feature.auth.utils.isEmailValid

import retrofit2.HttpException

class LoginViewModel(
    private val authRepository: AuthRepository,
    private val preferenceManager: PreferencesManager,
    private val toaster: Toaster,
    private val authAnalytics: AuthAnalytics,
) : BaseViewModel() {

    /**
     * Holds the entered email; onContinueClick reads its current value.
     */
    val email = MutableLiveData<String>()

    /**
     * One-shot signals to the view: start Google sign-in, show terms of use, and show the
     * verification dialog for the given email.
     */
    val onGoogleButtonClickEvent = SingleLiveEvent<Unit>()
    val showTermOfUseEvent = SingleLiveEvent<Unit>()
    val showAccountVerificationDialogEvent = SingleLiveEvent<String>()

    fun verifyAccount(verificationRequestId: String) {
        viewModelScope.safeLaunch {
            try {
                val authorizedUserId = authRepository.verifyAccount(verificationRequestId)
                preferenceManager.authorizedUserId = authorizedUserId
                preferenceManager.authType = AuthType.EMAIL
                authAnalytics.trackEmailSignup()
                // Home is sent only after the user id and auth type are stored.
                sendCoordinatorEvent(AuthFlowCoordinatorEvent.Home)
            } catch (exception: Exception) {
                // A 403 means this verification request was already used, so the user gets a
                // specific toast, and other failures go to sendError. The signup error is tracked
                // either way.
                if (exception is HttpException && exception.code() == 403) {
                    toaster.showToast(R.string.verification_request_already_used)
                } else {
                    sendError(exception)
                }
                authAnalytics.onSignupError()
            }
        }
    }

    fun onContinueClick() {
        authAnalytics.trackContinueButton()
        val email = email.value
        // Checks run in order: empty, malformed, then the demo address. Each one returns here
        // without a network call.
        if (email.isNullOrEmpty()) {
            toaster.showToast(R.string.notification_email_empty_error)
            return
        } else if (!isEmailValid(email)) {
            toaster.showToast(R.string.notification_email_error)
            return
        } else if (email == Configs.demoAccount) {
            // Demo account skips the server round trip and uses the configured session
            preferenceManager.apply {
                authorizedUserId = Configs.demoUserId
                userSessionId = Configs.demoUserSession
                authType = AuthType.EMAIL
            }
            sendCoordinatorEvent(AuthFlowCoordinatorEvent.Home)
            return
        }

        viewModelScope.safeLaunch {
            try {
                val authTypes = authRepository.getAuthTypes(email)
                // An empty list gets the message asking the user to accept the verification link.
                if (authTypes.isEmpty()) {
                    toaster.showToast(R.string.email_already_registered_accept_verification_link)
                } else if (authTypes.contains(AuthType.EMAIL) || authTypes.contains(AuthType.APPLE)) {
                    sendCoordinatorEvent(AuthFlowCoordinatorEvent.VerifySecurityCode(email))
                } else if (authTypes.contains(AuthType.GOOGLE)) {
                    toaster.showToast(R.string.please_click_google_login_button)
                }
            } catch (exception: HttpException) {
                // Only HttpException is caught here. A 404 is the unknown-email case, other codes
                // go to sendError, and other exception types are left to safeLaunch.
                if (exception.code() != 404) {
                    sendError(exception)
                } else {
                    // Unknown email: register it and ask the user to verify the account
                    val tokenFcm = preferenceManager.fcmToken
                    // signup runs inside the catch block, so if it fails the exception escapes to
                    // safeLaunch and the dialog is not posted.
                    authRepository.signup(email, tokenFcm)
                    showAccountVerificationDialogEvent.postValue(email)
                }
            }
        }
    }

    fun loginWithGoogle(idToken: String) {
        viewModelScope.safeLaunch {
            try {
                val result = authRepository.loginWithGoogle(idToken)
                preferenceManager.authorizedUserId = result.userId
                preferenceManager.authType = AuthType.GOOGLE

                sendCoordinatorEvent(AuthFlowCoordinatorEvent.Home)
                // Analytics runs after Home is sent; isNewUser picks signup versus login tracking.
                if (result.isNewUser) {
                    authAnalytics.trackGoogleSignup()
                } else {
                    authAnalytics.trackGoogleLogin()
                }
            } catch (e: Exception) {
                // Any failure, including one while storing the result, is tracked and shown as a
                // generic login-failed toast.
                authAnalytics.onGoogleLoginError(e)
                toaster.showToast(R.string.login_failed)
            }
        }
    }

    fun onClickGoogleButton() {
        onGoogleButtonClickEvent.call()
    }

    fun onClickTermOfUse() {
        showTermOfUseEvent.call()
    }
}
