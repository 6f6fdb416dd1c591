/*
 * Runs the whole app under Robolectric for the start tests and imitates the system's screen
 * lifecycle. Every opened activity's controller is kept in controllers. open pauses screens that
 * have already finished, builds and shows the new one, settles, then stops and destroys whatever
 * has finished. launch routes through MainActivity and follow opens what a screen started. settle
 * alternates main-looper idling with real sleeps so background threads can answer, and waitFor
 * repeats it until a condition holds. Calls must go serve in @BeforeClass, then construction,
 * signIn, launch and taps, and finally stop.
 */
package com.meltavex.events.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.R
import com.meltavex.events.core.data.local.PreferencesManagerImpl
import com.meltavex.events.core.platform.ui.activity.HomeActivity
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragmentArgs
import com.meltavex.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import org.json.JSONObject
import java.time.Duration

/**
 * The app as a user reaches it, for the tests of this package (EventsApplication, through this
 * package's robolectric.properties): the stub server behind events.baseUrl and
 * events.sharePreviewUrl, the launcher MainActivity, and each screen that a screen starts, opened
 * as the system opens it (a screen that finished is then destroyed). Taps go by touch to the place
 * where the view is drawn, so a view of no size or behind another is not reached.
 */
class AppRun(val server: StubServer) {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Every controller opened is kept, including destroyed ones, so later calls can find a
     * screen's controller and check its state.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Stores the session a login stores for [userId]. */
    fun signIn(userId: String): PreferencesManagerImpl =
        PreferencesManagerImpl(app).apply { userSessionId = server.signIn(userId); authorizedUserId = userId }

