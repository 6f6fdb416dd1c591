/*
 * Runs the code check that comes before an account is deleted. init asks the repository to send a
 * code and keeps the returned id; the user types into verificationCode, and the continue button is
 * enabled once it is non-empty. onContinueClick sends the typed code and the stored id to
 * deleteAccount, and handleDeleteResult turns the outcome into a toast, an error or the
 * DeleteAccountSuccess coordinator event. Until a send has stored an id, onContinueClick does
 * nothing.
 */
package com.meltavex.events.feature.users.profile.platform.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.domain.repository.UserRepository
import com.meltavex.events.feature.users.R
import com.meltavex.events.feature.users.profile.domain.usecase.DeleteAccount
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException
import java.net.HttpURLConnection

class DeleteAccountVerificationViewModel(
    private val userRepository: UserRepository,
    private val deleteAccount: DeleteAccount,
    private val toaster: Toaster
) : BaseViewModel() {

    /**
     * Written from the IO coroutine and read on the click path; each successful send replaces it,
     * so the newest id is the one submitted.
     */
    private var verificationCodeId: String? = null
    val verificationCode = MutableLiveData<String>()
    /**
     * Nothing is emitted until verificationCode gets its first value; after that, null and "" give
     * false and any other text gives true.
     */
    val isContinueButtonEnabled = verificationCode.map { isNotEmpty(it) }
    val onCancelDialogEvent = SingleLiveEvent<Unit>()

    /**
     * Failure and success paths each clear the loading state themselves, so a result that is
     * neither leaves loading shown.
     */
    private fun handleDeleteResult(result: Result<Unit>) {
        // exceptionOrNull is non-null only on failure, so this block and the success branch below
        // never both run.
        result.exceptionOrNull()?.run {
            hideLoading()
            when (this) {
                is HttpException ->
                    when (code()) {
                        // A 400 response is shown to the user as a wrong code, not posted as a
                        // generic error.
                        HttpURLConnection.HTTP_BAD_REQUEST -> toaster.showToast(R.string.erro_delete_account_incorrect_password)
                        // A 498 response gets the invalid-token toast; any other status goes to
                        // sendError.
                        498 -> toaster.showToast(R.string.erro_delete_account_invalid_token)
                        else -> sendError(this)
                    }
                else -> sendError(this)
            }
        }
        if (result.isSuccess) {
            hideLoading()
            sendCoordinatorEvent(HomeFlowCoordinatorEvent.DeleteAccountSuccess)
        }
    }

    private fun isNotEmpty(str: String?) = !(str?.isEmpty() ?: true)

    fun onCancelButtonClick() { onCancelDialogEvent.call() }

    fun onContinueClick() {
        // Does nothing if no code was typed or if no verification code id has been stored yet.
        val code = verificationCode.value ?: return
        val codeId = verificationCodeId ?: return
        showLoading()
        // hideLoading is called only in handleDeleteResult, so the loading shown above lasts until
        // deleteAccount calls back.
        deleteAccount(DeleteAccount.Params(code, codeId)) { handleDeleteResult(it) }
    }

    /**
     * Runs on the IO dispatcher; a 403 is swallowed, so verificationCodeId stays null and a later submit
     * does nothing.
     */
    fun onResendVerificationCodeClick(resend: Boolean) {
        viewModelScope.safeLaunch(Dispatchers.IO) {
            try {
                verificationCodeId = userRepository.sendVerificationCode(resend)
            } catch (e: HttpException) {
                // a forbidden response is not reported
                if (e.code() != HttpURLConnection.HTTP_FORBIDDEN) {
                    sendError(e)
                }
            }
        }
    }

    fun init() {
        // The first send passes resend false; a resend tap can pass true to
        // onResendVerificationCodeClick.
        onResendVerificationCodeClick(false)
    }

    companion object

}
