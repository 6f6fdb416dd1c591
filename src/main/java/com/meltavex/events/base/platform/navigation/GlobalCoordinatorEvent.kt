package com.meltavex.events.base.platform.navigation

/** Events every coordinator understands. */
sealed class GlobalCoordinatorEvent : CoordinatorEvent {
    object Back : GlobalCoordinatorEvent()
}
