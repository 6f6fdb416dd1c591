/*
 * Forwards a save click carrying a Pair to the view model's onSaveClick.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

import viewmodel.EventsViewModel

private class SaveClickRef(private val receiver: EventsViewModel) {
    fun dispatchSaveClick(p0: Pair<*, *>) = receiver.onSaveClick(p0)
}
