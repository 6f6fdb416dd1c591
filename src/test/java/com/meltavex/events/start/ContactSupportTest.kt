/*
 * Follows a full contact-support send, from the profile tab to the message stored on the server.
 * Three gallery photos are picked and shown as rows, and one row is removed. The remaining rows
 * are checked as drawn and labelled. The log checkbox is ticked, and the form is sent. The stored
 * attachment is then unzipped to prove that only the two kept files and one log entry were sent.
 */
package com.meltavex.events.start

import android.Manifest
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.logger.FileTree
import com.meltavex.events.core.platform.R
import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import timber.log.Timber
import java.util.zip.ZipInputStream

/**
 * From MainActivity with a session: Contact support on the profile tab opens its screen; "Add
 * attachment" opens the files picker over the device's gallery, the picked files show as rows, and
 * the message reaches support
 * with the two tapped files left of three and the app's log zipped together.
 */
@RunWith(RobolectricTestRunner::class)
class ContactSupportTest {
    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)

        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    @Test
    fun aMessageWithTwoPickedFilesAndTheLogReachesSupportZipped() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        // Each photo has its own id and its own text content, so each zip entry can later be
        // matched to the photo it came from.
        Gallery.items = listOf(Gallery.Item(7, "a.jpg", "image/jpeg", "first".toByteArray()),
            Gallery.Item(8, "b.jpg", "image/jpeg", "second".toByteArray()), Gallery.Item(9, "c.jpg", "image/jpeg", "third".toByteArray()))
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        run.signIn(ann)
        val home = run.launch()
        run.tap(home.findViewById(R.id.home_profile_item)!!)
        run.tap(run.reveal(home.findViewById(R.id.fragment_profile_contact_support)!!))
        val support = run.follow(home)
        assertTrue(support is ContactSupportActivity)
        // This log line is written before the send, so it has to turn up in the zipped log entry
        // checked at the end.
        Timber.i("upload failed")

        run.tap(support.findViewById(R.id.fragment_contact_support_btn_attachment)!!)
        run.pick(support, "a.jpg", "b.jpg", "c.jpg")
        val attachments = support.findViewById<RecyclerView>(R.id.recycler)!!
        // All three picked files must be bound as rows before one of them is removed.
        run.waitFor { attachments.adapter?.itemCount == 3 }
        // The files picked together have their own ids, so removing one row removes that file only
        // (the list is scrolled to that row first, as a user's swipe does).
        attachments.scrollToPosition(2)
        run.settle()
        // Only direct children of the list count as rows, and single() fails if c.jpg's name
        // appears in no row or in more than one row.
        run.tap(attachments.all<View> { it.parent == attachments && it.texts("c.jpg").isNotEmpty() }.single()
            .findViewById(R.id.fragment_contact_support_attachment_remove)!!)
        // Two items left proves the remove button dropped one file, not the whole batch picked
        // with it.
        run.waitFor { attachments.adapter!!.itemCount == 2 }
        attachments.scrollToPosition(0)
        run.settle()
        // Each attachment is a row drawn on screen, with its name and a labelled remove button.
        assertEquals(2, attachments.childCount)
        for (name in listOf("a.jpg", "b.jpg")) {
            val row = attachments.all<View> { it.parent == attachments && it.texts(name).isNotEmpty() }.single()
            val remove = row.findViewById<View>(R.id.fragment_contact_support_attachment_remove)!!
            // The file name is the assertion message, so a failure names the row. isShown and a
            // non-zero height mean the row and its button are actually laid out, and a non-blank
            // content description means the button is labelled.
            assertTrue(name, row.isShown && row.height > 0 && remove.isShown && remove.height > 0 && remove.contentDescription.isNotBlank())
        }
        // Ticking this box is what adds the app's log to the attachment as an entry whose name
        // starts with "log-".
        run.tap(support.findViewById<CheckBox>(R.id.fragment_contact_support_add_log_check_box)!!)
        support.findViewById<EditText>(R.id.fragment_contact_support_subject)!!.setText("Uploads")
        support.findViewById<EditText>(R.id.fragment_contact_support_message)!!.setText("They stop at 90 %")
        val send = support.findViewById<TextView>(R.id.fragment_contact_support_btn_send)!!
        run.waitFor { send.isEnabled }
        run.tap(send)

        // A successful send closes the screen, so isFinishing marks the end of the upload before
        // the server is read.
        run.waitFor { support.isFinishing }
        assertEquals(support.getString(R.string.contact_support_sent_successfully), ShadowToast.getTextOfLatestToast())
        val message = server.supportMessages().single()
        assertEquals(listOf("Uploads", "They stop at 90 %"), listOf(message.subject(), message.text()))
        // generateSequence stops when nextEntry returns null, so every entry's name is mapped to
        // its bytes read as text.
        val entries = ZipInputStream(message.attachment().inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes().decodeToString() }
        }
        // Log entries are filtered out, so the map must hold exactly the two kept photos; c.jpg
        // being absent proves the removal reached the upload.
        assertEquals(mapOf("a.jpg" to "first", "b.jpg" to "second"), entries.filterKeys { !it.startsWith("log-") })
        // There must be exactly one log entry, and it must contain the line logged before the
        // send.
        assertTrue(entries.filterKeys { it.startsWith("log-") }.values.single().contains("upload failed"))
    }
}
