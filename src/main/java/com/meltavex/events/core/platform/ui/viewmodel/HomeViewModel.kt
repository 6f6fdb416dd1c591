/*
 * Runs home-screen startup work: init loads the logged-in user and registers the push token once,
 * checkUpdate passes the in-app update result to a one-shot event, and notificationUnseenCount
 * exposes the repository's unseen count. The count stream runs on the IO dispatcher with the error
 * handler below, which passes failures to sendError.
 */
package com.meltavex.events.core.platform.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.core.platform.manager.InAppUpdateManager
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.repository.FirebaseSubscriptionRepository
import com.meltavex.events.domain.repository.NotificationsRepository
import com.meltavex.events.domain.repository.UserRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

class HomeViewModel(
        private val userRepository: UserRepository,
        private val firebaseSubscriptionRepository: FirebaseSubscriptionRepository,
        private val notificationRepository: NotificationsRepository,
        private val preferencesManager: PreferencesManager,
        private val inAppUpdateManager: InAppUpdateManager
) : BaseViewModel() {

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        sendError(throwable)
    }

    private val ioContextWithErrorHandling = Dispatchers.IO + exceptionHandler

    val showInAppUpdateDialogEvent = SingleLiveEvent<Boolean>()

    fun init() {
        viewModelScope.safeLaunch {
            userRepository.getLoggedInUser()

            val fcmToken = preferencesManager.fcmToken
            // Registration needs both an unset flag and a token. The flag is set only after the
            // call returns, so if registerFcmToken throws, the flag stays false and the next init
            // tries again.
            if (!preferencesManager.isFcmTokenRegistered && fcmToken.isNotEmpty()) {
                firebaseSubscriptionRepository.registerFcmToken(fcmToken)
                preferencesManager.isFcmTokenRegistered = true
            }
        }
    }

    fun checkUpdate() {
        inAppUpdateManager.checkUpdateStatus(object : InAppUpdateManager.AppUpdateStatusCallback {
            override fun onUpdateAvailable(isAvailable: Boolean) {
                // postValue can be called from any thread, and the event is sent even when
                // isAvailable is false.
                showInAppUpdateDialogEvent.postValue(isAvailable)
            }
        })
    }

    /**
     * The liveData block starts when the value first gains an active observer, and emitSource
     * forwards each value of the repository's LiveData.
     */
    val notificationUnseenCount: LiveData<Int> = liveData(ioContextWithErrorHandling) {
        emitSource(notificationRepository.getUnseenCount())
    }
}
