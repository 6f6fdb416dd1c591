/*
 * Drives the file viewer screen end to end under Robolectric against the stub server. setUp builds
 * real repositories over the backend's Retrofit and Room database and wires them into the viewer's
 * view model factory, with upload, download and share managers that do nothing. It then registers
 * hand-written injectors with ScreenTestApp, so each created ViewerActivity and ExoPlayerView
 * receives those objects. Each test seeds files on the server and opens the activity through open,
 * which waits for the list to settle. It then acts on views and polls with waitUntil, which
 * advances the main looper in 50 ms steps while real time passes for background work. The tests
 * cover swiping, the fullscreen toggle, the video source handed to the player, a refused comment
 * edit and file deletion.
 */
package com.meltavex.events.feature.files_viewer

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.meltavex.analytics_impl.AnalyticsManagerImpl
import com.meltavex.events.base.platform.ui.activity.BaseActivity_MembersInjector
import com.meltavex.events.base.platform.ui.toast.SimpleToaster
import com.meltavex.events.domain.manager.DownloadManager
import com.meltavex.events.domain.manager.ShareFilesUrlManager
import com.meltavex.events.domain.manager.UploadManager
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.domain.model.UploadEntity
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.usecase.DeleteFiles
import com.meltavex.events.domain.usecase.DownloadFiles
import com.meltavex.events.feature.RepositoryTestBackend
import com.meltavex.events.feature.ScreenTestApp
import com.meltavex.events.feature.comments.data.network.api.CommentService
import com.meltavex.events.feature.comments.data.repository.CommentRepositoryImpl
import com.meltavex.events.feature.comments.domain.usecase.AddComment
import com.meltavex.events.feature.comments.domain.usecase.DeleteComment
import com.meltavex.events.feature.events.data.network.api.EventService
import com.meltavex.events.feature.events.data.repository.EventRepositoryImpl
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import com.meltavex.events.feature.files.data.repository.FileOperationsRepositoryImpl
import com.meltavex.events.feature.files.data.repository.FileRepositoryImpl
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivityArgs
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity_MembersInjector
import com.meltavex.events.feature.files_viewer.platform.ui.item.VideoViewerAdapterItem
import com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView
import com.meltavex.events.feature.files_viewer.platform.ui.view.ExoPlayerView_MembersInjector
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel_Factory
import com.meltavex.events.feature.users.member.data.network.api.MemberService
import com.meltavex.events.feature.users.member.data.repository.MemberRepositoryImpl
import com.meltavex.events.feature.users.profile.data.network.api.UserService
import com.meltavex.events.feature.users.profile.data.repository.UserRepositoryImpl
import io.reactivex.Completable
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import javax.inject.Provider

