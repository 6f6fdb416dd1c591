/*
 * Forwards a cancel click for one Event, unchanged, to the view model's onCancelClick.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

import com.meltavex.events.domain.model.Event
import viewmodel.EventsViewModel

private class CancelClickRef(private val receiver: EventsViewModel) {
    fun dispatchCancelClick(p0: Event) = receiver.onCancelClick(p0)
}
