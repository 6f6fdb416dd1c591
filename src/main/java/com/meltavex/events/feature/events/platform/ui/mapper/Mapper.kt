/*
 * Turns a domain Event into a list row. Events in edit mode become an editable row wired to save
 * and cancel events; all others become a display row with counters, a menu event and an optional
 * Wi-Fi warning.
 */
package com.meltavex.events.feature.events.platform.ui.mapper

import android.view.View
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.manager.NetworkManager
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.Event
import com.meltavex.events.feature.events.platform.ui.item.EditEventAdapterItem
import com.meltavex.events.feature.events.platform.ui.item.EventAdapterItem

fun Event.toEventAdapterItem(
    onEventClick: (Any) -> Unit,
    onMenuClickEvent: SingleLiveEvent<Pair<Event, View>>,
    onSaveClickEvent: SingleLiveEvent<Pair<Event, String>>,
    onCancelClickEvent: SingleLiveEvent<Event>,
    onCellularDataTurnOnClick: () -> Unit,
    networkManager: NetworkManager,
    preferencesManager: PreferencesManager
): AbstractAdapterItem =
    (if (inEditMode) {
        // The editable row gets isLocal and only the save and cancel events. It gets no pending
        // count, menu event or click handler.
        EditEventAdapterItem(
            id, name, coverUrl, membersCount.toString(),
            videosCount.toString(), photosCount.toString(), isLocal,
            onSaveClickEvent = onSaveClickEvent, onCancelClickEvent = onCancelClickEvent
        )
    } else {
        // The warning shows only when uploads are pending, Wi-Fi is off and cellular data is not
        // allowed. For example, pendingCount 3, Wi-Fi off and useCellularData false gives true;
        // pendingCount 0 gives false whatever the network.
        EventAdapterItem(
            id, name, coverUrl, membersCount.toString(),
            videosCount.toString(), photosCount.toString(), pendingCount,
            isWiFiWarningVisible = pendingCount > 0 && !networkManager.isWiFiEnabled && !preferencesManager.useCellularData,
            onMenuClickEvent = onMenuClickEvent,
            onCellularDataTurnOnClick = onCellularDataTurnOnClick
        ).apply {
            // Only display rows receive onEventClick. The outer apply then stores the source Event
            // as domainModel on whichever row was built.
            onClick = onEventClick
        }
    }).apply { domainModel = this@toEventAdapterItem }
