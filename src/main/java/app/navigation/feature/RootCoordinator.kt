/*
 * Sends the user from the entry activity to home or login, and handles logout by restarting at
 * login. It has no fragment state of its own, and every route ends by finishing the current
 * activity.
 */
package app.navigation.feature

import app.events.action.FeatureNavigator
import coordinator.BaseRouter
import coordinator.FragmentState
import preferences.PreferencesManager

class RootCoordinator(
    private val featureNavigator: FeatureNavigator,
    private val preferencesManager: PreferencesManager
) : BaseRouter() {

    /**
     * Calling this always throws, since this router only starts activities.
     */
    override fun getInitialState(): FragmentState = throw IllegalArgumentException(
        "Root coordinator navigate to activities only"
    )

    override fun handleEvent(event: Any): Boolean {
        return when (event) {
            is RootEvent.LogoutEvent -> openLogin()
            else -> false
        }
    }

    fun openLanding() {
        activity?.let {
            // A non-empty stored token picks home; an empty one picks login.
            val intent = if (preferencesManager.token.isNotEmpty()) featureNavigator.homeIntent()
            else featureNavigator.loginIntent()
            // Copying the data URI and extras forwards whatever the launching Intent carried to
            // the chosen activity.
            intent.data = it.intent.data
            intent.putExtras(it.intent)
            it.startActivity(intent)
            it.finish()
        }
    }

    private fun openLogin(): Boolean {
        activity?.let {
            it.startActivity(featureNavigator.loginIntent())
            it.finish()
        }
        // Logout counts as handled even when no activity is attached.
        return true
    }
}
