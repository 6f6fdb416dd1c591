/*
 * Checks that a scanned invite QR joins an event. Ann owns the event and gets its invite link, and
 * Bob signs in. The test opens the scanner from the events screen and shows the camera a frame
 * with the link encoded as a QR code. It expects the scanner to finish, passes its result back to
 * the home screen, and waits until the joined event's files are shown.
 */
package com.meltavex.events.start

import android.Manifest
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.meltavex.events.core.platform.R
import com.meltavex.events.core.platform.ui.activity.HomeActivity
import com.meltavex.events.qrcode_scanner.camera.CameraSource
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
 * "Join by QR code" on the events screen, the camera shown a QR of the invite link the server gave
 * the event's owner: the event is joined and its files screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class InviteQrJoinTest {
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
    fun aQrOfTheInviteLinkJoinsTheEvent() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val bob = server.addUser("bob@example.com", "Bob", "Ray")
        val eventId = server.addEvent(ann, "Party")
        // The link is issued for the owner, while the user who scans it is the other user, Bob.
        val link = run.inviteLink(ann, eventId)
        run.signIn(bob)
        val home = run.launch() as HomeActivity
        // Camera permission is granted before the scanner is opened from the action.
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)

        run.tap(home.findViewById<View>(R.id.action_generate_link)!!)
        val scanner = run.follow(home)
        // deliverFrame returns true only when the frame is accepted, and the assertion requires
        // that.
        assertTrue(showToCamera(link))
        assertTrue(scanner.isFinishing)
        // The scanner's result has to be handed to the home activity by hand for the join to go
        // ahead.
        run.deliverResult(scanner, home)

        run.waitFor { run.shownEvent(home) != null }
        // The shown event must be exactly the event the link was issued for.
        assertEquals(eventId, run.shownEvent(home))
    }

    /** The camera sees a QR code holding [text], as NV21 data. */
    private fun showToCamera(text: String): Boolean {
        // A 240 × 240 frame is the frame the QR is drawn into.
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // NV21 stores 240 × 240 = 57,600 luma bytes followed by interleaved chroma of half that,
        // 86,400 bytes in all. Filling everything with 128 leaves the chroma neutral, so the image
        // is grey.
        val frame = ByteArray(size * size * 3 / 2) { 128.toByte() }
        // Only the luma plane is written, with a dark module as 0 and a light one as 255. The bit
        // matrix is indexed column first, matrix[x, y].
        for (y in 0 until size) for (x in 0 until size) frame[y * size + x] = if (matrix[x, y]) 0 else 255.toByte()
        return CameraSource.deliverFrame(frame, size, size)
    }
}
