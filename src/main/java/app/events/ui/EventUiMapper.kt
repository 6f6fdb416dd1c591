/*
 * Builds the list-row model for an event: an editable row with save and cancel events when the
 * event is in edit mode, otherwise a read-only row with a menu event, a click listener and a Wi-Fi
 * hint flag. Member, video and photo counts are turned into strings for display.
 */
package app.events.ui

import callbacks.EventClickListener
import com.meltavex.events.domain.model.Event
import eventitems.EditableEventItem
import eventitems.EventItem
import app.livedata.SingleLiveEvent
import app.share.NetworkState
import preferences.PreferencesManager
import uimodels.EventUiModel

/**
 * Converts domain Event to appropriate UI model based on edit mode:
 * [EditableEventItem] in edit mode, [EventItem] otherwise.
 */
fun Event.toEventUiModel(
    onEventClick: EventClickListener,
    onMenuClickEvent: SingleLiveEvent<EventItem>,
    onSaveClickEvent: SingleLiveEvent<EditableEventItem>,
    onCancelClickEvent: SingleLiveEvent<EditableEventItem>,
    onCellularDataTurnOnClick: () -> Unit,
    networkManager: NetworkState,
    preferencesManager: PreferencesManager
): EventUiModel {
    return if (this.inEditMode) {
        EditableEventItem(
            id = id,
            name = name,
            coverUrl = coverUrl,
            membersCount = membersCount.toString(),
            videosCount = videosCount.toString(),
            photosCount = photosCount.toString(),
            isLocal = isLocal,
            saveClickEvent = onSaveClickEvent,
            cancelClickEvent = onCancelClickEvent
        ).apply {
            bind(this@toEventUiModel)
        }
    } else {
        // The Wi-Fi hint shows only when uploads are pending, Wi-Fi is off and cellular data is
        // disabled; for example pendingCount 2 with both off gives true, while pendingCount 0
        // always gives false.
        EventItem(
            id = id,
            name = name,
            coverUrl = coverUrl,
            membersCount = membersCount.toString(),
            videosCount = videosCount.toString(),
            photosCount = photosCount.toString(),
            pendingCount = pendingCount,
            isWifiVisible = pendingCount > 0 &&
                    !networkManager.isWifiEnabled2() &&
                    !preferencesManager.isCellularDataEnabled(),
            menuClickEvent = onMenuClickEvent,
            cellularDataTurnOnClick = onCellularDataTurnOnClick
        ).apply {
            bind(this@toEventUiModel)
            // Only the read-only row gets a click listener; the editable row reports through its
            // save and cancel events instead.
            setEventClickListener(onEventClick)
        }
    }
}
