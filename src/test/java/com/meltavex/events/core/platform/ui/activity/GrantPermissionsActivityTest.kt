/*
 * Follows the camera never-ask-again path. PermissionManager, on a plain host activity, starts
 * GrantPermissionsActivity, and the test rebuilds that screen from the captured intent. It then
 * checks the screen's description text, that the settings button opens this app's details page,
 * and that the close button finishes the screen.
 */
package com.meltavex.events.core.platform.ui.activity

import android.app.Activity
import android.provider.Settings
import android.widget.TextView
import com.meltavex.events.base.platform.ui.toast.SimpleToaster
import com.meltavex.events.core.platform.R
import com.meltavex.events.core.platform.manager.PermissionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GrantPermissionsActivityTest {

    @Test
    fun aPermissionDeniedForGoodExplainsItselfAndOpensTheAppSettings() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PermissionManager(host, SimpleToaster(host)).onCameraNeverAskAgain()
        // Robolectric records the started intent instead of launching it, so the screen is built
        // from it to see what the manager put in its extras.
        val intent = shadowOf(host).nextStartedActivity

        val screen = Robolectric.buildActivity(GrantPermissionsActivity::class.java, intent).setup().get()
        assertEquals(host.getString(R.string.grant_camera_access_description),
            screen.findViewById<TextView>(R.id.grant_permissions_description_text_view)!!.text.toString())

        screen.findViewById<android.view.View>(R.id.grant_permissions_settings_button)!!.performClick()
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The package URI names the app's own package, so the details page that opens is this
        // app's.
        assertEquals("package:com.meltavex.events", settings.dataString)

        screen.findViewById<android.view.View>(R.id.grant_permissions_close_button)!!.performClick()
        assertTrue(screen.isFinishing)
    }
}
