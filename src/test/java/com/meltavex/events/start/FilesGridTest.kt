/*
 * Checks an event's files grid and the viewer it opens. The test seeds an event with two files,
 * opens it from the list, and waits for a day header plus both file tiles. It checks the file
 * names and that the header spans the grid. A tap on b must start the viewer activity with b's id.
 */
package com.meltavex.events.start

import com.meltavex.events.base.platform.ui.item.HeaderAdapterItem
import com.meltavex.events.domain.model.EventFile
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From MainActivity with a session: a tap on an event in the list opens its files, shown in the
 * grid under their day's header (across both columns), and a tap on a file opens it in the viewer.
 */
@RunWith(RobolectricTestRunner::class)
class FilesGridTest {
    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)

        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    @Test
    fun anEventsGridShowsItsFilesAndATappedFileOpensInTheViewer() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val eventId = server.addEvent(ann, "Trip")
        server.addFile(eventId, ann, "a.jpg", "image/jpeg", byteArrayOf(1))
        val b = server.addFile(eventId, ann, "b.jpg", "image/jpeg", byteArrayOf(2))
        run.signIn(ann)
        val home = run.launch()

        // openFiles taps the named event and returns the grid of its files screen.
        val grid = run.openFiles(home, "Trip")
        run.waitFor { row(grid) { it is HeaderAdapterItem } != null && files(grid).size == 2 }
        // The names are compared as sets, so the order of the tiles doesn't matter.
        assertEquals(setOf("a.jpg", "b.jpg"), files(grid).map { (it.domainModel as EventFile).name }.toSet())
        // The day's header spans the grid's width (both columns).
        assertTrue(row(grid) { it is HeaderAdapterItem }!!.width > grid.width * 3 / 4)

        run.tap(row(grid) { (it.domainModel as? EventFile)?.id == b }!!)
        // Robolectric records the started intent instead of launching the activity, so the
        // intent's target and extras can be checked directly.
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals("com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity", viewer.component!!.className)
        // The viewer is told which file to show through the fileId extra, which must equal b's id.
        assertEquals(b, viewer.extras!!.getString("fileId"))
    }
}
