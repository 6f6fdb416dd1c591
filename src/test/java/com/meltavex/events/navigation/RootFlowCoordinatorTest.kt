/*
 * Tests that RootFlowCoordinator sends an activity to the login screen when no session is stored
 * and to home when one is, and that the starting intent's data and extras reach home.
 * ScreensByName builds the two intents it needs by class name, so no real screen has to exist; the
 * other destinations return empty intents. launch creates a plain Activity carrying a VIEW intent,
 * hands it to the coordinator, starts it and returns what it started. Both cases share one prefs
 * object and one coordinator, so the order in the test matters.
 */
package com.meltavex.events.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.core.data.local.PreferencesManagerImpl
import com.meltavex.events.core.platform.navigation.FeatureNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Screens named by class, as FeatureNavigatorImpl builds them. */
class ScreensByName(private val context: Context) : FeatureNavigator {
    /**
     * setClassName only names the component, so the assertions can check the class name without
     * those activities being built.
     */
    override fun auth() = Intent().setClassName(context, "com.meltavex.events.feature.auth.platform.ui.view.LoginActivity")
    override fun home() = Intent().setClassName(context, "com.meltavex.events.core.platform.ui.activity.HomeActivity")
    override fun camera(singleShot: Boolean, onlyPhotos: Boolean) = Intent()
    override fun qrCodeScanner(matchPattern: String) = Intent()
    override fun contactSupport() = Intent()
}

@RunWith(RobolectricTestRunner::class)
class RootFlowCoordinatorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = PreferencesManagerImpl(context)
    /**
     * One coordinator for both launches; only the prefs change between them.
     */
    private val coordinator = RootFlowCoordinator(ScreensByName(context), prefs)

    private fun launch(): Pair<Activity, Intent> {
        // The invite intent carries a data URI and a "source" extra, both of which are expected on
        // the home intent.
        val invite = Intent(Intent.ACTION_VIEW, Uri.parse("https://events.example/invite/e1")).putExtra("source", "link")
        val activity = Robolectric.buildActivity(Activity::class.java, invite).setup().get()
        // The activity must be set before start, since start routes from it.
        coordinator.setActivity(activity)
        coordinator.start()
        // Returns the activity together with the intent it started next, which Robolectric
        // recorded instead of opening.
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theSessionDecidesBetweenLoginAndHomeAndTheInviteLinkIsForwarded() {
        // An empty session id counts as no session, so routing goes to login.
        prefs.userSessionId = ""
        val (first, login) = launch()
        assertEquals("com.meltavex.events.feature.auth.platform.ui.view.LoginActivity", login.component!!.className)
        // The starting activity is finished after routing.
        assertTrue(first.isFinishing)

        // With a session stored, the same coordinator routes to home.
        prefs.userSessionId = "userSessionId=s1"
        val (_, home) = launch()
        assertEquals("com.meltavex.events.core.platform.ui.activity.HomeActivity", home.component!!.className)
        assertEquals("https://events.example/invite/e1", home.dataString)
        assertEquals("link", home.getStringExtra("source"))
    }
}
