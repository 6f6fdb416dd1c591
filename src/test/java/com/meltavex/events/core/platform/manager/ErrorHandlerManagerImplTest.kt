/*
 * Drives ErrorHandlerManagerImpl with a 401 HttpException and checks the effect end to end. The
 * real RootFlowCoordinator, bound to a live Robolectric activity, has to open the login screen and
 * finish the activity. ClearAll, built mostly from empty proxies around real preferences and a
 * real HTTP cache, has to wipe the stored session.
 */
package com.meltavex.events.core.platform.manager

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.base.platform.manager.NetworkManager
import com.meltavex.events.base.platform.manager.ResourceManagerImpl
import com.meltavex.events.base.platform.ui.toast.SimpleToaster
import com.meltavex.events.core.data.local.PreferencesManagerImpl
import com.meltavex.events.domain.usecase.ClearAll
import com.meltavex.events.navigation.RootFlowCoordinator
import com.meltavex.events.navigation.ScreensByName
import okhttp3.Cache
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ErrorHandlerManagerImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** A repository or manager with nothing stored: every call returns at once. */
    private inline fun <reified T> empty(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> Unit } as T

    @Test
    fun unauthorizedFromTheServerClearsTheSessionAndOpensLogin() {
        // The session and user are stored first so that the final assertion can show the handler
        // cleared them.
        val prefs = PreferencesManagerImpl(context).apply { userSessionId = "userSessionId=s1"; authorizedUserId = "u1" }
        val root = RootFlowCoordinator(ScreensByName(context), prefs)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        root.setActivity(activity)
        // Only the preferences and the HTTP cache are real; the cache is initialized before
        // ClearAll receives it.
        val clearAll = ClearAll(empty(), empty(), empty(), empty(), empty(), empty(), empty(), prefs, empty(),
            Cache(context.cacheDir.resolve("http"), 1024).apply { initialize() })
        val handler = ErrorHandlerManagerImpl(root, ResourceManagerImpl(context), NetworkManager(context), clearAll, SimpleToaster(context))

        handler.handleError(HttpException(Response.error<Any>(401, "".toResponseBody())))
        // The handler's work is not finished when handleError returns. The loop therefore polls up
        // to 200 times, 10 ms apart, idling the main looper each round, for about two seconds in
        // all.
        var started = shadowOf(activity).nextStartedActivity
        for (i in 0 until 200) {
            if (started != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
        }

        // If nothing was launched within the wait, started is null and reading its component fails
        // the test.
        assertEquals("com.meltavex.events.feature.auth.platform.ui.view.LoginActivity", started.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals("", prefs.userSessionId)
    }
}
