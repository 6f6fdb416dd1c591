/*
 * Events the root coordinator accepts; Auth opens login.
 */
package com.meltavex.events.navigation

import com.meltavex.events.base.platform.navigation.CoordinatorEvent

sealed class RootFlowCoordinatorEvent : CoordinatorEvent {
    object Auth : RootFlowCoordinatorEvent()
}
