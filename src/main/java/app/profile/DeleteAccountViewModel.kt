package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.R
import app.account.DeleteAccountUseCase
import app.events.ProfileEvents
import app.livedata.SingleLiveEvent
import app.repository.UserRepository
import app.toast.Toaster
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException
import java.net.HttpURLConnection

class DeleteAccountViewModel(
    private val userRepository: UserRepository,
    private val deleteAccount: DeleteAccountUseCase,
    private val toaster: Toaster
) : BaseViewModel() {

    private var userName: String? = null
    val passwordInput = MutableLiveData<String?>()
    val passwordValid = Transformations.map(passwordInput) { isNotEmpty(it) }
    val closeEvent = SingleLiveEvent<Unit>()

    /**
     * Failure and success paths each clear the loading state themselves, so a result that is
     * neither leaves loading shown.
     */
    private fun handleDeleteResult(result: Result<Unit>) {
        result.exceptionOrNull()?.run {
            hideLoading()
            when (this) {
                is HttpException ->
                    when (code()) {
                        // A 400 response is shown to the user as a wrong password, not posted as a
                        // generic error.
                        HttpURLConnection.HTTP_BAD_REQUEST -> toaster.show(R.string.erro_delete_account_incorrect_password)
                        498 -> toaster.show(R.string.erro_delete_account_invalid_token)
                        else -> postError(this)
                    }
                else -> postError(this)
            }
        }
        if (result.isSuccess) {
            hideLoading()
            postEvent(ProfileEvents.DeleteSuccess)
        }
    }

    private fun isNotEmpty(str: String?) = !(str?.isEmpty() ?: true)

    fun sendCloseEvent() { closeEvent.call() }

    fun submitDeleteAccount() {
        showLoading()
        // Throws if no password was typed or if startDeletion has not yet stored a user name.
        deleteAccount.execute(DeleteAccountUseCase.Params(passwordInput.value!!, userName!!)) { handleDeleteResult(it) }
    }

    /**
     * Runs on the IO dispatcher; a 403 is swallowed, so userName stays null and a later submit
     * throws.
     */
    fun startDeletion(executeDeletion: Boolean) {
        viewModelScope.launchSafely(Dispatchers.IO) {
            try {
                userName = userRepository.requestAccountDeletion(executeDeletion)
            } catch (e: HttpException) {
                // a forbidden response is not reported
                if (e.code() != HttpURLConnection.HTTP_FORBIDDEN) {
                    postError(e)
                }
            }
        }
    }

    fun onDeleteClicked() {
        startDeletion(false)
    }

    companion object

}
