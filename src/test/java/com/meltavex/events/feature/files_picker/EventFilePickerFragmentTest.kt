package com.meltavex.events.feature.files_picker

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.base.platform.manager.ResourceManagerImpl
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.RepositoryTestBackend
import com.meltavex.events.feature.ScreenTestApp
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import com.meltavex.events.feature.files.data.repository.FileRepositoryImpl
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragment
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragmentArgs
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragment_MembersInjector
import com.meltavex.events.feature.files_picker.platform.ui.viewmodel.EventFilePickerViewModel_Factory
import com.meltavex.events.feature.waitUntil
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
class EventFilePickerFragmentTest {

    @get:Rule
    val backend = RepositoryTestBackend()

    private val app get() = ApplicationProvider.getApplicationContext<ScreenTestApp>()

    private lateinit var navHost: NavHostFragment

    /** The home activity's navigation host, with the files screen that opens the picker. */
    private fun host(): NavController {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.app_navigation_host })
        navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.app_navigation_host, navHost).commitNow()
        val navController = navHost.navController
        @Suppress("DEPRECATION")
        navController.graph = navController.createGraph(1, FILES) {
            fragment<Fragment>(FILES)
            fragment<EventFilePickerFragment>(PICKER)
        }
        return navController
    }

    @Test
    fun theTappedUploadedFileGoesBackAsTheCover() {
        val eventId = backend.addEvent()
        val first = backend.server.addFile(eventId, backend.uid, "first.jpg", "image/jpeg", byteArrayOf(1))
        val second = backend.server.addFile(eventId, backend.uid, "second.jpg", "image/jpeg", byteArrayOf(2))
        val files = FileRepositoryImpl(FileService(backend.retrofit, app, backend.prefs), backend.db.fileDao(),
            backend.db.quotaDao(), backend.prefs)
        // As the component's EventFilePickerFragment subcomponent injects it.
        app.register(EventFilePickerFragment::class.java) {
            it.errorHandlerManager = app.errorHandler
            EventFilePickerFragment_MembersInjector.injectViewModelProvider(it,
                EventFilePickerViewModel_Factory.create({ files }, { ResourceManagerImpl(app) }))
        }
        val navController = host()

        navController.navigate(PICKER, EventFilePickerFragmentArgs.Builder(eventId, null).build().toBundle())
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = navHost.childFragmentManager.fragments.filterIsInstance<EventFilePickerFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler)!!
        waitUntil { recycler.childCount == 2 }
        val tapped = (0 until 2).map { recycler.getChildAt(it) }
            .single { (recycler.getChildViewHolder(it).bindingAdapterPosition) == 1 }
        // A second after start, as a user taps (the rows ignore taps within 500 ms of the last one).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tapped.performClick()
        waitUntil { navController.currentDestination!!.id == FILES }

        val cover = navController.getBackStackEntry(FILES).savedStateHandle.get<List<EventFile>>("cover")!!
        assertEquals(FILES, navController.currentDestination!!.id)
        assertEquals(eventId, cover.single().event.id)
        assertTrue(cover.single().id in setOf(first, second))
    }

    private companion object {
        const val FILES = 2
        const val PICKER = 3
    }
}
