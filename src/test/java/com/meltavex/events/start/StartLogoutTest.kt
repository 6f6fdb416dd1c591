/*
 * Checks logout end to end: a session is written into preferences, the launcher starts home, and
 * the profile tab's logout button is tapped and confirmed. The effects are then read from four
 * places: the next started activity, the preferences, the app's event.db, and the server's answer
 * to the old cookie. settle pumps the main looper and lets the IO threads answer between steps.
 */
package com.meltavex.events.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.core.data.local.PreferencesManagerImpl
import com.meltavex.events.core.platform.R
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import com.meltavex.events.feature.users.R as UsersR

/**
 * The app as started (EventsApplication, MainActivity) with a session: Log out on the profile tab,
 * confirmed, ends the session on the server, clears the preferences and the cached events and
 * opens login. One application per class (see StartSessionTest).
 */
@RunWith(RobolectricTestRunner::class)
class StartLogoutTest {
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() = AppRun.serve(server)

        @JvmStatic
        @AfterClass
        fun stopServer() = AppRun.stop(server)
    }

    /**
     * 20 rounds give 2 s of virtual looper time and about 1 s of real sleep.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /**
     * Builds and sets up whichever activity class the intent's component names.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Opens the app's event.db read-only and counts the rows of its event table; use closes the
     * database.
     */
    private fun cachedEvents(app: Application): Long =
        SQLiteDatabase.openDatabase(app.getDatabasePath("event.db").path, null, SQLiteDatabase.OPEN_READONLY).use {
            it.compileStatement("SELECT COUNT(*) FROM event").simpleQueryForLong()
        }

    /**
     * Sends the old session as the Cookie header to /api/users and returns the status code. A 401
     * shows that the server no longer accepts that session.
     */
    private fun serverStatus(session: String): Int =
        (URL(server.baseUrl() + "/api/users").openConnection() as HttpURLConnection).run {
            setRequestProperty("Cookie", session)
            responseCode.also { disconnect() }
        }

    @Test
    fun logOutOnTheProfileTabEndsTheSessionAndOpensLogin() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        server.addEvent(ann, "Trip")
        val session = server.signIn(ann)
        // Stored before the launcher is built, so MainActivity finds a session and routes to home.
        val prefs = PreferencesManagerImpl(app).apply { userSessionId = session; authorizedUserId = ann }

        val main = open(Intent().setClassName("com.meltavex.events", "com.meltavex.events.core.platform.ui.activity.MainActivity"))
        settle()
        // The launcher's next started activity is home.
        val home = open(shadowOf(main).nextStartedActivity)
        settle()
        // Precondition: home has cached the one event, so the 0 asserted after logout proves the
        // cache was cleared.
        assertEquals(1L, cachedEvents(app))

        home.findViewById<View>(R.id.home_profile_item)!!.performClick()
        settle()
        home.findViewById<View>(UsersR.id.fragment_profile_logout_button)!!.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()

        // Login must be the next activity started from home.
        assertEquals("com.meltavex.events.feature.auth.platform.ui.view.LoginActivity",
            shadowOf(home).nextStartedActivity.component!!.className)
        // Both preference fields are cleared to empty strings, not removed.
        assertEquals("", prefs.userSessionId)
        assertEquals("", prefs.authorizedUserId)
        assertEquals(0L, cachedEvents(app))
        assertEquals(401, serverStatus(session))
    }
}
