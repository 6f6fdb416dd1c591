/*
 * Shows the notifications fragment inside a real NavHostFragment on a bare host activity, backed
 * by repositories over the stub server and Room. setUp builds the fragment's view model factory
 * and registers an injector for the fragment with ScreenTestApp. The test makes another member add
 * a file, then waits until the list shows a date header and one entry and the unseen count has
 * dropped to zero. Tapping the entry must send one viewer event to the host's coordinator.
 * HostActivity, declared after the test class, records every coordinator event so the test can
 * read that request.
 */
package com.meltavex.events.feature.notification

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.events.base.platform.manager.ResourceManagerImpl
import com.meltavex.events.base.platform.navigation.Coordinator
import com.meltavex.events.base.platform.navigation.CoordinatorHost
import com.meltavex.events.base.platform.navigation.StartDestination
import com.meltavex.events.base.platform.ui.toast.SimpleToaster
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.feature.RepositoryTestBackend
import com.meltavex.events.feature.ScreenTestApp
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import com.meltavex.events.feature.files.data.repository.FileRepositoryImpl
import com.meltavex.events.feature.notification.data.network.api.NotificationService
import com.meltavex.events.feature.notification.data.repository.NotificationsRepositoryImpl
import com.meltavex.events.feature.notification.platform.ui.fragment.NotificationsFragment
import com.meltavex.events.feature.notification.platform.ui.fragment.NotificationsFragment_MembersInjector
import com.meltavex.events.feature.notification.platform.ui.viewmodel.NotificationsViewModel_Factory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notifications tab against the stub server, hosted as the home activity hosts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class NotificationsFragmentTest {
    /**
     * A new backend with its own server, database and preferences is made for each test instance.
     */
    @get:Rule
    val backend = RepositoryTestBackend()

    private lateinit var app: ScreenTestApp
    /**
     * Kept as a field so the test reads the unseen count from the same repository instance the
     * view model uses.
     */
    private lateinit var notifications: NotificationsRepositoryImpl

    @Before
    fun setUp() {
        app = backend.context as ScreenTestApp
        notifications = NotificationsRepositoryImpl(NotificationService(backend.retrofit, backend.prefs), backend.db.notificationDao())
        val files = FileRepositoryImpl(FileService(backend.retrofit, backend.context, backend.prefs), backend.db.fileDao(), backend.db.quotaDao(), backend.prefs)
        // Providers are given in the generated factory's parameter order, and each returns the
        // same shared repositories.
        val viewModels = NotificationsViewModel_Factory.create(
            Provider { notifications }, Provider { ResourceManagerImpl(app) }, Provider { files }, Provider { SimpleToaster(app) })
        app.register(NotificationsFragment::class.java) {
            // The generated MembersInjector fills the fragment's error handler and view model
            // factory when the app hands the new fragment to this lambda.
            NotificationsFragment_MembersInjector.create(Provider { app.errorHandler }, viewModels).injectMembers(it)
        }
    }

    @Test
    fun aNewFileIsListedUnderTodayMarkedSeenAndOpensInTheViewer() {
        val eventId = backend.addEvent()
        // A second user joins the event and uploads a file. That upload is what produces the
        // notification the signed-in user sees.
        val bob = backend.server.addUser("bob@example.com", "Bob", "Ray")
        backend.server.addMember(eventId, bob)
        val fileId = backend.server.addFile(eventId, bob, "b.jpg", "image/jpeg", byteArrayOf(1))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val navHost = NavHostFragment()
        // commitNow attaches the NavHostFragment at once, so its navController can be used on the
        // next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        // The graph has one destination, "notifications", so setting it creates
        // NotificationsFragment as the start screen.
        navHost.navController.graph = navHost.navController.createGraph(startDestination = "notifications") {
            fragment<NotificationsFragment>("notifications")
        }
        // Idling runs the fragment's creation so its recycler exists before the lookup; the !!
        // fails otherwise.
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.findViewById<RecyclerView>(R.id.recycler)!!

        // Two items means a date header at position 0 and the notification at 1. An unseen count
        // of 0 shows the screen marked the notification seen. The suspend call is wrapped in
        // runBlocking because the condition lambda is not suspending.
        waitUntil { list.adapter!!.itemCount == 2 && runBlocking { notifications.getUnseenCount() }.value == 0 }
        // The header reads "Today" because the file was added during the test.
        assertEquals("Today", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_notification_date_text_view)!!.text.toString())
        // The row shows the adding member's first and last name joined by a space.
        assertEquals("Bob Ray", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.item_notification_name_text_view)!!.text.toString())

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { host.events.isNotEmpty() }
        // single() fails if the tap sent no event or more than one; the cast fails for any other
        // kind of event.
        val viewer = host.events.single() as HomeFlowCoordinatorEvent.Viewer
        // The viewer event must carry both the tapped file's id and its event's id.
        assertEquals(fileId to eventId, viewer.fileId to viewer.event.id)
    }

    /**
     * Polls for up to 10 s, advancing the looper 50 ms and sleeping 20 ms per round, and throws
     * "timed out" otherwise.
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

/** Stands where HomeActivity hosts the tab: it keeps the coordinator events the screen sends. */
class HostActivity : AppCompatActivity(), CoordinatorHost<Coordinator> {
    /**
     * Events are kept in arrival order; onEvent returns the result of add, which is true, so every
     * event counts as handled.
     */
    val events = mutableListOf<Any>()

    override val coordinator = object : Coordinator() {
        override fun onStart() = StartDestination(0)
        override fun onEvent(event: Any): Boolean = events.add(event)
    }
}
