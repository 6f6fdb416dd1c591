/*
 * Drives the viewer's comments by touch from a signed-in launch. It opens the event's files, taps
 * the photo and follows into ViewerActivity, then works on its binding. A comments lambda reads
 * the server's stored comment bodies, so each step is checked both on screen and on the server.
 * rowOf finds a comment row by its text among the recycler's direct children. Each step relies on
 * the last: the field keeps the '@' mention, and the edited comment is the one deleted.
 */
package com.meltavex.events.start

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.files_viewer.R
import com.meltavex.events.feature.files_viewer.platform.ui.activity.ViewerActivity
import com.meltavex.stubserver.StubServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * From MainActivity with a session: a photo tapped in the event's grid opens in the viewer, whose
 * comment field and send button sit below the photo and take touches. An empty comment is
 * refused; the first comment opens the comments panel, and a second one, with a member picked from
 * the '@' popup, is listed beside it while the panel is open; the panel is closed and opened again
 * by its buttons; the comment is edited and deleted from its row's menu.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerCommentsTest {
    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)

        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    @Test
    fun aCommentWithAMentionIsSentEditedAndDeletedByTouch() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val bob = server.addUser("bob@example.com", "Bob", "Ray")
        val eventId = server.addEvent(ann, "Trip")
        server.addMember(eventId, bob)
        val photo = server.addFile(eventId, ann, "a.png", "image/png", square(Color.rgb(46, 125, 50)))
        val session = run.signIn(ann).userSessionId!!
        // Fetches the user's comments for the photo with the session cookie. The answer is an
        // object keyed by item id, and a missing array yields an empty list.
        val comments = {
            JSONObject(run.get("/api/users/$ann/comments?itemId=$photo", session)).optJSONArray(photo)
                ?.let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("body") } }.orEmpty()
        }
        val home = run.launch()
        val grid = run.openFiles(home, "Trip")
        run.waitFor { files(grid).size == 1 }
        // Taps the grid row whose model is the EventFile with the photo's id.
        run.tap(row(grid) { (it.domainModel as? EventFile)?.id == photo }!!)
        val viewer = run.follow(home) as ViewerActivity
        // Waits for the pager's single page and the toolbar title before touching the field.
        run.waitFor { viewer.viewerAdapter.itemCount == 1 && viewer.supportActionBar?.title != null }
        run.settle()
        val b = viewer.binding
        val field = b.activityViewerAddComment.message
        val send = b.activityViewerAddComment.viewAddCommentSendButton

        // The field and send button are not under the photo: touches reach them, not the pager
        // (whose touch would toggle full screen).
        run.tap(field)
        assertTrue(field.hasFocus())
        // The tap reached the field, not the pager, so full screen is still off.
        assertEquals(false, viewer.viewerViewModel.isFullScreen.value)
        run.tap(send)
        // An empty comment shows this toast and sends nothing: the server list stays empty.
        assertEquals(viewer.getString(R.string.please_enter_comment), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), comments())
        AppRun.save(viewer, File("target/screens"), "viewer")

        // The first comment opens the panel with its row.
        field.append("First one")
        run.tap(send)
        run.waitFor { comments() == listOf("First one") }
        val panel = b.activityViewerCommentsLayout
        run.waitFor { panel.isShown && b.commentsRecycler.childCount == 1 }

        // With the panel open, '@' opens the event's members; the one tapped is mentioned.
        run.tap(field)
        // append keeps the cursor at the end, so '@' is the last typed character, which opens the
        // members popup.
        field.append("Nice @") // typed: the cursor follows
        run.waitFor { shadowOf(run.app).latestPopupWindow?.contentView?.texts("Bob Ray")?.isNotEmpty() == true }
        // The members are listed on the screen, not below its bottom edge under the field.
        val members = shadowOf(run.app).latestPopupWindow.contentView
        val at = IntArray(2).also { members.getLocationOnScreen(it) }
        // The popup's top plus its height must not pass the bottom of the window's decor view.
        assertTrue("members drawn at ${at[1]}", at[1] + members.height <= viewer.window.decorView.height)
        run.tapInPopup("Bob Ray")
        // Picking the member replaces the '@' with the name followed by a space.
        assertEquals("Nice @Bob Ray ", field.text.toString())
        run.tap(send)

        // Both comments are listed, each row as wide as the list, with its text, while the panel
        // stays open.
        val rowOf = { text: String -> b.commentsRecycler.all<View> { it.parent == b.commentsRecycler && it.texts(text).isNotEmpty() } }
        run.waitFor { rowOf("Nice @Bob Ray ").isNotEmpty() }
        AppRun.save(viewer, File("target/screens"), "viewer-second-comment")
        for (text in listOf("Nice @Bob Ray ", "First one")) {
            // A width above zero shows the text was laid out and not collapsed.
            assertTrue(text, rowOf(text).single().texts(text).single().width > 0)
        }
        // The server stores the mention as markup with bob's id, while the row shows his name.
        run.waitFor { comments().toSet() == setOf("First one", "Nice <mention>$bob</mention> ") }

        // The panel's close and show buttons hide and show it.
        run.tap(b.activityViewerCloseCommentsButton)
        assertEquals(View.GONE, panel.visibility)
        run.tap(b.activityViewerShowCommentsButton)
        run.waitFor { panel.isShown && b.commentsRecycler.childCount == 2 }
        assertFalse(b.activityViewerEmptyCommentTextView.isShown)
        val menu = rowOf("Nice @Bob Ray ").single().findViewById<View>(R.id.item_comment_delete_image_view)!!
        // Content descriptions of the four icon buttons, in this order.
        assertEquals(listOf("Send", "Comments", "Close", "More"), listOf(send, b.activityViewerShowCommentsButton,
            b.activityViewerCloseCommentsButton, menu).map { it.contentDescription })
        AppRun.save(viewer, File("target/screens"), "viewer-comments")

        // Edit: the row's menu puts the comment into the field; the changed text is saved and drawn.
        run.tap(menu)
        run.tapInPopup("Edit")
        // Edit loads the comment's displayed text back into the field.
        run.waitFor { field.text.toString() == "Nice @Bob Ray " }
        field.setText("Lovely")
        run.tap(send)
        run.waitFor { comments().toSet() == setOf("First one", "Lovely") }
        run.waitFor { rowOf("Lovely").isNotEmpty() }
        assertTrue(rowOf("Lovely").single().texts("Lovely").single().width > 0)

        // Delete: the row's menu asks first.
        run.tap(rowOf("Lovely").single().findViewById(R.id.item_comment_delete_image_view)!!)
        run.tapInPopup("Delete")
        // Delete only happens after the confirmation dialog's positive button.
        run.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        run.waitFor { comments() == listOf("First one") }
    }
}
