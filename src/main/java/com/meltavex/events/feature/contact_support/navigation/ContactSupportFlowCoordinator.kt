/*
 * Opens the contact support flow at its fragment, passing the hosting activity's intent extras,
 * which are null without an activity.
 */
package com.meltavex.events.feature.contact_support.navigation

import com.meltavex.events.base.platform.navigation.Coordinator
import com.meltavex.events.base.platform.navigation.StartDestination
import com.meltavex.events.feature.contact_support.R

class ContactSupportFlowCoordinator : Coordinator() {

    override fun onStart() = StartDestination(
        R.id.contactSupportFragment, activity?.intent?.extras
    )

    /**
     * Returning false leaves every event unhandled here.
     */
    override fun onEvent(event: Any) = false
}
