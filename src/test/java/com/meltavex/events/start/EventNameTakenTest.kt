/*
 * Checks that a taken event name is refused in two places with the same toast. The test seeds two
 * events, then creates a third under the first one's name through the list's button. It removes
 * that draft, opens Trip's files screen, and renames Trip through the header's edit mode. Each
 * save must bring the event-exists toast.
 */
package com.meltavex.events.start

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.events.core.platform.ui.activity.HomeActivity
import com.meltavex.events.feature.events.R
import com.meltavex.events.feature.findAll
import com.meltavex.events.feature.files.R as FilesR
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A name another event has is refused with the "event exists" toast, both for a new event (the
 * list's button) and for a rename (the files screen's edit mode).
 */
@RunWith(RobolectricTestRunner::class)
class EventNameTakenTest {
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() = AppRun.serve(server)

        @JvmStatic
        @AfterClass
        fun stopServer() = AppRun.stop(server)
    }

    @Test
    fun aTakenNameGetsTheEventExistsToastOnCreateAndOnRename() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        server.addEvent(ann, "Garage Sale")
        server.addEvent(ann, "Trip")
        run.signIn(ann)
        val home = run.launch() as HomeActivity
        val list = home.findViewById<RecyclerView>(R.id.recycler)!!
        // Both seeded events must be bound before the new draft row is added, so the draft can be
        // told apart later.
        run.waitFor { list.childCount == 2 }
        val exists = run.app.getString(R.string.event_exists)

        // Create: the button adds an event in edit mode at the top; saved under the taken name.
        run.tap(home.fab)
        run.waitFor { list.findAll(EditText::class.java).isNotEmpty() }
        // The new event is added at the top, so the list's first child wraps the draft's editable
        // row.
        val row = (list.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        row.findAll(EditText::class.java).single().setText("Garage Sale")
        // Among the row's direct ImageButtons, the save button is the only one that is not the
        // delete button.
        run.tap((0 until row.childCount).map(row::getChildAt).filterIsInstance<ImageButton>()
            .single { it.id != R.id.item_edit_event_delete_button })
        run.waitFor { ShadowToast.getTextOfLatestToast() == exists }

        // Rename: the new event dropped, the files screen of "Trip", its edit mode, saved under the
        // taken name.
        run.tap(row.findViewById(R.id.item_edit_event_delete_button)!!)
        // The draft is gone once no EditText is left and only the two seeded rows remain.
        run.waitFor { list.findAll(EditText::class.java).isEmpty() && list.childCount == 2 }
        // The toast is cleared so the second wait cannot pass on the toast from the create step.
        ShadowToast.reset()
        // An exact text match, so only the event row titled Trip is tapped.
        run.tap(list.findAll(TextView::class.java).single { it.text.toString() == "Trip" })
        run.waitFor { home.findViewById<View>(FilesR.id.fragment_files_edit_mode_flipper)?.isShown == true }
        val flipper = home.findViewById<ViewGroup>(FilesR.id.fragment_files_edit_mode_flipper)!!
        // The header's edit icon, then its save icon (the second icon of edit mode).
        fun header(mode: Int) = (flipper.getChildAt(mode) as ViewGroup).getChildAt(0) as ViewGroup
        run.tap(header(0).getChildAt(1))
        run.settle()
        home.findViewById<EditText>(FilesR.id.fragment_files_event_name_edit_text)!!.setText("Garage Sale")
        // After the edit icon is tapped, the flipper shows the edit page, whose header holds the
        // save icon.
        run.tap(header(1).getChildAt(3))
        run.waitFor { ShadowToast.getTextOfLatestToast() == exists }
    }
}
