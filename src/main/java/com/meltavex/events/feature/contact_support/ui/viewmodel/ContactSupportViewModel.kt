/*
 * Drives a contact-support form by loading the logged-in user, deriving name, email and avatar
 * from it, tracking subject and message, keeping attachment rows and submitting everything through
 * the ContactSupport use case. getUserInfo posts the user asynchronously, and
 * onContactSupportButtonClick reads user.value with !!, so submitting before the user has loaded
 * throws. Each attachment row keeps its FileData as domainModel, which submission casts back.
 * Removal runs through a callback that every row captures.
 */
package com.meltavex.events.feature.contact_support.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.domain.model.User
import com.meltavex.events.domain.repository.UserRepository
import com.meltavex.events.feature.contact_support.domain.usecase.ContactSupport
import com.meltavex.events.feature.contact_support.ui.item.AttachmentAdapterItem
import com.meltavex.events.feature.contact_support.ui.item.toAttachmentAdapterItem
import com.meltavex.events.utils.FileData
import com.meltavex.events.utils.extension.combineWith

class ContactSupportViewModel(
    private val contactSupport: ContactSupport,
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val user = MutableLiveData<User>()

    val userEmail: LiveData<String> = user.map { it.email }
    val userName: LiveData<String> = user.map { it.fullName }
    val avatarUrl: LiveData<String?> = user.map { it.avatarUrl }

    /**
     * Holds true when the full name is empty.
     */
    val hasUserName = userName.map { it.isEmpty() }

    val subject = MutableLiveData<String>()
    val message = MutableLiveData<String>()

    /**
     * Emits only after subject has been set, so an untouched field yields nothing. A non-null
     * single space marks the empty case, and null means valid.
     */
    val subjectError: LiveData<String?> = subject.map { if (it.isEmpty()) " " else null }
    val messageError: LiveData<String?> = message.map { if (it.isEmpty()) " " else null }

    /**
     * True only when subject and message are both non-empty, with null counting as empty.
     */
    val isContactSupportButtonEnabled = combineWith(subject, message) { email, pass ->
        !email.isNullOrEmpty() && !pass.isNullOrEmpty()
    }

    val attachmentItems = MutableLiveData(mutableListOf<AttachmentAdapterItem>())

    val addLogToAttachments = MutableLiveData(false)

    val attachFilesEvent = SingleLiveEvent<Unit>()
    val emailSendSuccessEvent = SingleLiveEvent<Unit>()

    fun init() {
        getUserInfo()
    }


    fun onContactSupportButtonClick() {
        showLoading()
        contactSupport(
            ContactSupport.ContactSupportParams(
                email = user.value!!.email,
                name = user.value!!.fullName,
                subject = subject.value!!,
                message = message.value!!,
                addLogToAttachments = addLogToAttachments.value!!,
                attachments = attachmentItems.value!!.map { it.domainModel as FileData }),
            onResult = { result ->
                result.exceptionOrNull()?.let {
                    // On failure the error is reported and loading hidden. On success loading is
                    // hidden and the one-shot success event fires.
                    sendError(it)
                    hideLoading()
                }
                if (result.isSuccess) {
                    hideLoading()
                    emailSendSuccessEvent.call()
                }
            }
        )
    }

    fun onAttachFilesClick() {
        attachFilesEvent.call()
    }

    fun addAttachments(filesData: List<FileData>) {
        // Builds a new list rather than appending in place, so observers receive a different list
        // instance.
        attachmentItems.value = (attachmentItems.value!! + filesData.map { it.toAttachmentAdapterItem(onAttachmentRemoveClick) }).toMutableList()
    }

    /**
     * Removes in place and reassigns the same list to notify observers. first throws if no row has
     * that id.
     */
    private val onAttachmentRemoveClick: ((id: Long) -> Unit) = { productId ->
        attachmentItems.value?.also {
            val item = it.first { it.id == productId }
            it.remove(item)
            attachmentItems.value = it
        }
    }

    private fun getUserInfo() {
        showLoading()
        // postValue sets the user from whichever thread the coroutine runs on.
        viewModelScope.safeLaunch {
            user.postValue(userRepository.getLoggedInUser())
        }
    }
}
