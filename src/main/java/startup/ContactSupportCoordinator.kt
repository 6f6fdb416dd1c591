/*
 * Routes to the contact-support view and passes along the current activity's intent extras, or
 * null when there are none.
 */
package startup

import navigation.BaseRouter
import navigation.FragmentState
import app.res.ViewIds

class ContactSupportCoordinator : BaseRouter() {
    override fun onEvent(event: Any): Boolean {
        return false
    }

    override fun initialState(): FragmentState {
        return FragmentState(
            ViewIds.CONTACT_SUPPORT,
            currentActivity()?.intent?.extras
        )
    }
}
