/*
 * A list row for editing an event's name, bound to item_edit_event through the eventItem binding
 * variable. The row keeps the typed name in nameLiveData and asks for focus when created. Save and
 * cancel clicks are sent through the SingleLiveEvents it receives, paired with domainModel cast to
 * Event.
 */
package com.meltavex.events.feature.events.platform.ui.item

import androidx.lifecycle.MutableLiveData
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.domain.model.Event
import com.meltavex.events.feature.events.BR
import com.meltavex.events.feature.events.R

data class EditEventAdapterItem(
    override val _id: String,
    val name: String,
    val coverUrl: String?,
    val memberCount: String,
    val videosCount: String,
    val photosCount: String,
    val isLocal: Boolean,
    val onSaveClickEvent: SingleLiveEvent<Pair<Event, String>>,
    val onCancelClickEvent: SingleLiveEvent<Event>
) : AbstractAdapterItem() {
    /**
     * A local event starts with an empty field; other events start with their current name.
     */
    val nameLiveData = MutableLiveData<String>(if (isLocal) "" else name)
    val requestFocus = MutableLiveData<Boolean>()

    init {
        // postValue hands the focus request to the main thread, so it also works when the item is
        // built off that thread.
        requestFocus.postValue(true)
    }

    override fun layoutId(): Int = R.layout.item_edit_event

    override fun variableId(): Int = BR.eventItem

    fun onSaveClick() {
        // The cast throws unless domainModel is an Event, and !! throws if the name was set to
        // null.
        onSaveClickEvent.value = Pair(domainModel as Event, nameLiveData.value!!)
    }

    fun onCancelClick() {
        onCancelClickEvent.value = domainModel as Event
    }
}
