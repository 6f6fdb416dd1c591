/*
 * Both overloads end in the id-based check; a NavDirections call passes its actionId and
 * arguments.
 */
package com.meltavex.events.utils.extension

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates only when the current destination knows the action, so a double tap does not crash. */
fun NavController.navigateIfAble(direction: NavDirections) = navigateIfAble(direction.actionId, direction.arguments)

/** The same check for an action called by its id with a bundle of arguments. */
fun NavController.navigateIfAble(actionId: Int, args: Bundle?) {
    // A null current destination counts as unable, so nothing happens.
    if (currentDestination?.getAction(actionId) != null) navigate(actionId, args)
}
