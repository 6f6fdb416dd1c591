/*
 * Holds the invite link for one event and turns it into share and navigation signals for the UI.
 * loadShareCode fetches the link into codeInput, and hasCode tracks whether that link is
 * non-empty. publishShareCode and requestNavigation each copy the current link into their own
 * event. Both read codeInput with !!, so they must run only after a link has arrived.
 */
package app.events2

import api.EventRepository
import app.featuretoggle.FeatureFlag
import app.featuretoggle.FeatureRegistry
import app.livedata.SingleLiveEvent
import app.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.meltavex.events.domain.model.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemDetailViewModel(
    private val eventRepository: EventRepository
) : BaseViewModel() {

    private var event: Event? = null

    private val codeInput = MutableLiveData<String>()
    private val navigateEvents = SingleLiveEvent<String>()
    private val shareCode = SingleLiveEvent<String>()
    private val hasCode = Transformations.map(codeInput) {
        !it.isNullOrEmpty()
    }

    fun publishShareCode() {
        shareCode.value = codeInput.value!!
    }

    fun getShareCode() = shareCode

    fun getHasCode() = hasCode

    fun getCodeInput() = codeInput

    fun getNavigateEvents() = navigateEvents

    fun loadShareCode(event: Event) {
        this.event = event
        viewModelScope.launch {
            codeInput.postValue(
                eventRepository.createInviteUrl(event.id)
            )

            // This flag decides whether navigation starts by itself once the link is loaded. When
            // the flag is off, the UI has to call requestNavigation itself.
            if (FeatureRegistry.instance.isEnabled(FeatureFlag.OPEN_SHARE_AUTO_FROM_INVITE_SCREEN)) {
                withContext(Dispatchers.Main) {
                    requestNavigation()
                }
            }
        }
    }

    fun requestNavigation() {
        navigateEvents.value = codeInput.value!!
    }
}
