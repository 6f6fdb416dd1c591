/*
 * Backs the user profile screen: on creation it loads the logged-in user into name and avatar
 * fields, and it turns the storage quota stream into text and a percentage for display. Click
 * handlers either send navigation events through the coordinator or start work such as logout,
 * avatar upload and saving the name. Loading is shown before logout and avatar upload and hidden
 * in both the success and failure branches, and failures go to sendError. quotaUsed and
 * quotaProgress share one quota source.
 */
package com.meltavex.events.feature.users.profile.platform.ui.viewmodel

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.domain.manager.DownloadManager
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.manager.UploadManager
import com.meltavex.events.domain.model.Quota
import com.meltavex.events.domain.model.User
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.domain.repository.UserRepository
import com.meltavex.events.domain.usecase.Logout
import com.meltavex.events.feature.users.R
import com.meltavex.events.feature.users.profile.domain.usecase.UploadAvatar
import com.meltavex.events.utils.FileData
import com.meltavex.events.utils.extension.empty
import com.meltavex.events.utils.humanReadableBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val uploadAvatar: UploadAvatar,
    private val logout: Logout,
    private val userRepository: UserRepository,
    private val fileRepository: FileRepository,
    private val uploadManager: UploadManager,
    private val downloadManager: DownloadManager,
    private val resourceManager: ResourceManager,
    private val preferencesManager: PreferencesManager,
    private val analyticsManager: AnalyticsManager,
    private val toaster: Toaster
) : BaseViewModel() {

    /**
     * The quota flow runs on the IO dispatcher, and its errors are passed to sendError instead of
     * reaching the collector. asLiveData collects it only while quotaUsed or quotaProgress is
     * observed.
     */
    private val quota: LiveData<Quota> = fileRepository.getQuota()
        .flowOn(Dispatchers.IO)
        .catch { sendError(it) }
        .asLiveData()

    val user = MutableLiveData<User>()

    val quotaUsed: LiveData<String> = quota.map {
        resourceManager.getString(
            R.string.used_quota,
            humanReadableBytes(it.usedQuota),
            humanReadableBytes(it.totalQuota)
        )
    }

    val versionLabel = MutableLiveData(preferencesManager.appVersionLabel)

    /**
     * Integer percentage, truncated by Long division: used 250 of total 1000 gives 25000 / 1000 =
     * 25, and 999 of 1000 gives 99.
     */
    val quotaProgress: LiveData<Int> = quota.map { (it.usedQuota * 100 / it.totalQuota).toInt() }

    val fullName: MutableLiveData<String> = MutableLiveData()

    val avatarUrl: MutableLiveData<String> = MutableLiveData()

    /**
     * The starting value comes from preferences. onCellularSwitchClick reads the switch view
     * itself rather than this field.
     */
    val useCellularData = MutableLiveData(preferencesManager.useCellularData)

    val removeEditTextFocusEvent = SingleLiveEvent<Unit>()

    val logoutEvent = SingleLiveEvent<Unit>()

    init {
        // Starts the asynchronous profile load, so fullName and avatarUrl stay unset until
        // getLoggedInUser returns.
        getProfile()
    }

    /**
     * Only emits logoutEvent; the session ends only when the view calls logout().
     */
    fun onLogoutClick() = logoutEvent.call()

    fun logout() {
        showLoading()
        logout.invoke(UseCase.None()) { result ->
            result.onFailure {
                hideLoading()
                sendError(it)
            }
            result.onSuccess {
                hideLoading()
                // The coordinator is sent to the auth flow before the logout analytics event is
                // tracked.
                sendCoordinatorEvent(
                    HomeFlowCoordinatorEvent.Auth
                )
                analyticsManager.trackEvent(Events.logoutEvent())
            }
        }
    }

    fun onUpdateNameClick() {
        // Needs fullName to hold a value. A name that is empty or only whitespace shows a toast,
        // and nothing is saved.
        if (fullName.value!!.trim().isEmpty()) {
            toaster.showToast(R.string.toast_user_name_is_empty)
        } else {
            // Focus leaves the text field before the save starts.
            removeEditTextFocusEvent.call()
            updateUserName()
        }
    }

    fun onUploadAvatarClick() = sendCoordinatorEvent(
        HomeFlowCoordinatorEvent.FilesPicker(
            true,
            true
        )
    )

    fun onCellularSwitchClick(view: View) {
        // The view must be a SwitchCompat. Checked means cellular data is allowed, so checked =
        // true sends onlyWifi = false to both the upload and download managers.
        val networkType = (view as SwitchCompat).isChecked
        uploadManager.changeNetworkType(onlyWifi = !networkType)
        downloadManager.changeNetworkType(onlyWifi = !networkType)
    }

    fun onManageQuotaClick() = sendCoordinatorEvent(
        HomeFlowCoordinatorEvent.ManageQuota
    )

    fun onContactSupportClick() = sendCoordinatorEvent(
        HomeFlowCoordinatorEvent.ContactSupportEvent
    )

    fun onDeleteAccountClick() = sendCoordinatorEvent(
        HomeFlowCoordinatorEvent.DeleteAccount
    )

    fun uploadAvatar(fileData: FileData) {
        showLoading()
        // The use case runs inside a coroutine on the IO dispatcher. On success its returned
        // string replaces avatarUrl.
        viewModelScope.launch(Dispatchers.IO) {
            uploadAvatar.invoke(fileData) { result ->
                result.onSuccess {
                    hideLoading()
                    avatarUrl.value = it
                }
                result.onFailure {
                    hideLoading()
                    sendError(it)
                }
            }
        }
    }

    /**
     * A single getLoggedInUser call fills three fields. postValue is used because the values are
     * set from inside the coroutine.
     */
    private fun getProfile() = viewModelScope.safeLaunch {
        val loggedInUser = userRepository.getLoggedInUser()
        user.postValue(loggedInUser)
        fullName.postValue(loggedInUser.fullName)
        avatarUrl.postValue(loggedInUser.avatarUrl)
    }

    private fun updateUserName() = viewModelScope.safeLaunch {
        // This local name shadows the LiveData field for the rest of the block.
        val fullName = fullName.value!!.trim()
        // First word is the first name, everything after the first space is the last name
        val names = if (fullName.contains(" ")) {
            Pair(
                fullName.substringBefore(" "),
                fullName.substringAfter(" ")
            )
        } else {
            Pair(fullName, String.empty())
        }
        // For example, "Ana Maria Lopez" saves firstName "Ana" and lastName "Maria Lopez", while
        // "Ana" saves an empty lastName.
        userRepository.updateUserName(
            firstName = names.first,
            lastName = names.second
        )
        // Reached only if updateUserName returns without throwing.
        toaster.showToast(R.string.toast_update_user_completed)
    }
}
