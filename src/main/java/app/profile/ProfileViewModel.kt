/*
 * Backs a profile screen. Construction loads the user once, which fills the user, name and avatar
 * fields. A quota stream from the file repository feeds both the storage label and the usage
 * percentage. Actions save the name, upload an avatar, log out or toggle sync. Simple button
 * presses are turned into posted events or one-shot signals for the view to act on.
 */
package app.profile

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.R
import app.account.UploadAvatarUseCase
import app.analytics.AnalyticsManager
import app.analytics.events.AnalyticsEvent
import app.auth.LogoutUseCase
import app.events.ProfileEvents
import app.file.FileData
import app.file.formatFileSize
import app.livedata.SingleLiveEvent
import app.manager.DownloadManager
import app.manager.PreferencesManager
import app.manager.UploadManager
import app.repository.FileRepository
import app.repository.UserRepository
import app.resources.ResourceManager
import app.text.empty
import app.toast.Toaster
import app.usecase.UseCase
import app.viewmodel.BaseViewModel
import com.meltavex.events.domain.model.Quota
import com.meltavex.events.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val uploadAvatar: UploadAvatarUseCase,
    private val logout: LogoutUseCase,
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
     * The quota flow runs on the IO dispatcher, and its errors go to postError. asLiveData
     * collects it only while something observes the result, so quotaLabel and usagePercent update
     * only while they are observed.
     */
    private val quotaLiveData = fileRepository.observeQuota().flowOn(Dispatchers.IO).catch { e -> postError(e) }.asLiveData()
    val userLiveData = MutableLiveData<User>()
    val quotaLabel = Transformations.map(quotaLiveData) { formatQuota(it) }
    val syncEnabled = MutableLiveData(preferencesManager.getSyncEnabled())
    val usagePercent = Transformations.map(quotaLiveData) { calculateUsagePercent(it) }
    val nameInput = MutableLiveData<String>()
    val switchEnabled = MutableLiveData(preferencesManager.isSwitchEnabled())
    val saveEvent = SingleLiveEvent<Unit>()
    val pickAvatarEvent = SingleLiveEvent<Unit>()
    val avatarUrlLiveData = MutableLiveData<String>()

    init {
        loadUser()
    }

    private fun loadUser() {
        viewModelScope.launchSafely {
            with(userRepository.getUser()) {
                userLiveData.value = this
                // This fills the editable name field, which onSave and saveName later read with a
                // non-null assertion.
                nameInput.value = fullName
                // Left unset when the user has no avatar URL.
                avatarUrl?.let { avatarUrlLiveData.value = it }
            }
        }
    }

    /**
     * Failure and success end the same way apart from the error. Each hides loading, posts
     * LogoutSuccess and logs the logout event, so the screen is left even when logout fails.
     */
    private fun handleLogout(result: Result<Unit>) {
        result.exceptionOrNull()?.run {
            hideLoading()
            postError(this)
            postEvent(ProfileEvents.LogoutSuccess)
            analyticsManager.logEvent(AnalyticsEvent.logout())
        }
        if (result.isSuccess) {
            hideLoading()
            postEvent(ProfileEvents.LogoutSuccess)
            analyticsManager.logEvent(AnalyticsEvent.logout())
        }
    }

    /**
     * The used amount is multiplied by 100 before the division. For example, 250 used of 1000
     * gives 25.
     */
    private fun calculateUsagePercent(it: Quota) = (it.usedQuota * 100 / it.totalQuota).toInt()

    private fun formatQuota(it: Quota) =
        resourceManager.getString(R.string.profile_on_cloud, it.usedQuota.formatFileSize(), it.totalQuota.formatFileSize())

    private fun saveName() {
        viewModelScope.launchSafely {
            // first word becomes the first name, last word the last name
            val (fname, lname) = nameInput.value!!.trim().let { name ->
                when (name.contains(" ")) {
                    // For example, "  Ann Marie Lee " trims to "Ann Marie Lee" and splits into
                    // ("Ann", "Lee"), so middle words are dropped. "Ann" alone becomes ("Ann",
                    // empty).
                    true -> name.substringBefore(" ") to name.substringAfterLast(" ")
                    false -> name to String.empty()
                }
            }
            userRepository.updateName(fname, lname)
            toaster.show(R.string.profile_saved)
        }
    }

    fun onPickAvatar() {
        pickAvatarEvent.call()
    }

    fun logout() {
        showLoading()
        // The loading shown here is hidden again inside handleLogout, on either outcome.
        logout.execute(UseCase.None()) { handleLogout(it) }
    }

    fun onSwitchChanged(view: View) {
        val switch = view as SwitchCompat
        // The switch's checked state goes to the upload manager first and then to the download
        // manager, inside one coroutine.
        viewModelScope.launch {
            uploadManager.setEnabled(switch.isChecked)
            downloadManager.setEnabled(switch.isChecked)
        }
    }

    fun onEditName() {
        postEvent(ProfileEvents.NameUpdated)
    }

    fun onChangePassword() {
        postEvent(ProfileEvents.OpenChangePassword)
    }

    fun onDeleteAccount() {
        postEvent(ProfileEvents.OpenDeleteAccount)
    }

    fun onSave() {
        // Names made only of whitespace count as empty and are rejected with a toast, so no save
        // is attempted.
        if (nameInput.value!!.trim().isEmpty()) {
            toaster.show(R.string.profile_empty_name_error)
        } else {
            // saveEvent fires right away, before the name has been written. saveName runs its
            // update asynchronously.
            saveEvent.call()
            saveName()
        }
    }

    fun onOpenDetails() {
        postEvent(ProfileEvents.OpenDetails(true, true))
    }

    fun uploadFile(fileData: FileData) {
        showLoading()
        // Because this runs on the IO dispatcher, the new URL is set with postValue rather than
        // value. Loading is hidden in both the success branch and the failure branch.
        viewModelScope.launch(Dispatchers.IO) {
            uploadAvatar.execute(fileData) { result ->
                result.getOrNull()?.let { newAvatarUrl ->
                    hideLoading()
                    avatarUrlLiveData.postValue(newAvatarUrl)
                }
                result.exceptionOrNull()?.let { exception ->
                    hideLoading()
                    postError(exception)
                }
            }
        }
    }

}
