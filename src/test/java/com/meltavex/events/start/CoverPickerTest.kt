/*
 * Checks that choosing a cover from an event's menu sets it on the server. The test seeds one
 * event with two uploaded files and opens the home screen. It picks Change cover from the event's
 * popup menu and waits for the picker dialog. It taps file b, then polls until the events screen
 * is back and the server's event JSON names b as the cover.
 */
package com.meltavex.events.start

import androidx.recyclerview.widget.RecyclerView
import com.meltavex.events.core.platform.R
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.events.platform.ui.fragment.EventsFragment
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragment
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From MainActivity with a session: Change cover in an event's menu opens the cover picker over
 * the events list, with the event's uploaded files; the tapped file becomes the event's cover on
 * the server and the picker closes.
 */
@RunWith(RobolectricTestRunner::class)
class CoverPickerTest {
    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)

        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    @Test
    fun theFileTappedInTheCoverPickerBecomesTheEventsCover() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val eventId = server.addEvent(ann, "Trip")
        server.addFile(eventId, ann, "a.jpg", "image/jpeg", byteArrayOf(1))
        val b = server.addFile(eventId, ann, "b.jpg", "image/jpeg", byteArrayOf(2))
        val session = run.signIn(ann).userSessionId
        val home = run.launch()
        // The events list loads asynchronously, so the event's name must be on screen before its
        // menu button exists.
        run.waitFor { home.window.decorView.texts("Trip").isNotEmpty() }
        run.settle()

        // There is only one event, so the first menu button found is Trip's.
        run.tap(home.findViewById(R.id.item_event_menu_button)!!)
        run.tapInPopup(home.getString(R.string.menu_change_cover))
        run.waitFor { screen(home) is EventFilePickerFragment }
        // The picker is a dialog fragment, so its views live in the dialog's own window, not in
        // the home activity's view tree.
        val picker = (screen(home) as EventFilePickerFragment).requireDialog().window!!.decorView
        val files = picker.findViewById<RecyclerView>(R.id.recycler)!!
        // The row is found by the id of the EventFile it is bound to, so the tap hits b whatever
        // order the files are listed in.
        run.waitFor { row(files) { (it.domainModel as? EventFile)?.id == b } != null }
        run.settle()
        run.tap(row(files) { (it.domainModel as? EventFile)?.id == b }!!)

        // Both conditions must hold in the same poll: the picker has closed, and the server stores
        // b's id as the event's coverFileId.
        run.waitFor { screen(home) is EventsFragment && run.get("/api/users/$ann/events/$eventId", session).contains("\"coverFileId\":\"$b\"") }
    }
}
