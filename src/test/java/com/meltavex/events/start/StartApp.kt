/*
 * Records the app's cold start twice in one test method: once with empty preferences and once with
 * a stored session. The companion serves the stub server before the Application exists. launch
 * builds the launcher with the MAIN/LAUNCHER intent, then builds and shows whatever activity the
 * launcher starts. AppRun.save writes that screen to target/start. The session is written into
 * preferences between the two launches, so the no-session run must come first.
 */
package com.meltavex.events.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.core.data.local.PreferencesManagerImpl
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start run (the host's part only): brings up the stub server, points the app at it through
 * events.baseUrl and events.sharePreviewUrl, lets Robolectric create EventsApplication (robolectric.properties of this
 * package) and launches MainActivity, once without and once with a session. The screen the launcher
 * routes to is started as the system would start it, and what it shows is saved under
 * target/start/ as a PNG and a view-tree dump.
 *
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Not a test of its own: the class name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Set before Robolectric creates the Application, which builds the component from it.
            AppRun.serve(server)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = AppRun.stop(server)
    }

    /**
     * Built with each instance; mkdirs leaves an existing folder as it is.
     */
    private val out = File("target/start").apply { mkdirs() }

    /**
     * One application start (Robolectric resets the device settings between test methods), the
     * launcher opened twice: first with fresh preferences, then with the session a login stores.
     */
    @Test
    fun start() {
        launch("no-session")

        val userId = server.addUser("ann@example.com", "Ann", "Lee")
        // Writes the session that a login would store straight into preferences, and the second
        // launch reads it.
        PreferencesManagerImpl(ApplicationProvider.getApplicationContext()).apply {
            userSessionId = server.signIn(userId)
            authorizedUserId = userId
        }
        launch("session")
    }

    private fun launch(name: String) {
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName("com.meltavex.events.core.platform.ui.activity.MainActivity") as Class<Activity>
        val main = Robolectric.buildActivity(launcher, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle()
        // The launcher routes by starting another activity. When it starts none, the error reports
        // whether it finished, which tells a finish apart from a stall.
        val next = shadowOf(main).nextStartedActivity
            ?: error("MainActivity started nothing (finishing=${main.isFinishing})")
        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(next.component!!.className) as Class<Activity>
        // visible() is added so the screen is laid out and drawn before save renders it.
        val screen = Robolectric.buildActivity(screenClass, next).setup().visible().get()
        settle()
        AppRun.save(screen, out, name)
        println("START [$name] MainActivity -> ${screenClass.simpleName}; saved target/start/$name.png and $name.txt")
    }

    /** Runs the main thread's queue, including the launcher's delayed maintenance check, while the app's IO threads answer. */
    private fun settle() {
        // 20 rounds give 2 s of virtual looper time and about 1 s of real sleep.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }
}
