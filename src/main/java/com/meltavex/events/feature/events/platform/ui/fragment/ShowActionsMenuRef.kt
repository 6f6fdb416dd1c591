/*
 * Forwards a Pair payload to the fragment's showActionsMenu on each dispatch.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

private class ShowActionsMenuRef(private val receiver: EventsFragment) {
    fun dispatchShowActionsMenu(p0: Pair<*, *>) = receiver.showActionsMenu(p0)
}
