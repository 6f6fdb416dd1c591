/*
 * Checks that contact support refuses an attachment over its size limit. The test seeds one
 * oversized video in the gallery, reaches the contact support screen from the profile tab, and
 * picks the video. It fills subject and message and taps Send once the button is enabled. It then
 * expects the size-error toast, no message on the server and the screen still open.
 */
package com.meltavex.events.start

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.meltavex.events.R
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Random

/**
 * From MainActivity with a session, on contact support: a picked attachment over 15 MB is not
 * sent; the screen says why and stays open.
 */
@RunWith(RobolectricTestRunner::class)
class ContactSupportLimitTest {
    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)

        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    @Test
    fun anAttachmentOverFifteenMegabytesIsNotSent() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        // The content is 16 × 1024 × 1024 = 16,777,216 bytes, one megabyte over the 15 MB limit.
        // The fixed seed 7 makes every run produce the same bytes.
        Gallery.items = listOf(Gallery.Item(7, "video.mp4", "video/mp4", ByteArray(16 * 1024 * 1024).also { Random(7).nextBytes(it) }))
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        run.signIn(ann)
        val home = run.launch()
        run.tap(home.findViewById(R.id.home_profile_item)!!)
        run.tap(run.reveal(home.findViewById(R.id.fragment_profile_contact_support)!!))
        // The support screen is a separate activity, so it is reached by following the one the
        // home screen started.
        val support = run.follow(home)

        run.tap(support.findViewById(R.id.fragment_contact_support_btn_attachment)!!)
        run.pick(support, "video.mp4")
        support.findViewById<EditText>(R.id.fragment_contact_support_subject)!!.setText("Uploads")
        support.findViewById<EditText>(R.id.fragment_contact_support_message)!!.setText("They stop at 90 %")
        val send = support.findViewById<TextView>(R.id.fragment_contact_support_btn_send)!!
        // Send is enabled only after the form is ready, so the tap waits for it; a tap on a
        // disabled button would prove nothing about the size check.
        run.waitFor { send.isEnabled }
        run.tap(send)

        // The refusal shows only as a toast, so the test waits for the latest toast to match the
        // error string.
        run.waitFor { ShadowToast.getTextOfLatestToast() == support.getString(R.string.error_attachment_max_size_exceeded) }
        // No message reached the server, and the activity is not finishing, so the user can change
        // the attachment.
        assertTrue(server.supportMessages().isEmpty())
        assertFalse(support.isFinishing)
    }
}
