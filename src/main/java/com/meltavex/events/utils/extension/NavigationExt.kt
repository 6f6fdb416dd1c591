package com.meltavex.events.utils.extension

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates only when the current destination knows the action, so a double tap does not crash. */
fun NavController.navigateIfAble(direction: NavDirections) {
    if (currentDestination?.getAction(direction.actionId) != null) navigate(direction)
}
