/*
 * Provides the harness for screen tests. ScreenHostActivity inflates a navigation graph named in
 * its intent extras, starts it at a given destination with given arguments, and hands its
 * coordinator the activity and the NavController. The top-level helpers drive the main looper
 * until a condition holds, search view trees, record transfer calls and prime Room's change
 * tracking. launch builds the intent and lets the activity settle before returning it.
 */
package com.meltavex.events.feature

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.meltavex.events.R
import com.meltavex.events.base.platform.navigation.Coordinator
import com.meltavex.events.base.platform.navigation.CoordinatorHost
import com.meltavex.events.base.platform.navigation.StartDestination
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Hosts a feature screen in tests as the home activity does: a NavHostFragment on one of the app's
 * graphs, started at the screen's destination with its arguments. HomeFlowCoordinator is not in
 * the build yet, so the coordinator records what the screens send it.
 */
class ScreenHostActivity : AppCompatActivity(), CoordinatorHost<ScreenHostActivity.RecordingCoordinator> {

    /**
     * Accepts every event, returning true, and keeps the events in arrival order for assertions.
     */
    class RecordingCoordinator : Coordinator() {
        val events = mutableListOf<Any>()
        override fun onStart() = StartDestination(0)
        override fun onEvent(event: Any): Boolean {
            events += event
            return true
        }
    }

    override val coordinator = RecordingCoordinator()

    lateinit var navHost: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated by the screen pick up the
        // app's styles.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        navHost = NavHostFragment()
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, navHost)
            .setPrimaryNavigationFragment(navHost)
            .commitNow()
        val navController = navHost.navController
        val graph = navController.navInflater.inflate(intent.getIntExtra(GRAPH, 0))
        // The start destination is replaced before setGraph, so the graph opens at the screen
        // under test.
        graph.setStartDestination(intent.getIntExtra(START, 0))
        // The ARGS bundle becomes the start destination's arguments; a null bundle means there are
        // none.
        navController.setGraph(graph, intent.getBundleExtra(ARGS))
        coordinator.setActivity(this)
        coordinator.setNavController(navController)
    }

    val currentFragment: Fragment?
        get() = navHost.childFragmentManager.primaryNavigationFragment

    companion object {
        private const val GRAPH = "graph"
        private const val START = "start"
        private const val ARGS = "args"

        /**
         * Extras missing from the intent read as 0 in onCreate. The returned activity has been
         * settled for 20 rounds, each advancing the looper by 50 ms and sleeping 20 ms: one second
         * of looper time and about 400 ms of real time.
         */
        fun launch(context: Context, graph: Int, start: Int, args: Bundle? = null): ScreenHostActivity {
            val intent = Intent(context, ScreenHostActivity::class.java)
                .putExtra(GRAPH, graph).putExtra(START, start).putExtra(ARGS, args)
            // Settles a while: a list's first page is written by its mediator, and the reloads
            // that brings finish (Room misses a change made while a source makes its first
            // load), as they have before a user acts.
            return Robolectric.buildActivity(ScreenHostActivity::class.java, intent).setup().get()
                .also { repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) } }
        }
    }
}

/**
 * Runs the main looper until [done] holds, letting background work (network, Room) finish. The
 * looper's clock moves a frame each round, so layout passes (posted for the next frame) run too.
 */
fun waitOnScreen(timeoutMs: Long = 10_000, done: () -> Boolean) {
    // The deadline uses wall-clock time because the looper's clock is moved artificially every
    // round.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        // On timeout the message includes the errors collected by ScreenTestApp when that is the
        // running application, and null otherwise.
        check(System.currentTimeMillis() < end) { "timed out; errors: " + (androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>() as? ScreenTestApp)?.errors }
        // After the frame, idle runs whatever is now due, and the sleep gives background threads
        // time to progress.
        idle()
        Thread.sleep(20)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The views under [root] that show [text]. */
fun View.findText(text: String): List<TextView> = when {
    // Only an exact match of the whole text counts; the search is a depth-first walk in child
    // order.
    this is TextView && this.text.toString() == text -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findText(text) }
    else -> emptyList()
}

fun <T : View> View.findAll(type: Class<T>): List<T> = when {
    // A match stops the descent, so views of the type nested inside a matching ViewGroup are not
    // returned.
    type.isInstance(this) -> listOf(type.cast(this)!!)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findAll(type) }
    else -> emptyList()
}

/**
 * The transfer managers run on WorkManager (files area, not in the build yet); the screens under
 * test only switch their network type, which these record.
 */
class RecordingTransfers : com.meltavex.events.domain.manager.UploadManager, com.meltavex.events.domain.manager.DownloadManager {
    val onlyWifi = mutableListOf<Boolean>()
    /**
     * Each call appends its value, so the list shows the order and number of network-type
     * switches.
     */
    override fun changeNetworkType(onlyWifi: Boolean) { this.onlyWifi += onlyWifi }
    override fun upload(files: List<com.meltavex.events.domain.model.UploadEntity>) = Unit
    override fun upload(file: com.meltavex.events.domain.model.UploadEntity) = Unit
    override fun cancel(ids: List<String>): io.reactivex.Completable = io.reactivex.Completable.complete()
    override fun cancel(id: String): io.reactivex.Completable = io.reactivex.Completable.complete()
    /**
     * never() means no cancellation signal is ever raised for any id.
     */
    override fun cancellationSignal(id: String): io.reactivex.Completable = io.reactivex.Completable.never()
    override fun download(files: List<com.meltavex.events.domain.model.EventFile>) = Unit
    override fun download(file: com.meltavex.events.domain.model.EventFile) = Unit
    override suspend fun cancelAll() = Unit
}

/**
 * A fresh in-memory database sets up its change triggers only when the first observer syncs them,
 * which can race with the first remote page written by a RemoteMediator (a live database has them
 * from the start); an observer registered before the screen opens removes that race.
 */
fun androidx.room.RoomDatabase.trackChanges(vararg tables: String) {
    // The observer does nothing itself; registering it is what makes the tracker set up triggers
    // for these tables.
    invalidationTracker.addObserver(object : androidx.room.InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = Unit
    })
    // A write transaction runs the pending trigger sync before it returns.
    runInTransaction { }
}
