package com.meltavex.events.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meltavex.events.core.data.local.PreferencesManagerImpl
import com.meltavex.events.core.platform.R
import com.meltavex.events.core.platform.manager.PlayStoreUpdates
import androidx.appcompat.app.AlertDialog
import com.library.logger.FileTree
import com.library.logger.getLogFiles
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app as started (EventsApplication, MainActivity) against the stub server, with a session:
 * home with its three tabs, the server's unseen count on the badge and the store's update offered;
 * a screen's analytics event
 * reaches the CleverTap tracker; a 401 logs out to login. One application per class: Robolectric
 * resets the device settings (the Android id) between test methods.
 */
@RunWith(RobolectricTestRunner::class)
class StartSessionTest {
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty("events.baseUrl", server.start())
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "start-device")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("events.baseUrl")
        }
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun launcher(): Intent {
        val main = open(Intent().setClassName("com.meltavex.events", "com.meltavex.events.core.platform.ui.activity.MainActivity"))
        settle()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun homeWithTabsAndBadgeTracksScreensAndLogsOutOnUnauthorized() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val bob = server.addUser("bob@example.com", "Bob", "Ray")
        val eventId = server.addEvent(ann, "Trip")
        server.addMember(eventId, bob)
        server.addFile(eventId, bob, "a.jpg", "image/jpeg", byteArrayOf(1))
        val prefs = PreferencesManagerImpl(app).apply { userSessionId = server.signIn(ann); authorizedUserId = ann }
        PlayStoreUpdates.appUpdateManager(app).setUpdateAvailable(2116)

        val homeIntent = launcher()
        assertEquals("com.meltavex.events.core.platform.ui.activity.HomeActivity", homeIntent.component!!.className)
        val home = open(homeIntent)
        settle()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!
        assertEquals(listOf(R.id.home_event_list_item, R.id.home_notifications_item, R.id.home_profile_item),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId })
        val badge = tabs.getBadge(R.id.home_notifications_item)!!
        assertTrue(badge.isVisible)
        assertEquals(1, badge.number)

        // The store offers an update: the prompt is optional (it can be cancelled), since the
        // IN_APP_UPDATE flag reads off without Remote Config.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.update_dialog_message), prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(prompt.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        PlayStoreUpdates.appUpdateManager(app).setUpdateNotAvailable()

        // "Join by QR code" on the events screen: the home coordinator tracks it, and the CleverTap
        // tracker (the event's only tracker) takes it and logs it through Timber (the app's log
        // files) before sending.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        home.findViewById<View>(R.id.action_generate_link)!!.performClick()
        settle()
        var logged = ""
        FileTree.getLogFiles { files -> logged = files.joinToString("") { it.readText() } }
        assertTrue(logged.contains("Track event [Scan QR]"))
        shadowOf(home).nextStartedActivity

        // The server no longer knows the session: the next answer is a 401.
        prefs.userSessionId = "userSessionId=gone"
        home.findViewById<View>(R.id.home_profile_item)!!.performClick()
        settle()
        home.findViewById<View>(R.id.home_event_list_item)!!.performClick()
        settle()
        val next = shadowOf(home).nextStartedActivity
        assertEquals("com.meltavex.events.feature.auth.platform.ui.view.LoginActivity", next.component!!.className)
        assertEquals("", prefs.userSessionId)
    }
}
