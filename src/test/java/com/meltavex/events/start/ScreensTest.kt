/*
 * Walks the signed-in owner through home's tabs, the events list and one event's files screen. It
 * saves a drawing at each step and asserts what a user reads and can reach. Screens are reached
 * only by taps, and the local tap helper settles queued work before each one. Overlap is judged
 * from global visible rectangles, the popup from the window manager's added views, and navigation
 * from the nav controller's current destination. The last step writes an upload list into the
 * saved state handle to reach the out-of-space dialog without the picker.
 */
package com.meltavex.events.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import com.meltavex.events.core.platform.R
import com.meltavex.events.utils.FileData
import com.meltavex.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File

/**
 * Home, the events list (a row and the edit row) and an event's files screen as a user sees and
 * touches them: titles, labels and hints, controls of non-zero size that taps reach.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreensTest {
    companion object {
        private val server = StubServer()

        @JvmStatic @BeforeClass fun serve() = AppRun.serve(server)

        @JvmStatic @AfterClass fun stop() = AppRun.stop(server)
    }

    /**
     * The same output folder that ReadableScreensTest uses.
     */
    private val dir = File("target/screens")

    /**
     * The part of the view visible on screen, in global coordinates; the rectangle stays empty if
     * none of it is visible.
     */
    private fun View.rect() = Rect().also { getGlobalVisibleRect(it) }

    /**
     * Direct children only, in index order.
     */
    private fun ViewGroup.rows() = (0 until childCount).map { getChildAt(it) }

    @Test
    fun homeEventsAndFilesShowLabelledReachableControls() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val eventId = server.addEvent(ann, "Trip")
        val bob = server.addUser("bob@example.com", "Bob", "Ray")
        // The second member and one file give the row's counts and the "2 members" label checked
        // below.
        server.addMember(eventId, bob)
        server.addFile(eventId, bob, "a.jpg", "image/jpeg", byteArrayOf(1))
        run.signIn(ann)
        val home = run.launch()
        // A touch after the app's queued work has run (a held finger would long-press instead).
        fun tap(view: View) = run.settle().also { run.tap(view) }
        val title = { home.findViewById<Toolbar>(R.id.toolbar)!!.title?.toString() }
        val fab = home.findViewById<View>(R.id.floating_action_button)!!

        // Home: each tab's toolbar has its title; the FAB leaves the tabs (and the badge) free.
        assertEquals("Events", title())
        for ((tab, name) in listOf(R.id.home_notifications_item to "Notifications", R.id.home_profile_item to "Profile")) {
            // The FAB's visible area must not overlap a tab's area.
            assertFalse(Rect.intersects(fab.rect(), home.findViewById<View>(tab)!!.rect()))
            tap(home.findViewById(tab)!!)
            AppRun.save(home, dir, name.lowercase())
            assertEquals(name, title())
        }
        tap(home.findViewById(R.id.home_event_list_item)!!)

        // An event's row: labelled counts and a menu button that opens the menu.
        val recycler = home.findViewById<ViewGroup>(R.id.recycler)!!
        // There is one event, so one row means the list has loaded.
        run.waitFor { recycler.childCount == 1 }
        AppRun.save(home, dir, "events")
        val row = recycler.getChildAt(0)
        for (count in listOf(R.id.item_event_photos_count_text_view, R.id.item_event_videos_count_text_view)) {
            // Each count must have a start drawable.
            assertTrue(row.findViewById<TextView>(count)!!.compoundDrawablesRelative[0] != null)
        }
        val menu = row.findViewById<ImageView>(R.id.item_event_menu_button)!!
        assertEquals("More", menu.contentDescription)
        tap(menu)
        // The popup menu opens in its own window; the last view added to the window manager is
        // taken as the popup.
        val popup = Shadow.extract<ShadowWindowManagerImpl>(home.windowManager).views.last()
        assertTrue(ArrayList<View>().also { popup.findViewsWithText(it, "Invite", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        // A Back key down and up closes the popup before the next tap.
        popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        // The add button makes an edit row: a hinted name field, save and cancel told apart.
        tap(fab)
        // The edit row is the row with the name field, found among the rows the FAB leaves.
        val edit = recycler.rows().first { it.findViewById<View>(R.id.item_edit_event_name_text_input_layout) != null }
        AppRun.save(home, dir, "events-edit")
        assertEquals("Event name", edit.findViewById<TextInputLayout>(R.id.item_edit_event_name_text_input_layout)!!.hint)
        val cancel = edit.findViewById<ImageView>(R.id.item_edit_event_delete_button)!!
        // Save is taken to be the sibling directly after cancel.
        val save = (cancel.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(cancel) + 1) as ImageView }
        assertEquals(listOf("Cancel", "Save"), listOf(cancel.contentDescription, save.contentDescription))
        // Different constant states show the two buttons use different images.
        assertNotEquals(cancel.drawable.constantState, save.drawable.constantState)
        tap(cancel)
        // Cancel removes the edit row, leaving only the event row.
        run.waitFor { recycler.rows().size == 1 }

        // The files screen: the event's name, the members and invite controls and the add button show.
        tap(recycler.rows().single())
        AppRun.save(home, dir, "files")
        assertEquals("Trip", home.findViewById<CollapsingToolbarLayout>(R.id.fragment_files_collapsing_toolbar)!!.title)
        val members = home.findViewById<TextView>(R.id.view_files_toolbar_content_members_text_view)!!
        assertEquals("2 members", members.text.toString())
        val invite = home.findViewById<ImageView>(R.id.view_files_toolbar_content_invite_button)!!
        assertEquals("Invite", invite.contentDescription)
        val icon = Bitmap.createBitmap(fab.width, fab.height, Bitmap.Config.ARGB_8888).also { fab.draw(Canvas(it)) }
        // The centre pixel must differ from the pixel 10 px up and left of it, so the FAB draws an
        // icon over its fill.
        assertNotEquals(icon.getPixel(fab.width / 2, fab.height / 2), icon.getPixel(fab.width / 2 - 10, fab.height / 2 - 10))
        val nav = Navigation.findNavController(members)
        // Each control must lead to its destination; Back then returns to files before the next
        // control is tapped.
        for ((control, screen) in listOf(members.id to R.id.membersFragment, invite.id to R.id.shareInviteUrlFragment)) {
            tap(home.findViewById(control)!!)
            assertEquals(screen, nav.currentDestination!!.id)
            (home as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            run.settle()
        }

        // Rename: the edit icon opens the name field; "Save" is the save, the button beside it changes the cover.
        tap(home.findViewById<View>(R.id.view_files_toolbar_content_members_text_view)!!.let {
            (it.parent as ViewGroup).rows().first { v -> v.contentDescription == "Edit" }
        })
        val flipper = home.findViewById<ViewFlipper>(R.id.fragment_files_edit_mode_flipper)!!
        // Child 1 of the flipper is the edit header; saving returns it to child 0.
        assertEquals(1, flipper.displayedChild)
        val name = home.findViewById<EditText>(R.id.fragment_files_event_name_edit_text)!!
        AppRun.save(home, dir, "files-edit")
        assertEquals("Event name", name.hint)
        val header = name.parent as ViewGroup
        // The header must contain exactly one Button, reading "Change cover".
        assertEquals("Change cover", header.rows().filterIsInstance<Button>().single().text.toString())
        name.setText("Trip 2")
        tap(header.rows().first { it.contentDescription == "Save" })
        run.waitFor { flipper.displayedChild == 0 }
        // The title changes only once the rename is saved.
        run.waitFor { home.findViewById<CollapsingToolbarLayout>(R.id.fragment_files_collapsing_toolbar)!!.title == "Trip 2" }

        // A file beyond the owner's free space: the owner is told so and offered the settings.
        nav.currentBackStackEntry!!.savedStateHandle["upload"] =
            listOf(FileData(Uri.parse("content://media/external/video/media/1"), "big.mp4", "video/mp4", StubServer.FREE_QUOTA + 1, 10))
        // The list set just above holds one video that is one byte over the server's free quota,
        // standing in for the picker's result; this waits for a dialog to appear.
        run.waitFor { ShadowDialog.getLatestDialog() != null }
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The message is passed as the assertion text, so a failure shows what the dialog said.
        assertTrue(message, message.contains("not enough free space"))
    }
}
