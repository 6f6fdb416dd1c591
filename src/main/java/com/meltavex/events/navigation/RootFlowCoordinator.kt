/*
 * Decides at launch whether the user goes to the home screen or to login, and forwards the launch
 * intent's data and extras to that screen. It has no navigation graph of its own: onStart throws.
 * Work happens through start() or the Auth event, and each starts an activity and then finishes
 * the current one.
 */
package com.meltavex.events.navigation

import com.meltavex.events.base.platform.navigation.Coordinator
import com.meltavex.events.base.platform.navigation.StartDestination
import com.meltavex.events.core.platform.navigation.FeatureNavigator
import com.meltavex.events.domain.manager.PreferencesManager

class RootFlowCoordinator(
    private val featureNavigator: FeatureNavigator,
    private val preferencesManager: PreferencesManager
) : Coordinator() {
    /**
     * Only Auth is handled; every other event returns false.
     */
    override fun onEvent(event: Any): Boolean {
        return when (event) {
            is RootFlowCoordinatorEvent.Auth -> auth()
            else -> false
        }
    }

    override fun onStart(): StartDestination {
        // Callers must use start() instead, because this coordinator only opens activities.
        throw IllegalArgumentException("Root coordinator navigate to activities only")
    }

    fun start() {
        val activity = activity
        if (activity != null) {
            // A non-empty session id counts as signed in; an empty one sends the user to login.
            val intent = if (preferencesManager.userSessionId.isNotEmpty()) {
                featureNavigator.home()
            } else {
                featureNavigator.auth()
            }
            // Copying the data URI and extras lets the chosen screen act on whatever the app was
            // launched with.
            intent.data = activity.intent.data
            intent.putExtras(activity.intent)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    private fun auth(): Boolean {
        activity?.let {
            it.startActivity(featureNavigator.auth())
            it.finish()
        }
        return true
    }
}