    /** Launches MainActivity (with [intent]'s action and data) and opens the screen it routes to. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): Activity {
        // Only the component is replaced, so the given action, data and categories reach
        // MainActivity.
        val main = open(intent.setClassName(PACKAGE, "$PACKAGE.core.platform.ui.activity.MainActivity"))
        settle()
        // MainActivity routes by starting another screen, and that screen is what gets returned.
        return follow(main)
    }

    /** Opens the activity [from] started last, as the system would. */
    fun follow(from: Activity): Activity =
        open(shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing"))

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        // A screen that finished is paused before the next one resumes, and destroyed after it.
        val paused = controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.onEach { it.pause() }
        // The class comes from the intent's component, so an intent without one fails here; those
        // paused above had already finished before this screen was built.
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        controllers += controller
        // setup runs create, start and resume, and visible attaches the window so views get a size
        // and can be touched.
        controller.setup().visible()
        settle(5)
        // Screens that finished while the new one started are paused now unless already paused,
        // then stopped and destroyed; MainActivity finishing during its own routing ends up
        // destroyed by this step.
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }
            .forEach { (if (it in paused) it else it.pause()).stop().destroy() }
        return controller.get()
    }

    /** The user leaves [screen] for the home screen and comes back to it. */
    fun leaveAndReturn(screen: Activity) {
        // Replays the system order pause, stop, restart, start, resume on the screen's own
        // controller; single fails unless the screen was opened here.
        controllers.single { it.get() === screen }.pause().stop().restart().start().resume()
        settle()
    }

    /** Hands [screen]'s result to [caller], which started it for a result, as the system does. */
    fun deliverResult(screen: Activity, caller: Activity) {
        // The request code comes from the screen's own intent, and the result code and data are
        // those it set before finishing.
        shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()
    }

    /** The invite link the server hands [ownerId] for [eventId] (what the invite screen shows). */
    fun inviteLink(ownerId: String, eventId: String): String =
        JSONObject(get("/api/users/$ownerId/events/$eventId/invite", server.signIn(ownerId))).getString("url")

    /** The id of the event whose files screen [home] shows, or null on another screen. */
    fun shownEvent(home: HomeActivity): String? = home.coordinator.navController?.currentBackStackEntry
        ?.takeIf { it.destination.id == R.id.filesFragment }?.arguments?.let { FilesFragmentArgs.fromBundle(it).event.id }

    /** Runs the main thread's queue while the app's IO threads answer. */
    fun settle(rounds: Int = 20) = repeat(rounds) {
        // Each round advances the main looper by 100 ms and then sleeps 50 ms of real time; the
        // default 20 rounds give 2 s of looper time and about 1 s of real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** Settles until [condition] holds. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The deadline is wall-clock time, and each round sleeps at least 50 ms, so the default of
        // 10000 ms allows at most about 200 checks.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // Throws once the deadline passes with the condition still false; the condition is
            // checked before every round.
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            settle(1)
        }
    }

    fun tap(view: View) = touch(view, 0)

    /**
     * The hold is always 100 ms past the platform's long-press timeout, so the press registers as
     * long.
     */
    fun longPress(view: View) = touch(view, ViewConfiguration.getLongPressTimeout() + 100L)

    /** A finger put down at the middle of [view] as drawn in its window, held for [holdMs]. */
    private fun touch(view: View, holdMs: Long) {
        // Hidden or zero-sized views are refused instead of tapped at an empty spot.
        check(view.isShown && view.width > 0 && view.height > 0) { "$view is not on screen" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The touch lands at the view's centre in window coordinates: a view at (10, 20) that is
        // 100 by 40 is touched at (60, 40).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val root = view.rootView
        // A centre outside the root's bounds is refused, because the event would not reach the
        // view.
        check(x < root.width && y < root.height) { "$view is drawn off the window's edge" }
        val down = SystemClock.uptimeMillis()
        // Dispatched to the root, so overlapping views and parents get the touch first, as on a
        // device.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // A tap lifts at once: work the app has queued must not run in between and stretch it.
        if (holdMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
        // Down and up share the same down time, which makes them one gesture.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // Lets the app react to the touch before the caller goes on.
        settle(5)
    }

    companion object {
        const val PACKAGE = "com.meltavex.events"

        /** Starts [server] and points the app at it; call in @BeforeClass, before Robolectric creates the application. */
        fun serve(server: StubServer) {
            // The started server's base URL serves both the API and the share preview.
            val baseUrl = server.start()
            // These are system properties, so they must be set before Robolectric creates the
            // application.
            System.setProperty("events.baseUrl", baseUrl)
            System.setProperty("events.sharePreviewUrl", baseUrl)
            // A device has an Android id (the app's user agent reads it while the application
            // starts); Robolectric's has none, and it resets the device's settings after each
            // test method: so one test method a class.
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "start-device")
        }

        /**
         * Saves what [activity]'s window shows under [dir]: [name].png (drawn with Robolectric's
         * native graphics: the test class needs @GraphicsMode(NATIVE)) and [name].txt, a dump of the
         * view tree (class, id, text, size).
         */
        fun save(activity: Activity, dir: File, name: String) = save(activity.window, dir, name)

        /** Saves what [window] (an activity's or a dialog's) shows, as [save] above; returns the drawing. */
        fun save(window: Window, dir: File, name: String): Bitmap {
            dir.mkdirs()
            val root = window.decorView
            File(dir, "$name.txt").writeText(buildString { dump(root, 0) })
            // Bitmap.createBitmap rejects a zero width or height, so an unlaid-out window still
            // gets a 1 by 1 image.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG ignores the quality argument, so 100 has no effect on the output.
            File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return bitmap
        }

        private fun StringBuilder.dump(view: View, depth: Int) {
            // An invisible or gone view is skipped along with all its children.
            if (view.visibility != View.VISIBLE) return
            // Ids that are not resource entries make getResourceEntryName throw, so they are left
            // out of the line rather than stopping the dump.
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (id != null) append(" #").append(id)
            if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
            // Each line is indented two spaces per depth and ends with the size, for example a
            // text view's line ends with its quoted text and then [200x80].
            append(" [").append(view.width).append('x').append(view.height).append("]\n")
            if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
        }

        /**
         * Undoes serve: stops the server and clears both properties it set.
         */
        fun stop(server: StubServer) {
            server.stop()
            System.clearProperty("events.baseUrl")
            System.clearProperty("events.sharePreviewUrl")
        }
    }
}
