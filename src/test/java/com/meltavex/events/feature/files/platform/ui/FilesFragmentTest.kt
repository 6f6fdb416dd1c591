package com.meltavex.events.feature.files.platform.ui

import com.meltavex.events.feature.trackChanges
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import android.widget.ImageButton
import android.view.View
import android.view.ViewGroup
import androidx.work.WorkInfo
import com.meltavex.events.core.data.local.db.entity.FileEntity
import com.meltavex.events.core.data.local.db.entity.FileOperationEntity
import androidx.appcompat.app.AlertDialog
import com.meltavex.events.feature.waitUntil
import com.meltavex.events.utils.FileData
import com.meltavex.stubserver.StubServer
import org.robolectric.shadows.ShadowDialog
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.work.WorkManager
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.AnalyticsEvent
import com.meltavex.analytics_api.domain.model.UserInfo
import com.meltavex.events.base.platform.manager.NetworkManager
import com.meltavex.events.base.platform.manager.ResourceManagerImpl
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.adapter.PagedNoMoreAdapter
import com.meltavex.events.base.platform.ui.item.HeaderAdapterItem
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.domain.usecase.DeleteFiles
import com.meltavex.events.domain.usecase.DownloadFiles
import com.meltavex.events.feature.RepositoryTestBackend
import com.meltavex.events.feature.ScreenTestApp
import com.meltavex.events.feature.events.data.network.api.EventService
import com.meltavex.events.feature.events.data.repository.EventRepositoryImpl
import com.meltavex.events.feature.files.R
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import com.meltavex.events.feature.files.data.repository.FileOperationsRepositoryImpl
import com.meltavex.events.feature.files.data.repository.FileRepositoryImpl
import com.meltavex.events.feature.files.domain.usecase.RetryUploadFile
import com.meltavex.events.feature.files.domain.usecase.UploadFiles
import com.meltavex.events.feature.files.platform.manager.DownloadManagerImpl
import com.meltavex.events.feature.files.platform.manager.ShareFilesUrlManagerImpl
import com.meltavex.events.feature.files.platform.manager.UploadManagerImpl
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragment
import com.meltavex.events.feature.files.platform.worker.UploadWorker
import com.meltavex.events.feature.files.platform.worker.UploadWorker_MembersInjector
import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragmentArgs
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragment_MembersInjector
import com.meltavex.events.feature.files.platform.ui.item.AbstractFileAdapterItem
import com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel_Factory
import com.meltavex.events.feature.users.profile.data.network.api.UserService
import com.meltavex.events.feature.users.profile.data.repository.UserRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class FilesFragmentTest {

    @get:Rule
    val backend = RepositoryTestBackend()

    private val app get() = ApplicationProvider.getApplicationContext<ScreenTestApp>()
    private val analytics = object : AnalyticsManager {
        override fun trackEvent(event: AnalyticsEvent) {}
        override fun updateUserInfo(userInfo: UserInfo) {}
        override fun updateCustomDimension(category: String) {}
    }
    private val toaster = object : Toaster {
        override fun showToast(resId: Int, vararg args: Any) {}
        override fun showToast(msg: String) {}
    }

    /** The home activity, as far as the files screen uses it: a navigation host and the action mode. */
    class HomeHost : AppCompatActivity() {
        var actionMode: ActionMode? = null

        override fun onSupportActionModeStarted(mode: ActionMode) {
            actionMode = mode
        }
    }

    private lateinit var activity: HomeHost
    private lateinit var files: FileRepositoryImpl
    private lateinit var operations: FileOperationsRepositoryImpl
    private lateinit var events: EventRepositoryImpl
    private lateinit var uploads: UploadManagerImpl

    /** The files screen opened from the events list, in the home activity's navigation host. */
    private fun open(eventId: String): FilesFragment {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        activity = Robolectric.buildActivity(HomeHost::class.java).setup().get()
        val prefs = backend.prefs
        backend.db.trackChanges("file", "event", "file_operation")
        files = FileRepositoryImpl(FileService(backend.retrofit, app, prefs), backend.db.fileDao(), backend.db.quotaDao(), prefs)
        operations = FileOperationsRepositoryImpl(backend.db.fileOperationDao())
        events = EventRepositoryImpl(EventService(backend.retrofit, prefs), backend.db.eventDao(), prefs)
        val users = UserRepositoryImpl(UserService(backend.retrofit, app, prefs), backend.db.userDao(), prefs)
        uploads = UploadManagerImpl(app, prefs, files)
        val downloads = DownloadManagerImpl(app, prefs, files)
        val fab = FloatingActionButton(activity)
        // As the component's FilesFragment subcomponent injects it.
        app.register(FilesFragment::class.java) {
            it.errorHandlerManager = app.errorHandler
            FilesFragment_MembersInjector.injectViewModelProvider(it, FilesViewModel_Factory.create(
                { files }, { events },
                { UploadFiles(files, users, events, operations, uploads, analytics, prefs) },
                { RetryUploadFile(files, uploads, prefs) }, { DeleteFiles(files, events, uploads) },
                { DownloadFiles(operations, downloads) }, { downloads }, { prefs }, { ResourceManagerImpl(app) },
                { NetworkManager(app) }, { toaster }))
            FilesFragment_MembersInjector.injectFab(it) { fab }
            FilesFragment_MembersInjector.injectShareFilesUrlManager(it, ShareFilesUrlManagerImpl(activity, prefs, analytics))
            FilesFragment_MembersInjector.injectPreferencesManager(it, prefs)
            FilesFragment_MembersInjector.injectAnalyticsManager(it, analytics)
        }
        activity.setContentView(FrameLayout(activity).apply { id = R.id.app_navigation_host })
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.app_navigation_host, navHost).commitNow()
        val navController = navHost.navController
        val event = runBlocking { events.getEvent(eventId) }
        @Suppress("DEPRECATION")
        navController.setGraph(navController.createGraph(1, FILES) { fragment<FilesFragment>(FILES) },
            FilesFragmentArgs.Builder(event).build().toBundle())
        shadowOf(Looper.getMainLooper()).idle()
        return navHost.childFragmentManager.fragments.filterIsInstance<FilesFragment>().single()
    }

    @Test
    fun theEventsFilesShowInAGridUnderTheirDayHeader() {
        val eventId = backend.addEvent()
        backend.server.addFile(eventId, backend.uid, "a.jpg", "image/jpeg", byteArrayOf(1))
        backend.server.addFile(eventId, backend.uid, "b.jpg", "image/jpeg", byteArrayOf(2))

        val fragment = open(eventId)
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = recycler.adapter as PagedNoMoreAdapter<AbstractAdapterItem>
        waitUntil { adapter.itemCount == 3 }

        val items = adapter.snapshot().items
        assertTrue(items[0] is HeaderAdapterItem)
        assertEquals(2, items.count { it is AbstractFileAdapterItem })
        assertEquals(setOf("a.jpg", "b.jpg"),
            items.filterIsInstance<AbstractFileAdapterItem>().map { (it.domainModel as com.meltavex.events.domain.model.EventFile).name }.toSet())
    }

    @Test
    fun selectedFilesAreDownloadedFromTheSelectionMenu() {
        val eventId = backend.addEvent()
        backend.server.addFile(eventId, backend.uid, "a.jpg", "image/jpeg", byteArrayOf(1))

        val fragment = open(eventId)
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = recycler.adapter as PagedNoMoreAdapter<AbstractAdapterItem>
        waitUntil { adapter.itemCount == 2 }

        // The user selects the file (position 1, under the header), then Download in the selection menu.
        adapter.selectionTracker!!.select(1L)
        waitUntil { activity.actionMode != null }
        activity.actionMode!!.menu.performIdentifierAction(R.id.action_download, 0)
        shadowOf(Looper.getMainLooper()).idle()

        val work = WorkManager.getInstance(app).getWorkInfosByTag(DownloadManagerImpl.WORK_TAG).get()
        assertEquals(1, work.size)
        assertEquals(1, backend.db.fileOperationDao().query().blockingGet().single().operation)
        assertEquals(0, adapter.selectionTracker!!.selection.size())
    }

    @Test
    fun filesBeyondTheOwnersFreeSpaceBringTheNotEnoughSpaceDialog() {
        val eventId = backend.addEvent()
        val fragment = open(eventId)
        waitUntil { fragment.isResumed }

        // The picker hands back a file larger than the whole free plan.
        val big = FileData(Uri.parse("content://media/external/video/media/1"), "big.mp4", "video/mp4",
            StubServer.FREE_QUOTA + 1, 10)
        NavHostFragment.findNavController(fragment).currentBackStackEntry!!.savedStateHandle["upload"] = listOf(big)
        waitUntil { ShadowDialog.getLatestDialog() != null }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.event_owner_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(runBlocking { backend.db.fileDao().queryFirst(eventId) } == null)
    }

    @Test
    fun twoPickedFilesAreUploadedToTheEvent() {
        val eventId = backend.addEvent()
        val fragment = open(eventId)
        app.register(UploadWorker::class.java) {
            UploadWorker_MembersInjector.injectUploadManager(it, uploads)
            UploadWorker_MembersInjector.injectFileService(it, FileService(backend.retrofit, app, backend.prefs))
            UploadWorker_MembersInjector.injectFileDao(it, backend.db.fileDao())
            UploadWorker_MembersInjector.injectFileOperationDao(it, backend.db.fileOperationDao())
            UploadWorker_MembersInjector.injectFileRepository(it, files)
            UploadWorker_MembersInjector.injectFileOperationsRepository(it, operations)
            UploadWorker_MembersInjector.injectEventRepository(it, events)
            UploadWorker_MembersInjector.injectNetworkManager(it, NetworkManager(app))
            UploadWorker_MembersInjector.injectAnalyticsManager(it, analytics)
        }
        waitUntil { fragment.isResumed }

        // The picker hands back two files of the gallery.
        val picked = listOf("one.jpg", "two.jpg").map { name ->
            val file = java.io.File(app.cacheDir, name).apply { writeBytes(ByteArray(100) { 1 }) }
            FileData(Uri.fromFile(file), name, "image/jpeg", 100, 0)
        }
        NavHostFragment.findNavController(fragment).currentBackStackEntry!!.savedStateHandle["upload"] = picked
        val workManager = WorkManager.getInstance(app)
        waitUntil { workManager.getWorkInfosByTag(UploadManagerImpl.WORK_TAG).get().size == 2 }

        // The device is online: each upload runs.
        workManager.getWorkInfosByTag(UploadManagerImpl.WORK_TAG).get().forEach {
            WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id)
        }
        waitUntil { workManager.getWorkInfosByTag(UploadManagerImpl.WORK_TAG).get().all { it.state.isFinished } }

        val listed = (runBlocking { FileService(backend.retrofit, app, backend.prefs).getFiles(eventId, 1, 10) }
            as NetworkResponse.Success).body
        assertEquals(setOf("one.jpg", "two.jpg"), listed.map { it.name }.toSet())
    }

    @Test
    fun aFailedUploadIsRetriedFromItsRow() {
        val eventId = backend.addEvent()
        val fragment = open(eventId)
        waitUntil { fragment.isResumed }
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // An upload of this screen fails: the local row and its operation in state 4 (written again
        // until the screen's opening refresh, which replaces the event's rows, has passed).
        repeat(20) {
            if (recycler.descendants().none { it is ImageButton }) {
                runBlocking {
                    backend.db.fileDao().insert(FileEntity(id = "tmp_failed", eventId = eventId, ownerId = backend.uid,
                        ownerAvatarUrl = null, owner = "Ann Lee", name = "failed.jpg", path = "file:///failed.jpg",
                        mime = "image/jpeg", size = 10, duration = 0, type = "picture", createdAt = 1L, commentsCount = 0))
                    if (backend.db.fileOperationDao().query("tmp_failed").blockingGet().isEmpty()) {
                        backend.db.fileOperationDao().insert(FileOperationEntity(fileId = "tmp_failed", operation = 0, status = 4))
                    }
                }
                val end = System.currentTimeMillis() + 1000
                while (recycler.descendants().none { it is ImageButton } && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
            }
        }

        // The retry button of the failed file's row.
        recycler.descendants().filterIsInstance<ImageButton>().single().performClick()
        val workManager = WorkManager.getInstance(app)
        waitUntil { workManager.getWorkInfosByTag(UploadManagerImpl.WORK_TAG).get().isNotEmpty() }

        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosByTag(UploadManagerImpl.WORK_TAG).get().single().state)
    }

    private fun View.descendants(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).descendants() } else emptyList()

    private companion object {
        const val FILES = 2
    }
}
