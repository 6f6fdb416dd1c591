/*
 * Fetches an invite URL for an event and exposes it as LiveData, along with one-shot events for
 * sharing and copying it. init must run first: it launches a coroutine that asks the repository
 * for the URL and posts it. When the feature flag is on, it then fires the share event on the main
 * thread. The share and copy handlers read the current URL, so they depend on that value having
 * arrived.
 */
package com.meltavex.events.feature.users.member.platform.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.meltavex.core_feature_toggling.FeatureFlag
import com.meltavex.core_feature_toggling.RuntimeBehavior
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.repository.EventRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareInviteUrlViewModel(
    private val eventRepository: EventRepository
) : BaseViewModel() {

    val inviteUrl = MutableLiveData<String>()
    val shareInviteUrlEvent = SingleLiveEvent<String>()
    val copyInviteUrlEvent = SingleLiveEvent<String>()
    /**
     * This is recomputed on every inviteUrl change, so a null or empty URL keeps sharing disabled.
     */
    val enableShareButton: LiveData<Boolean> = inviteUrl.map { !it.isNullOrEmpty() }

    private var event: Event? = null

    fun init(event: Event) {
        this.event = event

        viewModelScope.safeLaunch {
            inviteUrl.postValue(eventRepository.createInviteUrl(event.id))

            // Opens the share sheet right away once the invite URL is known
            if (RuntimeBehavior.isFeatureEnabled(FeatureFlag.OPEN_SHARE_AUTO_FROM_INVITE_SCREEN))
                withContext(Dispatchers.Main) {
                    onShareClick()
                }
        }
    }

    fun onShareClick() {
        // The !! throws NullPointerException if this is called before inviteUrl holds a value, and
        // copyInviteUrl behaves the same way.
        shareInviteUrlEvent.value = inviteUrl.value!!
    }

    fun copyInviteUrl() {
        copyInviteUrlEvent.value = inviteUrl.value!!
    }

}
