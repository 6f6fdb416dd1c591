/*
 * Runs the events list screen in ScreenHostActivity under Robolectric against StubBackend.
 * EventsFragment and its view model get real repositories built over that backend. Each test signs
 * in, launches the events navigation graph and waits until the screen or the server shows the
 * change. Together the tests cover listing, creating with the floating button, deleting through
 * the item menu and a refused rename. Errors reach app.errors through the injected error handler,
 * which is how the rename test sees the server's refusal.
 */
package com.meltavex.events.feature.events.platform

import android.widget.EditText
import android.widget.ImageButton
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.meltavex.analytics_impl.AnalyticsManagerImpl
import com.meltavex.events.R
import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.base.domain.exception.ApiException
import com.meltavex.events.base.platform.manager.NetworkManager
import com.meltavex.events.base.platform.ui.toast.SimpleToaster
import com.meltavex.events.core.data.network.StubBackend
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.domain.model.Event
import com.meltavex.events.feature.ScreenHostActivity
import com.meltavex.events.feature.ScreenTestApp
import com.meltavex.events.feature.events.data.network.api.EventService
import com.meltavex.events.feature.events.data.repository.EventRepositoryImpl
import com.meltavex.events.feature.events.domain.usecase.CreateEventLocally
import com.meltavex.events.feature.events.platform.ui.fragment.EventsFragment
import com.meltavex.events.feature.events.platform.ui.fragment.EventsFragment_MembersInjector
import com.meltavex.events.feature.events.platform.ui.viewmodel.EventsViewModel_Factory
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import com.meltavex.events.feature.files.data.repository.FileRepositoryImpl
import com.meltavex.events.feature.files.platform.manager.ShareFilesUrlManagerImpl
import com.meltavex.events.feature.RecordingTransfers
import com.meltavex.events.feature.findAll
import com.meltavex.events.feature.findText
import com.meltavex.events.feature.users.profile.data.network.api.UserService
import com.meltavex.events.feature.users.profile.data.repository.UserRepositoryImpl
import com.meltavex.events.feature.trackChanges
import com.meltavex.events.feature.waitOnScreen
import com.meltavex.events.feature.idle
import com.meltavex.events.domain.model.EventFile
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.action.ViewActions.click
import androidx.test.espresso.matcher.RootMatchers.isDialog
import androidx.test.espresso.matcher.RootMatchers.isPlatformPopup
import androidx.test.espresso.matcher.ViewMatchers.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * The events tab against the stub server, wired as EventsFragment_MembersInjector and
 * EventsViewModel_Factory wire it in the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class EventsFragmentTest {

    /**
     * The application's register hook fills each EventsFragment as it is created, and its errors
     * list collects what the error handler reports.
     */
    private val app = ApplicationProvider.getApplicationContext<ScreenTestApp>()
    private val backend = StubBackend()
    private val eventService = EventService(backend.retrofit, backend.prefs)
    private val events = EventRepositoryImpl(eventService, backend.db.eventDao(), backend.prefs)
    private val users = UserRepositoryImpl(UserService(backend.retrofit, backend.context, backend.prefs), backend.db.userDao(), backend.prefs)
    private val files = FileRepositoryImpl(FileService(backend.retrofit, backend.context, backend.prefs), backend.db.fileDao(), backend.db.quotaDao(), backend.prefs)
    /**
     * Set in setUp by signing in, then used as the owner or member of server events.
     */
    private lateinit var userId: String

    @Before
    fun setUp() {
        // Signing in before launch gives the screen a session for its first load.
        userId = backend.signIn("ann@example.com")
        backend.db.trackChanges("event", "member", "user")
        // The block runs for each EventsFragment the host creates. The providers are passed to
        // EventsViewModel_Factory.create by position, so their order must match its parameters.
        app.register(EventsFragment::class.java) {
            it.errorHandlerManager = app.errorHandler
            EventsFragment_MembersInjector.injectViewModelProvider(it, EventsViewModel_Factory.create(
                Provider { CreateEventLocally(events, users) }, Provider { events }, Provider { files },
                Provider { AnalyticsManagerImpl.getInstance() },
                Provider { transfers }, Provider { transfers },
                Provider { backend.prefs }, Provider { NetworkManager(app) }, Provider { SimpleToaster(app) }
            ))
            // The provider creates the floating button on first use and keeps it in fab, so the
            // test clicks the same instance the fragment uses. fab stays null until the fragment
            // asks for it.
            EventsFragment_MembersInjector.injectFab(it, Provider { fab ?: FloatingActionButton(it.requireActivity()).also { f -> fab = f } })
            EventsFragment_MembersInjector.injectShareFilesUrlManager(it,
                ShareFilesUrlManagerImpl(it.requireActivity(), backend.prefs, AnalyticsManagerImpl.getInstance()))
            EventsFragment_MembersInjector.injectPreferencesManager(it, backend.prefs)
            EventsFragment_MembersInjector.injectAnalyticsManager(it, AnalyticsManagerImpl.getInstance())
            EventsFragment_MembersInjector.injectToaster(it, SimpleToaster(app))
        }
    }

    /**
     * These are initialised at construction, before setUp runs, so the lambdas registered there
     * see them.
     */
    private var fab: FloatingActionButton? = null
    private val transfers = RecordingTransfers()

    @After
    fun tearDown() = backend.close()

    /**
     * Starts the host on the events graph at eventsFragment, which creates the fragment and
     * triggers the injection registered in setUp.
     */
    private fun launch(): ScreenHostActivity =
        ScreenHostActivity.launch(app, R.navigation.nav_graph_events, R.id.eventsFragment)

    /**
     * Asks the server directly for the first page of up to 50 events, bypassing Room, so
     * assertions see what the server stored. The cast fails if the call was not a success.
     */
    private fun serverEvents() = runBlocking {
        (eventService.getEvents(1, 50) as NetworkResponse.Success).body
    }

    private fun serverEventNames() = serverEvents().map { it.name }

    @Test
    fun theUsersEventsAreListed() {
        backend.server.addEvent(userId, "Trip")
        val activity = launch()

        // Nothing is cached before launch, so the event must arrive through the fragment's own
        // loading.
        waitOnScreen { activity.window.decorView.findText("Trip").isNotEmpty() }
    }

    @Test
    fun anEventCreatedWithTheButtonIsNamedAndSavedOnTheServer() {
        val activity = launch()
        // fab!! fails if the fragment never asked its provider for the button during launch.
        fab!!.performClick()
        val root = activity.window.decorView
        waitOnScreen { root.findAll(EditText::class.java).isNotEmpty() }

        saveEditedName(root, "Picnic")

        // The name must first reach the server. Then the coordinator must have received a Files
        // event.
        waitOnScreen { "Picnic" in serverEventNames() }
        waitOnScreen { activity.coordinator.events.any { it is HomeFlowCoordinatorEvent.Files } }
    }

    @Test
    fun anEventDeletedFromItsMenuIsGoneFromTheServer() {
        backend.server.addEvent(userId, "Trip")
        val activity = launch()
        waitOnScreen { activity.window.decorView.findText("Trip").isNotEmpty() }

        // Only one event is listed, so findViewById reaches that event's menu button.
        activity.findViewById<android.view.View>(R.id.item_event_menu_button)!!.performClick()
        // The delete entry sits in a platform popup and the confirmation sits in a dialog, so each
        // click needs its own root matcher.
        onView(withText(R.string.delete)).inRoot(isPlatformPopup()).perform(click())
        onView(withText(R.string.delete_files_dialog_confirmation)).inRoot(isDialog()).perform(click())

        // check throws with the reported errors as its message whenever an error was reported,
        // before the server list is read.
        waitOnScreen { check(app.errors.isEmpty()) { app.errors.toString() }; serverEventNames().isEmpty() }
    }

    @Test
    fun aRenameTheServerRefusesIsReportedAndTheNameStays() {
        // The event belongs to another user and the signed-in user is only a member, so the server
        // refuses the rename.
        val owner = backend.server.addUser("bob@example.com", "Bob", "Ray")
        val eventId = backend.server.addEvent(owner, "Party")
        backend.server.addMember(eventId, userId)
        val activity = launch()
        waitOnScreen { activity.window.decorView.findText("Party").isNotEmpty() }
        // The files screen puts an event into edit mode for a rename; the list then edits its name.
        runBlocking { events.enableEditMode(eventId, true) }
        waitOnScreen { activity.window.decorView.findAll(EditText::class.java).isNotEmpty() }
        saveEditedName(activity.window.decorView, "Mine now")

        waitOnScreen { app.errors.isNotEmpty() }
        val error = app.errors.single()
        // The refusal may come as retrofit's HttpException or as the app's ApiException. Either
        // one must carry 403.
        assertTrue(error.toString(), error is HttpException && error.code() == 403 || error is ApiException && error.code == 403)
        // The server keeps the old name.
        assertEquals(listOf("Party"), serverEventNames())
    }

    /** Types [name] into the list's edit row and taps its save button (the one that is not cancel). */
    private fun saveEditedName(root: android.view.View, name: String) {
        // single() requires exactly one EditText on screen, the edit row's field.
        val field = root.findAll(EditText::class.java).single()
        field.setText(name)
        // Walks up the parents from the field to its TextInputLayout, then takes that layout's
        // parent as the row that holds the buttons.
        val row = generateSequence(field as android.view.View) { it.parent as? android.view.View }
            .first { it is com.google.android.material.textfield.TextInputLayout }.parent as android.view.ViewGroup
        (0 until row.childCount).map(row::getChildAt).filterIsInstance<ImageButton>()
            .single { it.id != R.id.item_edit_event_delete_button }.performClick()
    }
}
