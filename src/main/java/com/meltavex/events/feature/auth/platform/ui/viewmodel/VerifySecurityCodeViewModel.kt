/*
 * Drives the security-code verification screen. init stores the navigation args and immediately
 * asks the repository to email a code; on success it starts a 60-second countdown whose text keeps
 * the resend button disabled until the countdown finishes. Continue logs in with the email and the
 * entered code. Success saves the user id and auth type, tracks analytics and navigates home;
 * failures show toasts or go to sendError. init must run before either click handler, because both
 * read the lateinit args.
 */
package com.meltavex.events.feature.auth.platform.ui.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.AuthType
import com.meltavex.events.domain.repository.AuthRepository
import com.meltavex.events.feature.R
import com.meltavex.events.feature.auth.anaytics.AuthAnalytics
import com.meltavex.events.feature.auth.data.network.entry.LoginErrorEntry
import com.meltavex.events.feature.auth.platform.navigation.AuthFlowCoordinatorEvent
import com.meltavex.events.feature.auth.platform.ui.view.VerifySecurityCodeFragmentArgs
import com.meltavex.events.utils.extension.combineWith
import com.meltavex.events.utils.extension.formatToFullDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.TimeUnit

class VerifySecurityCodeViewModel(
    private val authRepository: AuthRepository,
    private val preferencesManager: PreferencesManager,
    private val authAnalytics: AuthAnalytics,
    private val toaster: Toaster,
) : BaseViewModel() {

    lateinit var args: VerifySecurityCodeFragmentArgs

    val securityCode = MutableLiveData<String>()
    /**
     * True only for exactly six characters while nothing is loading, so "12345" gives false and
     * "123456" gives true once loading ends.
     */
    val isContinueButtonEnabled: LiveData<Boolean> = securityCode.combineWith(isLoading) { securityCode, isLoading ->
        securityCode != null && securityCode.length == SECURITY_CODE_CHARACTERS_NUMBER && !isLoading!!
    }

    /**
     * An empty string means no countdown is running; while counting it holds text such as
     * "(00:42)".
     */
    val timeToResetSecurityCode = MutableLiveData("")
    /**
     * Resend is enabled exactly when the countdown text is empty, which is when the timer has not
     * started or has finished.
     */
    val isResetSecurityCodeButtonEnabled: LiveData<Boolean> = timeToResetSecurityCode.map { it.isEmpty() }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops later ticks from posting into LiveData after the ViewModel is gone.
        countDownTimer.cancel()
    }

    fun init(args: VerifySecurityCodeFragmentArgs) {
        this.args = args
        // Opening the screen sends a code right away, so the first countdown starts without a tap.
        onResetSecurityCodeClick()
    }

    fun onContinueClick() {
        viewModelScope.safeLaunch {
            // The non-null read relies on Continue being enabled only when a six-character code is
            // present.
            when (val response = authRepository.login(args.email, securityCode.value!!)) {
                is NetworkResponse.Success -> {
                    preferencesManager.authorizedUserId = response.body
                    preferencesManager.authType = AuthType.EMAIL
                    authAnalytics.trackEmailLogin()
                    sendCoordinatorEvent(AuthFlowCoordinatorEvent.Home)
                }
                is NetworkResponse.ApiError -> {
                    authAnalytics.onEmailLoginError()
                    when (response.code) {
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            // A 403 response carries a body read as LoginErrorEntry, and its
                            // blockedUntil is passed to Date as epoch milliseconds.
                            val entry = (response.error as LoginErrorEntry)
                            val blockedDate = Date(entry.blockedUntil).formatToFullDate()
                            toaster.showToast(R.string.email_blocked_due_to_exceeding_failed_attempts, blockedDate)
                        }
                        // A 404 response is reported to the user as an invalid code.
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            toaster.showToast(R.string.not_valid_security_code)
                        }
                        else -> Unit
                    }
                }
                is NetworkResponse.NetworkError -> {
                    authAnalytics.onEmailLoginError()
                    sendError(response.error)
                }
            }
        }
    }

    fun onResetSecurityCodeClick() {
        viewModelScope.safeLaunch(Dispatchers.IO) {
            try {
                authRepository.resetSecurityCode(args.email, preferencesManager.fcmToken)
                // The request runs on IO, but the timer is started and the toast is shown on the
                // main thread.
                withContext(Dispatchers.Main) {
                    startResetSecurityCodeNextAttemptTimer()
                    toaster.showToast(R.string.check_email_for_security_code)
                }
            } catch (e: HttpException) {
                when (e.code()) {
                    // A 403 on resend is ignored without an error, so no countdown starts and
                    // resend stays enabled.
                    HttpURLConnection.HTTP_FORBIDDEN -> Unit
                    else -> sendError(e)
                }
            }
        }
    }

    /**
     * The timer ticks every 1000 ms over the 60000 ms interval and posts values, so the UI updates
     * from the timer callbacks.
     */
    private val countDownTimer = object : CountDownTimer(RESET_SECURITY_CODE_ATTEMPT_INTERVAL, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Subtracting whole hours and whole minutes leaves the remainders. For 59000 ms the
            // minutes are 0 - 0 and the seconds are 59 - 0, which gives "(00:59)".
            timeToResetSecurityCode.postValue(
                "(" + String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                ) + ")"
            )
        }

        override fun onFinish() {
            // Clearing the text re-enables the resend button.
            timeToResetSecurityCode.postValue("")
        }
    }

    private fun startResetSecurityCodeNextAttemptTimer() {
        countDownTimer.start()
    }

    companion object {
        private const val RESET_SECURITY_CODE_ATTEMPT_INTERVAL = 60000L
        private const val SECURITY_CODE_CHARACTERS_NUMBER = 6
    }

}
