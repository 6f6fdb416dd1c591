/*
 * A read-only list row showing an event's counts, bound to item_event through the eventItem
 * binding variable. A menu click publishes the event with its anchor view. The cellular-data
 * callback is passed to the layout unchanged.
 */
package com.meltavex.events.feature.events.platform.ui.item

import android.view.View
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.domain.model.Event
import com.meltavex.events.feature.events.BR
import com.meltavex.events.feature.events.R

data class EventAdapterItem(
        override val _id: String,
        val name: String,
        val coverUrl: String?,
        val memberCount: String,
        val videosCount: String,
        val photosCount: String,
        val pendingCount: Int,
        val isWiFiWarningVisible: Boolean,
        val onMenuClickEvent: SingleLiveEvent<Pair<Event, View>>,
        val onCellularDataTurnOnClick: () -> Unit
) : AbstractAdapterItem() {

    override fun layoutId(): Int = R.layout.item_event

    override fun variableId(): Int = BR.eventItem

    /**
     * The clicked view goes out with the event so the receiver can anchor a menu to it.
     */
    fun onMenuClick(view: View) {
        onMenuClickEvent.value = Pair(domainModel as Event, view)
    }
}
