/*
 * Runs a whole share round trip against a StubServer: the app copies an event's share link through
 * the system chooser, the link is resolved through the package manager and opened, and the Compose
 * grid is polled until it has loaded. The companion starts the server once for the class and stops
 * it afterwards, and AppRun wraps the application and starts its activities. Taps on tiles are
 * observed by collecting the activity's navigator flow on the main dispatcher. That collector is
 * cancelled before the second, unknown link is opened. waitUntil is the single polling loop, and
 * it pumps both the Robolectric main looper and Compose.
 */
package com.meltavex.events.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.action.ViewActions.click
import androidx.test.espresso.matcher.RootMatchers.isPlatformPopup
import androidx.test.espresso.matcher.ViewMatchers.withText
import com.meltavex.events.feature.events.R
import com.meltavex.events.tortarix.navigation.Navigator
import com.meltavex.events.tortarix.ui.screen.SharePreviewActivity
import com.meltavex.stubserver.StubServer
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * An event's link shared from its row menu ("Copy link") and opened as the system opens it
 * (ACTION_VIEW on the manifest's share host, resolved to SharePreviewActivity): the grid lists the
 * share's files with their thumbnails (loaded from the stub through events.sharePreviewUrl); an
 * unknown share says that it is gone. One test method: Robolectric resets the Android id the
 * application's start needs between test methods.
 */
@RunWith(RobolectricTestRunner::class)
class SharePreviewLinkTest {
    companion object {
        /**
         * Held by the companion, so the class hooks and the AppRun instance share one server and
         * its users, events and files.
         */
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() = AppRun.serve(server)

        @JvmStatic
        @AfterClass
        fun stopServer() = AppRun.stop(server)
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val run = AppRun(server)

    /**
     * Builds the intent a browser would send and lets the package manager pick the target, so the
     * manifest's intent filter is what is checked; the assertion fails if the link's host or path
     * is routed anywhere but SharePreviewActivity.
     */
    private fun openLink(url: String): SharePreviewActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        // The !! throws when no activity accepts the link at all.
        val target = run.app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(SharePreviewActivity::class.java.name, target.name)
        return run.open(intent.setClassName(run.app, target.name)) as SharePreviewActivity
    }

    /**
     * An 8x8 red bitmap compressed as PNG; the same bytes back both files.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Test
    fun aCopiedShareLinkShowsTheSharedFilesAndAnUnknownOneSaysItIsGone() {
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val eventId = server.addEvent(ann, "Trip")
        server.addFile(eventId, ann, "a.png", "image/png", png())
        // The .mp4 entry carries PNG bytes: the grid relies on its name and MIME type.
        server.addFile(eventId, ann, "b.mp4", "video/mp4", png())
        // The preferences returned by signIn get a 60 000 ms share expiration before the copy
        // action creates the link.
        run.signIn(ann).shareExpiration = 60_000L
        val home = run.launch()
        run.waitFor { home.findViewById<View>(R.id.item_event_menu_button)?.isShown == true }

        run.tap(home.findViewById<View>(R.id.item_event_menu_button)!!)
        onView(withText(R.string.menu_copy_link)).inRoot(isPlatformPopup()).perform(click())
        run.settle()
        // The copy action starts a chooser whose EXTRA_INTENT holds the shared intent, and the
        // link is the last line of that intent's EXTRA_TEXT.
        val shared = shadowOf(home).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val link = shared.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last()

        val activity = openLink(link)
        // The thumbnails load: no tile is left loading or offers a reload.
        val loading = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)
        // A node with ProgressBarRangeInfo is a tile still loading. The wait needs two clickable
        // tiles and no such node, and the assertions below turn a silent 10-second timeout into a
        // failure here.
        waitUntil { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 2 && compose.onAllNodes(loading).fetchSemanticsNodes().isEmpty() }
        assertEquals(2, compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size)
        assertTrue(compose.onAllNodes(loading).fetchSemanticsNodes().isEmpty())

        val opened = mutableListOf<String>()
        // Main.immediate runs the collector on the main thread in step with the looper that
        // waitUntil idles, so opened is only appended there.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch {
            // Viewer targets are recorded by file name, any other target by its route, so an
            // unexpected screen shows up in the final set comparison.
            activity.navigator.sharedFlow.collect { target ->
                opened += when (target) {
                    is Navigator.NavTarget.PhotoViewerScreen -> target.shareFile.name
                    is Navigator.NavTarget.VideoViewerScreen -> target.shareFile.name
                    else -> target.route
                }
            }
        }
        // Each tile opens its file's viewer; back returns to the grid.
        for (tile in 0..1) {
            compose.onAllNodes(hasClickAction())[tile].performClick()
            // For tile 0 this needs one recorded target, for tile 1 two, and the clickable count
            // leaving 2 means the viewer has replaced the grid.
            waitUntil { opened.size > tile && compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size != 2 }
            activity.onBackPressedDispatcher.onBackPressed()
            // Back must bring both tiles again before the next index is clicked, or index 1 could
            // hit a node of the viewer.
            waitUntil { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 2 }
        }
        // Stops collecting before the activity finishes.
        scope.cancel()
        // Compared as a set: the tile order on screen is not asserted.
        assertEquals(setOf("a.png", "b.mp4"), opened.toSet())
        activity.finish()

        // A random id that the server never issued, on the same host and path shape as real links,
        // so it still resolves to the preview activity.
        openLink("https://shares.example/na-api/shares/${UUID.randomUUID()}")
        waitUntil { compose.onAllNodesWithText("This item is no longer available.").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText("This item is no longer available.").fetchSemanticsNodes().isNotEmpty())
    }

    /**
     * Polls for up to 10 seconds. Each round advances the main looper by 20 ms of virtual time,
     * lets Compose settle, then sleeps 20 ms of real time so threads talking to the stub can
     * answer. On timeout it returns silently, and the callers assert afterwards.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            compose.waitForIdle()
            Thread.sleep(20)
        }
    }
}
