package com.meltavex.events.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.meltavex.events.EventsApplication
import com.meltavex.events.core.data.local.PreferencesManagerImpl
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import com.meltavex.events.tortarix.navigation.Navigator
import com.meltavex.events.tortarix.ui.screen.SharePreviewActivity
import com.meltavex.stubserver.StubServer
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * A share link opened as the system opens it (ACTION_VIEW on the manifest's share host, resolved to
 * SharePreviewActivity) in the app as started (EventsApplication, its component), against the stub
 * server: the grid lists the share's files; an unknown share says that it is gone. One test method:
 * Robolectric resets the Android id the application's start needs between test methods.
 */
@RunWith(RobolectricTestRunner::class)
class SharePreviewLinkTest {
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            val baseUrl = server.start()
            System.setProperty("events.baseUrl", baseUrl)
            System.setProperty("events.sharePreviewUrl", baseUrl)
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "start-device")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("events.baseUrl")
            System.clearProperty("events.sharePreviewUrl")
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openLink(shareId: String): ActivityController<SharePreviewActivity> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shares.example/na-api/shares/$shareId"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val app = EventsApplication.instance
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(SharePreviewActivity::class.java.name, target.name)
        return Robolectric.buildActivity(SharePreviewActivity::class.java, intent.setClassName(app, target.name)).setup()
    }

    @Test
    fun aShareLinkShowsTheSharedFilesAndAnUnknownOneSaysItIsGone() {
        val app = EventsApplication.instance
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val eventId = server.addEvent(ann, "Trip")
        server.addFile(eventId, ann, "a.png", "image/png", byteArrayOf(1))
        server.addFile(eventId, ann, "b.mp4", "video/mp4", byteArrayOf(1))
        val prefs = PreferencesManagerImpl(app).apply {
            userSessionId = server.signIn(ann); authorizedUserId = ann; shareExpiration = 60_000L
        }
        val url = runBlocking { FileService(app.applicationComponent.retrofit(), app, prefs).createShareUrl(eventId) }

        val link = openLink(url.substringAfterLast("/"))
        val activity = link.get()
        val opened = mutableListOf<String>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch {
            activity.navigator.sharedFlow.collect { target ->
                opened += when (target) {
                    is Navigator.NavTarget.PhotoViewerScreen -> target.shareFile.name
                    is Navigator.NavTarget.VideoViewerScreen -> target.shareFile.name
                    else -> target.route
                }
            }
        }
        waitUntil { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 2 }
        // Each tile opens its file's viewer; back returns to the grid.
        for (tile in 0..1) {
            compose.onAllNodes(hasClickAction())[tile].performClick()
            waitUntil { opened.size > tile && compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size != 2 }
            activity.onBackPressedDispatcher.onBackPressed()
            waitUntil { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 2 }
        }
        scope.cancel()
        assertEquals(setOf("a.png", "b.mp4"), opened.toSet())
        link.pause().stop().destroy()

        openLink(UUID.randomUUID().toString())
        waitUntil { compose.onAllNodesWithText("This item is no longer available.").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText("This item is no longer available.").fetchSemanticsNodes().isNotEmpty())
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            compose.waitForIdle()
            Thread.sleep(20)
        }
    }
}
