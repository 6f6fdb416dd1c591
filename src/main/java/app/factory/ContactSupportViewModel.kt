/*
 * Loads the current user when started, and maps that one user value into the displayed email, name
 * and avatar. It also checks two input fields and combines them into a submit flag, and keeps a
 * list of attachments that the user can add to or remove from. submit builds a request from the
 * loaded user, the inputs, the loading2 flag and the attachments, then sends it through
 * contactSupport. Its callback hides loading and then posts either an error or a success event.
 * start must have loaded the user before submit runs, since submit reads the user with a non-null
 * assertion.
 */
package app.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.attachment.AttachmentAdapterItem
import app.attachment.AttachmentItemFactory
import com.meltavex.events.domain.model.User
import extensions.LiveDataExtensions
import app.livedata.SingleLiveEvent
import repository.UserRepository
import support.ContactSupport
import utils.FileData
import app.viewmodel.BaseViewModel

class ContactSupportViewModel(
    private val contactSupport: ContactSupport,
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val userLiveData = MutableLiveData<User>()
    /**
     * email, fullName and avatarUrl all recompute whenever userLiveData changes, so the one post
     * in loadUser fills all three.
     */
    val email: LiveData<String> = userLiveData.map { it.email }
    val fullName: LiveData<String> = userLiveData.map { it.fullName }
    val avatarUrl: LiveData<String> = userLiveData.map { it.avatarUrl }

    val fullNameEmpty: LiveData<Boolean> = fullName.map {
        it.isEmpty()
    }

    val emailInput = MutableLiveData<String?>()
    val fullNameInput = MutableLiveData<String?>()

    /**
     * Each change to an input runs its check again, and a null result means the field is valid.
     */
    val emailError: LiveData<String?> = emailInput.map { validateEmail(it) }
    val fullNameError: LiveData<String?> = fullNameInput.map { validateFullName(it) }

    val canSubmit: LiveData<Boolean> = LiveDataExtensions
        .combine(emailInput, fullNameInput) { email, fullName ->
            !email.isNullOrEmpty() && !fullName.isNullOrEmpty()
        }

    /**
     * The list starts empty rather than null, so addFiles and submit can read its value.
     */
    val files = MutableLiveData<MutableList<AttachmentAdapterItem>>(listOf<AttachmentAdapterItem>().toMutableList())

    val loading2 = MutableLiveData<Boolean>(false)

    val clearEvent = SingleLiveEvent<Unit>()


    val successEvent = SingleLiveEvent<Unit>()

    // A blank error text marks an empty field.
    private fun validateEmail(email: String?): String? {
        return if (email!!.isNotEmpty()) {
            null
        } else {
            " "
        }
    }

    private fun validateFullName(fullName: String?): String? {
        return if (fullName!!.isNotEmpty()) {
            null
        } else {
            " "
        }
    }

    override fun start() {
        loadUser()
    }

    private fun loadUser() {
        showLoading()
        viewModelScope.launchSafely {
            val user = userRepository.getUser()
            userLiveData.postValue(user)
        }
    }

    fun addFiles(filesData: List<FileData>) {
        // Each new item gets onFileRemoved as its callback, so removing it later finds it by its
        // id.
        files.value = (files.value!! + filesData.map { file ->
            AttachmentItemFactory.fromAttachment(file, ::onFileRemoved)
        }).toMutableList()
    }

    private fun onFileRemoved(id: Long) {
        files.value?.let {
            val item = it.first { file -> file.id == id }
            it.remove(item)
            // The list is changed in place, so setting value again is what notifies observers.
            files.value = it
        }
    }

    fun clearForm() {
        clearEvent.call()
    }

    fun submit() {
        showLoading()
        // Each item's data is cast back to the FileData it was built from in addFiles.
        val files1 = files.value!!.map { it.data as FileData }
        contactSupport.send(
            ContactSupport.Request(
                userLiveData.value!!.email,
                userLiveData.value!!.fullName,
                emailInput.value!!,
                fullNameInput.value!!,
                loading2.value!!,
                files1
            ),
        ) { result ->
            result
                .onFailure {
                    postError(it)
                    hideLoading()
                }
            // Only one of the two branches runs for a given result.
            result
                .onSuccess {
                    hideLoading()
                    successEvent.call()
                }
        }
    }
}