/** The viewer against the stub server, with the repositories and use cases its component gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class ViewerActivityTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own backend with its own
     * server, database and preferences.
     */
    @get:Rule
    val backend = RepositoryTestBackend()

    private lateinit var app: ScreenTestApp
    /**
     * All files of a test are added to this one event, and open builds the Event argument from the
     * same id.
     */
    private lateinit var eventId: String

    @Before
    fun setUp() {
        app = backend.context as ScreenTestApp
        eventId = backend.addEvent()
        val prefs = backend.prefs
        val db = backend.db
        // Every repository shares one preferences object and one database, so the view model, the
        // use cases and the test's own checks through fileDao see the same state.
        val fileRepository = FileRepositoryImpl(FileService(backend.retrofit, backend.context, prefs), db.fileDao(), db.quotaDao(), prefs)
        val eventRepository = EventRepositoryImpl(EventService(backend.retrofit, prefs), db.eventDao(), prefs)
        val commentRepository = CommentRepositoryImpl(CommentService(backend.retrofit, prefs), db.commentDao(), prefs)
        val userRepository = UserRepositoryImpl(UserService(backend.retrofit, backend.context, prefs), db.userDao(), prefs)
        val memberRepository = MemberRepositoryImpl(MemberService(backend.retrofit, prefs), db.memberDao(), db.userDao())
        // UploadManagerImpl and DownloadManagerImpl (WorkManager) are not in the build yet: nothing is uploading here.
        val uploads = object : UploadManager {
            // Upload calls do nothing and cancel completes at once. cancellationSignal never
            // completes, so nothing waiting on it ever sees a cancellation.
            override fun upload(files: List<UploadEntity>) {}
            override fun upload(file: UploadEntity) {}
            override fun cancel(ids: List<String>) = Completable.complete()
            override fun cancel(id: String) = Completable.complete()
            override fun cancellationSignal(id: String) = Completable.never()
            override fun changeNetworkType(onlyWifi: Boolean) {}
            override suspend fun cancelAll() {}
        }
        // The download manager follows the same pattern: calls do nothing, cancel completes, and
        // the cancellation signal never fires.
        val downloads = object : DownloadManager {
            override fun download(files: List<EventFile>) {}
            override fun download(file: EventFile) {}
            override fun cancel(ids: String) = Completable.complete()
            override fun cancellationSignal(ids: String) = Completable.never()
            override fun changeNetworkType(onlyWifi: Boolean) {}
            override suspend fun cancelAll() {}
        }
        // The providers are passed in the parameter order of the generated factory. Repositories
        // are shared instances, while each use case lambda builds a new object every time its
        // provider is asked.
        val viewModels = ViewerViewModel_Factory.create(
            Provider { fileRepository }, Provider { eventRepository }, Provider { commentRepository },
            Provider { userRepository }, Provider { memberRepository },
            Provider { DeleteFiles(fileRepository, eventRepository, uploads) },
            Provider { AddComment(commentRepository, userRepository, fileRepository) },
            Provider { DeleteComment(commentRepository, fileRepository) },
            Provider { DownloadFiles(FileOperationsRepositoryImpl(db.fileOperationDao()), downloads) },
            Provider { AnalyticsManagerImpl.getInstance() }, Provider { prefs }, Provider { SimpleToaster(app) })
        // The lambda fills the activity's injected fields by hand through the generated
        // MembersInjector methods, so it runs with the objects built above.
        app.register(ViewerActivity::class.java) {
            BaseActivity_MembersInjector.injectAndroidInjector(it, app.dispatching())
            BaseActivity_MembersInjector.injectViewDispatchingAndroidInjector(it, app.dispatching())
            // The activity receives the factory itself and creates its view models through it.
            ViewerActivity_MembersInjector.injectViewModelProvider(it, viewModels)
            ViewerActivity_MembersInjector.injectShareFilesUrlManager(it, object : ShareFilesUrlManager {
                override fun share(url: String) {}
            })
            ViewerActivity_MembersInjector.injectAnalyticsManager(it, AnalyticsManagerImpl.getInstance())
            ViewerActivity_MembersInjector.injectErrorHandlerManager(it, app.errorHandler)
        }
        // The player view gets a data source factory built on the app context, which reads network
        // as well as local and content URIs.
        app.register(ExoPlayerView::class.java) {
            ExoPlayerView_MembersInjector.injectDataSourceFactory(it, DefaultDataSource.Factory(app))
            ExoPlayerView_MembersInjector.injectToaster(it, SimpleToaster(app))
        }
    }

    @Test
    fun swipingShowsTheNextFileOfTheEvent() {
        val first = addPhoto("a.jpg")
        addPhoto("b.jpg")
        val activity = open(first, photos = 2)

        // The scroll is animated, so it only completes as waitUntil advances the looper. The title
        // counts from 1, so position 1 of two files reads "2 of 2".
        activity.binding.recycler.smoothScrollToPosition(1)
        waitUntil { activity.supportActionBar?.title == "2 of 2" }

        // Checking the first visible position confirms the list actually moved, not only the
        // title.
        assertEquals(1, (activity.binding.recycler.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun aTapOnTheFileTogglesFullscreen() {
        val activity = open(addPhoto("a.jpg"), photos = 1)
        // Taps closer than 300 ms after the last one (from 0 at boot) are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

        // Only a down event at (10, 10) is sent. The 100 ms idle afterwards lets the handling
        // posted for it run before the checks.
        activity.binding.recycler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)

        // In fullscreen both the app bar and the add-comment bar are hidden.
        assertEquals(View.GONE, activity.binding.activityViewerAppbar.visibility)
        assertEquals(View.GONE, activity.binding.activityViewerAddComment.root.visibility)
    }

    @Test
    fun aVideoPageHandsTheStoredFileToThePlayer() {
        // The file is stored on the server with a video content type, so the adapter builds a
        // video page for it.
        val video = backend.server.addFile(eventId, backend.uid, "v.mp4", "video/mp4", byteArrayOf(1, 2, 3))
        // photos = 0 and videos = 1 make open wait for exactly one item.
        val activity = open(video, photos = 0, videos = 1)

        // The cast fails if the adapter built anything other than a player page at position 0; the
        // !! fails if that row is not bound yet.
        val page = activity.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView as ExoPlayerView
        val item = activity.viewerAdapter.peek(0) as VideoViewerAdapterItem
        // The player's current media item must carry the item's url. The chain of !! fails the
        // test if no player or media item was set.
        assertEquals(item.url, page.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun editingACommentTheServerNoLongerHasIsRefusedAndReported() {
        val file = addPhoto("a.jpg")
        // The comment is created over HTTP with the same user's session before the screen opens,
        // so the first comments load includes it.
        val commentId = postComment(backend.uid, file, "Mine")
        val activity = open(file, photos = 1)
        val comments = activity.binding.commentsRecycler
        // The comment row must be bound before its views can be clicked.
        waitUntil { comments.findViewHolderForAdapterPosition(0) != null }
        // Deleted meanwhile from another device of the same user.
        call(backend.uid, "DELETE", "/api/users/${backend.uid}/comments/$commentId", null)

        // The click opens a popup menu, which is read back below through the latest popup window
        // Robolectric recorded.
        comments.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_comment_delete_image_view)!!.performClick()
        idle()
        val menu = listIn(shadowOf(app).latestPopupWindow.contentView)
        // Choosing position 0 puts the add-comment bar into editing that comment, so the send
        // below updates it instead of posting a new one.
        menu.performItemClick(null, 0, menu.adapter.getItemId(0))
        idle()
        activity.binding.activityViewerAddComment.message.setText("Changed")
        activity.binding.activityViewerAddComment.viewAddCommentSendButton.performClick()

        // ScreenTestApp collects what the error handler receives; the test waits for the failed
        // update to be reported there.
        waitUntil { app.errors.isNotEmpty() }
        // Exactly one error is expected, and it must be an HttpException; its text is shown if the
        // assertion fails.
        assertTrue(app.errors.single().toString(), app.errors.single() is retrofit2.HttpException)
        // The server answers 404 because the comment was deleted before the edit was sent.
        assertEquals(404, (app.errors.single() as retrofit2.HttpException).code())
    }

    @Test
    fun aDeletedFileIsGoneFromTheViewer() {
        val first = addPhoto("a.jpg")
        addPhoto("b.jpg")
        val activity = open(first, photos = 2)

        // Selecting the more item opens a confirmation dialog, and the positive button confirms
        // the deletion of the current file.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.item_more))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Both conditions are polled together, because the list and the title update separately
        // after the delete.
        waitUntil { activity.viewerAdapter.itemCount == 1 && activity.supportActionBar?.title == "1 of 1" }
        // The file's row is also gone from Room, not only from the adapter.
        assertEquals(null, backend.db.fileDao().queryById(first))
    }

    /**
     * Returns the id the server gives the new file; the three bytes are just content for it.
     */
    private fun addPhoto(name: String) = backend.server.addFile(eventId, backend.uid, name, "image/jpeg", byteArrayOf(1, 2, 3))

    /**
     * The photo and video counts go into the Event and also set how many items the wait below
     * expects.
     */
    private fun open(fileId: String, photos: Long, videos: Long = 0): ViewerActivity {
        val event = Event(eventId, "Trip", null, null, 1, videos, photos, 0, "Ann Lee", true, false, Date(), false, false)
        // The arguments carry the event and the id of the file to open first.
        val intent = Intent(app, ViewerActivity::class.java).putExtras(ViewerActivityArgs.Builder(event, fileId).build().toBundle())
        // setup() takes the activity through create, start, resume and visible before the waits
        // begin.
        val activity = Robolectric.buildActivity(ViewerActivity::class.java, intent).setup().get()
        // A non-null title shows the position label has been set after the items arrived.
        waitUntil { activity.viewerAdapter.itemCount.toLong() == photos + videos && activity.supportActionBar?.title != null }
        // The list as loaded: the reloads its first page's write brings finish (Room misses a
        // change made while a source makes its first load), as they have before a user acts.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        // Returned only after the list has settled, so tests start from the list as loaded.
        return activity
    }

    /** A comment sent from another client of the user, with that user's session; returns its id. */
    private fun postComment(userId: String, fileId: String, text: String): String =
        call(userId, "POST", "/api/users/$userId/comments/", """{"itemId":"$fileId","text":"$text"}""")
            .substringAfter("\"id\":\"").substringBefore('"')

    /**
     * Sends a raw request as the given user, taking the session cookie from the stub server's
     * signIn. A null json sends no body, as the DELETE call does. The test fails unless the
     * response is successful, and the body text is returned.
     */
    private fun call(userId: String, method: String, path: String, json: String?): String {
        val request = Request.Builder()
            .url(backend.baseUrl.trimEnd('/') + path)
            .header("Cookie", backend.server.signIn(userId))
            .method(method, json?.toRequestBody("application/json".toMediaType()))
            .build()
        // A 5 s call timeout makes a stuck server fail the test instead of hanging it. use closes
        // the response after the body is read.
        return OkHttpClient.Builder().callTimeout(5, TimeUnit.SECONDS).build().newCall(request).execute().use {
            assertTrue(it.toString(), it.isSuccessful)
            it.body!!.string()
        }
    }

    /** The list a popup menu shows its items in (edit comes first in popupmenu_comment). */
    private fun listIn(view: View): android.widget.ListView =
        view as? android.widget.ListView ?: (0 until (view as android.view.ViewGroup).childCount).firstNotNullOf {
            // Children that are neither a ListView nor a ViewGroup throw on the cast, and a group
            // with no list throws from firstNotNullOf. runCatching turns both into null, so the
            // search goes depth first and returns the first list found.
            runCatching { listIn(view.getChildAt(it)) }.getOrNull()
        }

    /**
     * Runs the main-looper tasks that are already due without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 s of wall time and throws IllegalStateException "timed out" after that.
     * Each round advances the looper clock 50 ms and sleeps 20 ms, so network and database threads
     * can progress.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
