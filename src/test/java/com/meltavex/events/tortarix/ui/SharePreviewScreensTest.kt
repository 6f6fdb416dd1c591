/*
 * Drives the share preview end to end under Robolectric. Each test adds a photo and a video to a
 * new event on the backend rule's server, makes a share link through the events FileService, and
 * hands the link's id to the grid screen. Clicks on the grid are observed through the Navigator's
 * shared flow, which setUp collects into targets. The viewer screens are then set as the
 * activity's content by hand with the chosen file. Compose, the main looper and the server's
 * threads all advance separately, so every check polls through waitUntil, which keeps idling until
 * its condition holds or ten seconds pass.
 */
package com.meltavex.events.tortarix.ui

import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.ui.PlayerView
import com.meltavex.events.core.config.Configs
import com.meltavex.events.feature.RepositoryTestBackend
import com.meltavex.events.feature.TestMediaStore
import com.meltavex.events.feature.files.data.network.rest.api.FileService as EventFileService
import com.meltavex.events.tortarix.data.network.rest.api.FileService
import com.meltavex.events.tortarix.data.repository.ShareFileRepositoryImpl
import com.meltavex.events.tortarix.domain.DownloadFile
import com.meltavex.events.tortarix.navigation.Navigator
import com.meltavex.events.tortarix.ui.mvi.actor.ErrorGettingFilesActor
import com.meltavex.events.tortarix.ui.mvi.actor.GetFilesActor
import com.meltavex.events.tortarix.ui.mvi.actor.OpenFileActor
import com.meltavex.events.tortarix.ui.mvi.actor.SuccessGettingFilesActor
import com.meltavex.events.tortarix.ui.screen.PhotoViewerScreen
import com.meltavex.events.tortarix.ui.screen.VideoViewerScreen
import com.meltavex.events.tortarix.ui.screen.ViewerScreen
import com.meltavex.events.tortarix.ui.viewmodel.SharePreviewViewModel
import com.meltavex.events.tortarix.ui.viewmodel.ViewerViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The share preview's screens with the view models, actors and repository the SharePreviewComponent
 * builds, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class SharePreviewScreensTest {

    /**
     * Supplies the server, the Retrofit instance, prefs, context and user id that share() and the
     * repository use.
     */
    @get:Rule
    val backend = RepositoryTestBackend()

    /**
     * An empty compose rule launches no activity of its own: the composition it inspects is the
     * one setContent attaches to the Robolectric activity built in setUp.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Main.immediate starts the collector at once on the test's main thread, so it is already
     * subscribed when the first click emits. It is cancelled in tearDown.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val navigator = Navigator()
    /**
     * Every NavTarget the navigator emitted, in order. The tests use single(), so a second
     * emission fails them.
     */
    private val targets = mutableListOf<Navigator.NavTarget>()
    /**
     * Built on first use inside a test, once the backend rule is running, rather than when the
     * class is constructed.
     */
    private val repository by lazy { ShareFileRepositoryImpl(FileService(backend.retrofit)) }
    /**
     * A real 8x8 PNG, so that PhotoView can decode a drawable from it. The download test compares
     * the stored file with these exact bytes.
     */
    private val photoBytes = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        // System properties are global to the JVM, which is why tearDown clears this one again.
        System.setProperty("events.sharePreviewUrl", backend.baseUrl)
        Configs.screenSize = "m"
        backend.prefs.shareExpiration = 60_000L
        scope.launch { navigator.sharedFlow.collect { targets += it } }
        // setup() takes the activity through its lifecycle to resumed, so setContent can attach a
        // composition straight away.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        scope.cancel()
        System.clearProperty("events.sharePreviewUrl")
    }

    /**
     * Stores a.png with the PNG bytes and b.mp4 with a single byte, which is never decoded, both
     * owned by backend.uid. It returns the share id, the last path segment of the created URL.
     */
    private fun share(): String {
        val eventId = backend.addEvent()
        backend.server.addFile(eventId, backend.uid, "a.png", "image/png", photoBytes)
        backend.server.addFile(eventId, backend.uid, "b.mp4", "video/mp4", byteArrayOf(1))
        return runBlocking {
            EventFileService(backend.retrofit, backend.context, backend.prefs).createShareUrl(eventId)
        }.substringAfterLast("/")
    }

    /**
     * The factory lambda runs only when ViewerScreen composes, after this function has returned.
     * So the view model is captured into a local, and a getter is returned. Calling the getter
     * before the first composition throws on the !!.
     */
    private fun showGrid(shareId: String): () -> SharePreviewViewModel {
        var viewModel: SharePreviewViewModel? = null
        activity.setContent {
            ViewerScreen({
                SharePreviewViewModel(shareId, false, {}, GetFilesActor(repository), SuccessGettingFilesActor(),
                    ErrorGettingFilesActor(), OpenFileActor(navigator)).also { viewModel = it }
            })
        }
        return { viewModel!! }
    }

    @Test
    fun theGridListsTheSharedFilesAndAPhotoOpens() {
        val viewModel = showGrid(share())
        // Two clickable nodes means one per shared file, so the state has loaded by now.
        waitUntil { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 2 }
        // Compared as sets, because the order the server lists files in is not asserted.
        assertEquals(setOf("a.png", "b.mp4"), viewModel().state.files.data.map { it.name }.toSet())

        val photo = viewModel().state.files.data.single { it.name == "a.png" }
        // The index in the state list picks the clickable node, which relies on the grid drawing
        // files in state order. With data [b.mp4, a.png], the photo is index 1, the second node.
        val index = viewModel().state.files.data.indexOf(photo)
        compose.onAllNodes(hasClickAction())[index].performClick()
        waitUntil { targets.isNotEmpty() }
        // The cast fails if the click navigated anywhere other than the photo viewer.
        val target = targets.single() as Navigator.NavTarget.PhotoViewerScreen
        assertEquals(photo, target.shareFile)

        activity.setContent { PhotoViewerScreen(target.shareFile, ViewerViewModel(DownloadFile(repository)), false) {} }
        // PhotoView is a classic View in the window's tree, found by walking the decor view. Its
        // drawable stays null until the bytes are downloaded and decoded.
        waitUntil { findPhotoView(activity.window.decorView)?.drawable != null }
        assertNotNull(findPhotoView(activity.window.decorView)!!.drawable)
    }

    @Test
    fun aVideoOpensInThePlayer() {
        val viewModel = showGrid(share())
        waitUntil { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 2 }
        val video = viewModel().state.files.data.single { it.name == "b.mp4" }
        compose.onAllNodes(hasClickAction())[viewModel().state.files.data.indexOf(video)].performClick()
        waitUntil { targets.isNotEmpty() }
        val target = targets.single() as Navigator.NavTarget.VideoViewerScreen

        activity.setContent { VideoViewerScreen(target.shareFile, ViewerViewModel(DownloadFile(repository)), false) {} }
        idle()
        // Checks that the player was handed the shared file's url as its current media item.
        val player = findView(activity.window.decorView, PlayerView::class.java)!!.player!!
        assertEquals(video.url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun downloadStoresTheFile() {
        // Registers TestMediaStore under MediaStore's authority, so the download's writes to
        // MediaStore reach it.
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        // The grid is shown only to obtain the ShareFile from the loaded state. The photo viewer
        // then replaces it.
        showGrid(share()).let { viewModel ->
            waitUntil { viewModel().state.files.data.size == 2 }
            val photo = viewModel().state.files.data.single { it.name == "a.png" }
            activity.setContent { PhotoViewerScreen(photo, ViewerViewModel(DownloadFile(repository)), false) {} }
        }
        idle()
        // The download button, the screen's only Compose click target.
        compose.onAllNodes(hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // The two texts are awaited in turn: started, then finished.
        waitUntil { compose.onAllNodesWithText("Download started.").fetchSemanticsNodes().isNotEmpty() }
        waitUntil { compose.onAllNodesWithText("Download finished.").fetchSemanticsNodes().isNotEmpty() }

        // The first item TestMediaStore stores is expected in the activity's cache dir as media-1.
        val stored = File(activity.cacheDir, "media-1")
        assertArrayEquals(photoBytes, stored.readBytes())
    }

    @Test
    fun anUnknownShareShowsThatItIsNoLongerAvailable() {
        // A well-formed id that no share has, so the grid's load fails.
        showGrid(UUID.randomUUID().toString())

        waitUntil { compose.onAllNodesWithText("This item is no longer available.").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("An error occurred.").onFirst().assertExists()
    }

    private fun findPhotoView(view: View): PhotoView? = findView(view, PhotoView::class.java)

    /**
     * Depth-first and pre-order: a view is tested before its children, and the first match in
     * child order wins.
     */
    private fun <T : View> findView(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Returns at once if the condition already holds. On timeout it returns quietly, and the
     * assertion that follows is what fails.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            // The sleep gives the server's threads time to answer between rounds of idling.
            Thread.sleep(20)
        }
    }

    /**
     * Both steps are needed. The paused main looper runs the coroutines and callbacks only when
     * idled, and Compose must then settle any recomposition they caused.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }
}
