/*
 * Checks multi-selection in the files grid. The test seeds three files, long-presses a, then taps
 * b. It checks the title count, that a and b are drawn alike and unlike c, and that no viewer
 * opened. Download is then tapped from the selection bar or its overflow, and the test expects two
 * download work items.
 */
package com.meltavex.events.start

import android.view.View
import androidx.work.WorkManager
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.files.R
import com.meltavex.events.feature.files.platform.manager.DownloadManagerImpl
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * From MainActivity with a session, in an event's grid: a long press on a file starts the
 * selection and a tap adds another (without opening the viewer), both drawn unlike the file left
 * out; Download in the selection's menu
 * hands both files to the downloads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilesSelectionTest {
    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)

        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    @Test
    fun aLongPressAndATapSelectTwoFilesThatAreDownloadedFromTheMenu() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val eventId = server.addEvent(ann, "Trip")
        val a = server.addFile(eventId, ann, "a.jpg", "image/jpeg", byteArrayOf(1))
        val b = server.addFile(eventId, ann, "b.jpg", "image/jpeg", byteArrayOf(2))
        val c = server.addFile(eventId, ann, "c.jpg", "image/jpeg", byteArrayOf(3))
        run.deviceJobs()
        run.signIn(ann)
        val home = run.launch()
        val grid = run.openFiles(home, "Trip")
        // All three tiles must be bound before any is pressed, and settle lets them lay out.
        run.waitFor { files(grid).size == 3 }
        run.settle()

        // A long press on a starts the selection mode.
        run.longPress(row(grid) { (it.domainModel as? EventFile)?.id == a }!!)
        // In selection mode, a tap adds b to the selection instead of opening the viewer.
        run.tap(row(grid) { (it.domainModel as? EventFile)?.id == b }!!)

        // Exactly one view reads "2", the selection count.
        val title = home.window.decorView.texts("2")
        assertEquals(1, title.size)
        // A selected tile is drawn unlike one left out.
        val drawn = AppRun.save(home, File("target/screens"), "files-selection")
        val tile = { id: String -> row(grid) { (it.domainModel as? EventFile)?.id == id }!! }
        // Middle pixels are compared: both selected tiles draw the same, and c, which is left out,
        // draws differently.
        assertEquals(drawn.middleOf(tile(a)), drawn.middleOf(tile(b)))
        assertNotEquals(drawn.middleOf(tile(a)), drawn.middleOf(tile(c)))
        // No activity was started, so neither the press nor the tap opened the viewer.
        assertNull(shadowOf(home).nextStartedActivity)
        // Download stands in the selection bar where there is room, else in its overflow menu.
        val download = home.findViewById<View>(R.id.action_download)
        if (download != null) run.tap(download) else {
            // The overflow button is found by its class's simple name, and there must be exactly
            // one.
            run.tap(home.window.decorView.all<View> { it.javaClass.simpleName == "OverflowMenuButton" }.single())
            run.tapInPopup(home.getString(R.string.menu_download))
        }
        // Each selected file is handed to the downloads as its own work item under the tag, so two
        // are expected.
        val downloads = WorkManager.getInstance(run.app).getWorkInfosByTag(DownloadManagerImpl.WORK_TAG).get()
        assertEquals(2, downloads.size)
    }
}
