/*
 * Checks the storage-quota refusal on upload. A single gallery video reports a size one byte over
 * the server's free quota. Picking it from the event's grid must show an AlertDialog with the
 * event-owner message. The server's file list for the event must not contain the video.
 */
package com.meltavex.events.start

import android.Manifest
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.meltavex.events.core.platform.R
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From MainActivity with a session, in an event's grid: a video picked in the files picker that is
 * larger than the owner's free space brings the not-enough-space dialog, and nothing is uploaded.
 */
@RunWith(RobolectricTestRunner::class)
class FilesNotEnoughSpaceTest {
    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)

        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    @Test
    fun aPickedFileBeyondTheOwnersFreeSpaceBringsTheDialog() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val eventId = server.addEvent(ann, "Trip")
        // The content is one byte, but the reported size is FREE_QUOTA + 1, so the refusal rests
        // on the size the gallery reports and not on the bytes read.
        Gallery.items = listOf(Gallery.Item(9, "big.mp4", "video/mp4", byteArrayOf(1), size = StubServer.FREE_QUOTA + 1))
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val session = run.signIn(ann).userSessionId
        val home = run.launch()
        run.openFiles(home, "Trip")

        // The floating action button on the files screen opens the picker over the gallery.
        run.tap(home.findViewById(R.id.floating_action_button)!!)
        run.pick(home, "big.mp4")

        // Only an AlertDialog that is showing counts, so other dialogs don't end the wait.
        run.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals(home.getString(R.string.event_owner_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The file list is read after the dialog appears and must not name the video.
        assertFalse(run.get("/api/users/$ann/events/$eventId/files", session).contains("big.mp4"))
    }
}
