package com.meltavex.events.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
import java.time.Duration

/** The app as started (EventsApplication, MainActivity) without a session opens login. */
@RunWith(RobolectricTestRunner::class)
class StartNoSessionTest {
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
    fun withoutASessionTheLauncherOpensLogin() {
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName("com.meltavex.events.core.platform.ui.activity.MainActivity") as Class<Activity>
        val main = Robolectric.buildActivity(launcher).setup().get()
        // The launcher's maintenance check runs after one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val next: Intent = shadowOf(main).nextStartedActivity
        assertEquals("com.meltavex.events.feature.auth.platform.ui.view.LoginActivity", next.component!!.className)
        assertTrue(main.isFinishing)
    }
}
