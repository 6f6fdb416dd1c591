/*
 * Starts the app with a session and checks home against data set up on the stub server: the tab
 * order, the unseen badge, the event row and the optional update prompt. It then checks that a
 * tracked screen action reaches the log files. Last, it swaps the session cookie for one the
 * server rejects, and the next request must send the user to login with the session cleared. All
 * of it runs in one method because the application start depends on device settings that
 * Robolectric resets between methods.
 */
package com.meltavex.events.start

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.library.logger.FileTree
import com.library.logger.getLogFiles
import com.meltavex.events.core.platform.R
import com.meltavex.events.core.platform.manager.PlayStoreUpdates
import com.meltavex.events.feature.events.R as EventsR
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app as started (EventsApplication, MainActivity) against the stub server, with a session:
 * home with its three tabs, the events list's rows, the server's unseen count on the badge and the
 * store's update offered; a screen's analytics event reaches the CleverTap tracker; a 401 after the
 * launcher is gone logs out to login. One application per class: Robolectric resets the device
 * settings (the Android id) between test methods.
 */
@RunWith(RobolectricTestRunner::class)
class StartSessionTest {
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() = AppRun.serve(server)

        @JvmStatic
        @AfterClass
        fun stopServer() = AppRun.stop(server)
    }

    @Test
    fun homeWithTabsAndBadgeTracksScreensAndLogsOutOnUnauthorized() {
        val run = AppRun(server)
        val app = run.app
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val bob = server.addUser("bob@example.com", "Bob", "Ray")
        val eventId = server.addEvent(ann, "Trip")
        server.addMember(eventId, bob)
        server.addFile(eventId, bob, "a.jpg", "image/jpeg", byteArrayOf(1))
        val prefs = run.signIn(ann)
        // Marks a store update as available before launch, so home offers it.
        PlayStoreUpdates.appUpdateManager(app).setUpdateAvailable(2116)

        val home = run.launch()
        assertEquals("com.meltavex.events.core.platform.ui.activity.HomeActivity", home.javaClass.name)
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!
        // The tabs must be the events list, notifications and profile, in that order.
        assertEquals(listOf(R.id.home_event_list_item, R.id.home_notifications_item, R.id.home_profile_item),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId })
        val badge = tabs.getBadge(R.id.home_notifications_item)!!
        assertTrue(badge.isVisible)
        // 1 is the unseen count the server reports for ann with this setup.
        assertEquals(1, badge.number)
        // The events list shows the event as a row on the first home.
        val list = home.findViewById<RecyclerView>(EventsR.id.recycler)!!
        // Waits up to 5 000 ms for the list to hold its single row.
        run.waitFor(5_000) { list.childCount == 1 }
        assertEquals("Trip", list.getChildAt(0).findViewById<TextView>(EventsR.id.item_event_name_text_view)!!.text.toString())

        // The store offers an update: the prompt is optional (it can be cancelled), since the
        // IN_APP_UPDATE flag reads off without Remote Config.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.update_dialog_message), prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A shown negative button means the prompt can be dismissed.
        assertTrue(prompt.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Turns the update off, so later checks are not offered it.
        PlayStoreUpdates.appUpdateManager(app).setUpdateNotAvailable()

        // "Join by QR code" on the events screen: the home coordinator tracks it, and the CleverTap
        // tracker (the event's only tracker) takes it and logs it through Timber (the app's log
        // files) before sending.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // CAMERA is granted beforehand, so this tap proceeds without a permission request.
        home.findViewById<View>(R.id.action_generate_link)!!.performClick()
        run.settle()
        var logged = ""
        // Joins the texts of the app's log files and searches them for the tracked event's line.
        FileTree.getLogFiles { files -> logged = files.joinToString("") { it.readText() } }
        assertTrue(logged.contains("Track event [Scan QR]"))
        // Takes the activity this tap started off the queue, so the later nextStartedActivity
        // returns the login intent.
        shadowOf(home).nextStartedActivity

        // The server no longer knows the session: the next answer is a 401 (the launcher was
        // destroyed after home started, as the system destroys it).
        prefs.userSessionId = "userSessionId=gone"
        run.tap(home.findViewById<View>(R.id.home_profile_item)!!)
        // Leaving the events tab and coming back makes the app request again.
        run.tap(home.findViewById<View>(R.id.home_event_list_item)!!)
        run.settle()
        val next = shadowOf(home).nextStartedActivity
        assertEquals("com.meltavex.events.feature.auth.platform.ui.view.LoginActivity", next.component!!.className)
        // The 401 cleared the stored session to an empty string.
        assertEquals("", prefs.userSessionId)
    }
}
