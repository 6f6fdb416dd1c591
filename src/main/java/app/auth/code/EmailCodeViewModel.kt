/*
 * Drives an email code screen: initialize stores the login arguments and immediately requests a
 * code, which on success starts a one-minute countdown whose text hides the resend option until it
 * empties. The typed code feeds submitEnabled, and submitCode sends it with the stored email,
 * saving the token and auth type on success or showing a message chosen by response code
 * otherwise. Every network call reads args, so initialize must run first, and the timer is
 * cancelled when the ViewModel is cleared.
 */
package app.auth.code

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.AccountApi
import app.toast.Toaster
import app.verifycode.SecurityCodeEvent
import app.viewmodel.BaseViewModel
import authanalytics.AuthAnalytics
import authmessages.AuthMessage
import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.domain.model.AuthType
import com.meltavex.events.feature.auth.data.network.entry.LoginErrorEntry
import function.LoginArgs
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.PreferencesManager
import retrofit2.HttpException
import util.DateFormatter
import util.combine

class EmailCodeViewModel(
	private val authRepository: AccountApi,
	private val preferencesManager: PreferencesManager,
	private val authAnalytics: AuthAnalytics,
	private val toaster: Toaster
) : BaseViewModel() {

	/**
	 * Set only by initialize; reading it before that throws.
	 */
	lateinit var args: LoginArgs

	val code = MutableLiveData<String>()
	/**
	 * Recomputed whenever either the code or the loading flag changes, so submitting stays
	 * disabled while a request is running and until exactly six characters are entered.
	 */
	val submitEnabled = code.combine(loading) { code, loading -> isCodeValid(code, loading) }

	val timerText = MutableLiveData<String>("")
	/**
	 * Starts true because timerText begins empty, turns false on the first tick and true again in
	 * onFinish.
	 */
	val canResend = timerText.map { it.isEmpty() }

	fun initialize(args: LoginArgs) {
		this.args = args
		resendCode()
	}

	fun submitCode() {

		viewModelScope.launchSafely {
			val response =
				authRepository.changePassword(
					email = args.email,
					password = code.value!!
				)

			when (response) {
				is NetworkResponse.Success -> {
					preferencesManager.saveToken(response.body)
					preferencesManager.saveAuthType(AuthType.EMAIL)

					authAnalytics.trackSuccess()
					postEvent(SecurityCodeEvent.BackPressed)
				}

				is NetworkResponse.ApiError -> {
					authAnalytics.trackFailure()

					// Error codes other than 403 and 404 only record the failure and show nothing
					// to the user.
					when (response.code) {
						403 -> {
							val error = response.error as LoginErrorEntry
							val time = DateFormatter.format(Date(error.blockedUntil))
							toaster.show(AuthMessage.ACCOUNT_BLOCKED, time)
						}

						404 -> toaster.show(AuthMessage.CODE_NOT_FOUND)
					}
				}

				is NetworkResponse.NetworkError -> {
					authAnalytics.trackFailure()
					postError(response.error)
				}
			}
		}
	}

	fun resendCode() {

		viewModelScope.launchSafely(
			context = Dispatchers.IO
		) {

			try {
				authRepository.register(args.email, preferencesManager.savedCode)

				// The countdown and the toast run on the main thread, while the request itself
				// runs on IO.
				withContext(Dispatchers.Main) {
					startResendTimer()
					toaster.show(AuthMessage.CODE_SENT)
				}
			} catch (exception: HttpException) {
				// A 403 response is not reported as an error
				if (exception.code() != 403) {
					postError(exception)
				}
			}
		}
	}

	private fun startResendTimer() {

		resendTimer.start()
	}

	private val resendTimer = object : CountDownTimer(
		TimeUnit.MINUTES.toMillis(1),
		TimeUnit.SECONDS.toMillis(1)
	) {

		override fun onTick(millisUntilFinished: Long) {

			// Splits the remaining time into minutes and seconds left within the hour; for 45000
			// ms the minutes are 0 and the seconds 45 - 0, giving (00:45).
			val time = String.format(
				"%02d:%02d",
				TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
						TimeUnit.HOURS.toMinutes(
							TimeUnit.MILLISECONDS.toHours(
								millisUntilFinished
							)
						),
				TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
						TimeUnit.MINUTES.toSeconds(
							TimeUnit.MILLISECONDS.toMinutes(
								millisUntilFinished
							)
						)
			)

			timerText.value = "($time)"
		}

		override fun onFinish() {

			timerText.value = ""
		}
	}

	override fun onCleared() {
		super.onCleared()
		// Stops further ticks from writing to timerText after the ViewModel is gone.
		resendTimer.cancel()
	}

	companion object {

		private fun isCodeValid(code: String?, loading: Boolean?) =
			code?.length == 6 && !loading!!
	}
}
