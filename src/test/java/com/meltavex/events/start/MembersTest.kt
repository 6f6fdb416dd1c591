/*
 * Runs the app end to end against a local server. The owner has an event with one other member,
 * opens the members screen from the files header, and removes that member through the row's dialog
 * and its confirmation. It then reads the members list straight from the server over HTTP. The
 * server sits in the companion for the whole class, started before and stopped after, and each
 * test builds its own run on it.
 */
package com.meltavex.events.start

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.meltavex.events.core.platform.R
import com.meltavex.events.feature.users.member.platform.ui.fragment.MembersFragment
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * From MainActivity with a session, in an event's files: the members list shows the event's
 * members; the owner taps one, removes them and confirms, and the member is gone on the server.
 */
@RunWith(RobolectricTestRunner::class)
class MembersTest {
    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)

        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    @Test
    fun theMembersListShowsTheMembersAndTheOwnerRemovesOne() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val bob = server.addUser("bob@example.com", "Bob", "Ray")
        val eventId = server.addEvent(ann, "Trip")
        server.addMember(eventId, bob)
        // The session value from sign-in is sent as the cookie of the direct GETs at the end,
        // which check the server rather than the screen.
        val session = run.signIn(ann).userSessionId
        val home = run.launch()
        run.openFiles(home, "Trip")

        // The "2 members" line of the files header.
        val membersLine = home.findViewById<View>(R.id.view_files_toolbar_content_members_text_view)!!
        run.waitFor { membersLine.isShown }
        run.tap(membersLine)
        run.waitFor { screen(home) is MembersFragment }
        val list = screen(home)!!.requireView()
        run.waitFor { list.texts("Ann Lee").isNotEmpty() && list.texts("Bob Ray").isNotEmpty() }
        // Lets queued work finish so the tap lands on the list as loaded.
        run.settle()

        run.tap(list.texts("Bob Ray").single())
        run.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.fragment_member_delete_button)!!)
        // The confirmation is a separate dialog, so the safe cast waits until the latest dialog is
        // a showing AlertDialog.
        run.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        run.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

        // Removal is asynchronous, so the server is polled until the removed member's id is gone;
        // the owner's id must still be there.
        run.waitFor { !run.get("/api/users/$ann/events/$eventId/members", session).contains(bob) }
        assertTrue(run.get("/api/users/$ann/events/$eventId/members", session).contains(ann))
    }
}
