/*
 * Drives the login feature's screens. onStart opens the login fragment with the launching
 * activity's extras, and onEvent turns each event into navigation. Back pops the nav stack or
 * closes the activity. VerifySecurityCode moves to the code screen for an email, and Home hands
 * off to the home activity and finishes this one.
 */
package com.meltavex.events.feature.auth.platform.navigation

import android.net.Uri

import com.meltavex.events.base.platform.navigation.Coordinator
import com.meltavex.events.base.platform.navigation.GlobalCoordinatorEvent
import com.meltavex.events.base.platform.navigation.StartDestination
import com.meltavex.events.core.platform.navigation.FeatureNavigator
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.feature.R
import com.meltavex.events.feature.auth.platform.ui.view.LoginFragmentDirections

class AuthFlowCoordinator(
    private val featureNavigator: FeatureNavigator,
    private val preferencesManager: PreferencesManager
) : Coordinator() {

    override fun onStart(): StartDestination {
        return StartDestination(R.id.loginFragment, activity?.intent?.extras)
    }

    override fun onEvent(event: Any): Boolean {
        when (event) {
            is GlobalCoordinatorEvent.Back -> {
                // Nothing left to pop: leave the auth flow
                if (navController?.popBackStack() == false) {
                    activity?.finish()
                }
            }

            is AuthFlowCoordinatorEvent.VerifySecurityCode -> verifySecurityCode(event.email)

            is AuthFlowCoordinatorEvent.Home -> home()
        }

        // Every event is reported as handled, including types not matched above.
        return true
    }

    private fun verifySecurityCode(email: String) {
        // If no nav controller is attached, the request is dropped silently.
        navController?.let { navController ->
            val direction = LoginFragmentDirections.toVerifySecurityCodeFragment(email)
            navController.navigate(direction)
        }
    }

    private fun home(): Boolean {
        activity?.let { activity ->
            val intent = featureNavigator.home()
            val joinEventUrl = preferencesManager.joinEventUrl.takeIf { it.isNotEmpty() }
            // A pending join-event link takes precedence over the launch intent's data
            intent.data = if (joinEventUrl != null && Uri.parse(joinEventUrl) != null) {
                // The stored link is cleared once it is used, so a later Home does not apply it
                // again.
                Uri.parse(joinEventUrl).also {
                    preferencesManager.joinEventUrl = ""
                }
            } else {
                activity.intent.data
            }
            // Extras from the launch intent are carried over, so the home activity gets the same
            // arguments the auth flow received.
            intent.putExtras(activity.intent)
            activity.startActivity(intent)
            activity.finish()
        }

        return true
    }
}
