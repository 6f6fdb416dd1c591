/*
 * Walks one signed-in session through several screens, saving a drawing of each and checking it by
 * its views and pixels. Graphics are drawn natively, so pixel reads reflect real drawing. Each
 * step starts where the last left the home activity: profile, support in its own activity, manage
 * quota and back, then the event's members and invite. Before the contacts chooser it adds a
 * feature provider, grants the contacts permission and registers the Contacts provider. It then
 * creates a share URL through the app's file service and opens it as a view intent. Contacts
 * answers every query with the same two rows.
 */
package com.meltavex.events.start

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.meltavex.core_feature_toggling.Feature
import com.meltavex.core_feature_toggling.FeatureFlag
import com.meltavex.core_feature_toggling.FeatureProvider
import com.meltavex.core_feature_toggling.RuntimeBehavior
import com.meltavex.events.EventsApplication
import com.meltavex.events.core.platform.R
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import com.meltavex.purchase.platform.ui.fragment.ManageQuotaFragment
import com.meltavex.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The screens a user reads, from MainActivity with a session, each drawn and saved under
 * target/screens: profile (the cellular switch says what it does), contact support ("From" above
 * the sender, the subject's hint, the logs box's label, the buttons on screen), members (the invite
 * entry has text), the share invite (a QR code ZXing reads from the screen), invite contacts (a
 * checked box is drawn unlike an unchecked one) and a share link's preview grid (its tile shows the
 * photo), and manage quota (its up button is no filled square). The picker's thumbnails are checked
 * in FilesPickerFragmentTest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadableScreensTest {
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() = AppRun.serve(server)

        @JvmStatic
        @AfterClass
        fun stopServer() = AppRun.stop(server)
    }

    /**
     * A path relative to the working directory; ScreensTest writes to the same folder.
     */
    private val out = File("target/screens")

    @Test
    fun eachScreenShowsItsControlsLabelledAndToldApart() {
        val run = AppRun(server)
        val ann = server.addUser("ann@example.com", "Ann", "Lee")
        val eventId = server.addEvent(ann, "Trip")
        // A solid red PNG, so the share preview check at the end can count exactly red pixels.
        server.addFile(eventId, ann, "a.png", "image/png", square(Color.RED))
        // The sign-in's result is kept because its share expiration is set later, before the share
        // URL is created.
        val prefs = run.signIn(ann)
        val home = run.launch()

        run.tap(home.findViewById(R.id.home_profile_item)!!)
        AppRun.save(home, out, "profile")
        assertLabelled(home.findViewById<CompoundButton>(R.id.fragment_profile_use_cellular_data_switch)!!)
        val divider = home.findViewById<ImageView>(R.id.fragment_profile_full_name_divider_image_view)!!
        // Drawn as a line means a drawable is set, the view is one or two pixels tall, and it is
        // wider than tall.
        assertTrue("divider not drawn as a line", divider.drawable != null && divider.height in 1..2 && divider.width > divider.height)

        run.tap(home.findViewById(R.id.fragment_profile_contact_support)!!)
        // Contact support opens in a new activity; follow returns it, so its views are looked up
        // there and not in home.
        val support = run.follow(home)
        AppRun.save(support, out, "support")
        val from = support.findViewById<TextView>(R.id.fragment_contact_support_from)!!
        // The bottom of "From" must be at or above the top of the sender's name.
        assertTrue(from.bottom <= support.findViewById<View>(R.id.fragment_contact_support_user_name)!!.top)
        assertTrue(support.findViewById<TextInputLayout>(R.id.fragment_contact_support_subject_layout)!!.hint!!.isNotBlank())
        assertLabelled(support.findViewById<CompoundButton>(R.id.fragment_contact_support_add_log_check_box)!!)
        for (button in listOf(R.id.fragment_contact_support_btn_attachment, R.id.fragment_contact_support_btn_send)) {
            assertLabelled(support.findViewById<TextView>(button)!!)
        }

        // Manage quota (Upgrade on the profile tab): its up button draws a word, not a filled square.
        run.tap(run.reveal(home.findViewById(R.id.fragment_profile_upgrade_button)!!))
        // Waits for the quota screen to be the navigation host's last fragment, then settles
        // before drawing.
        run.waitFor { screen(home) is ManageQuotaFragment }
        run.settle()
        val quota = AppRun.save(home, out, "manage-quota")
        // Reads the top-left square whose side is 48 dp in pixels; the bitmap's density is in dots
        // per inch. For example, at 320 dpi the side is 96 px, so 9216 pixels are read.
        val upButton = (48 * quota.density / 160).let { size -> IntArray(size * size).also { quota.getPixels(it, 0, size, 0, 0, size, size) } }
        val dark = upButton.count { Color.luminance(it) < 0.5f }
        // Needs at least one dark pixel but fewer than a fifth of the square. A blank corner gives
        // 0 and a filled square far more; with 9216 pixels the bound is 1843.
        assertTrue("up button drawn as $dark dark pixels", dark in 1 until upButton.size / 5)
        (home as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        run.settle()

        run.tap(home.findViewById(R.id.home_event_list_item)!!)
        val events = home.findViewById<RecyclerView>(R.id.recycler)!!
        run.waitFor { events.findViewHolderForAdapterPosition(0) != null }
        // The event's row is the first, and only, row; tapping it opens its files.
        run.tap(events.findViewHolderForAdapterPosition(0)!!.itemView)
        run.tap(home.findViewById(R.id.view_files_toolbar_content_members_text_view)!!)
        run.settle()
        AppRun.save(home, out, "members")
        val invite = home.findViewById<TextView>(R.id.fragment_members_invite_text_view)!!
        assertLabelled(invite)
        run.tap(invite)
        // As a phone's camera sees the screen: at half its resolution.
        val qr = AppRun.save(home, out, "invite").let { Bitmap.createScaledBitmap(it, it.width / 2, it.height / 2, true) }
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // ZXing decodes from luminance. The ARGB pixels feed RGBLuminanceSource, HybridBinarizer
        // turns them black and white, and decode throws if no code is found, which fails the test.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        // The decoded text must equal the link shown beside the code.
        assertEquals(home.findViewById<TextView>(R.id.fragment_share_invite_link_link_text_view)!!.text.toString(), read)

        // The app's own chooser (Remote Config's CUSTOM_INVITE_DIALOG) offers "Invite contacts".
        val chooser = object : FeatureProvider {
            // Cleared in the finally below, so the provider stops claiming the flag once the
            // chooser has been used; it stays registered.
            var on = true
            override val priority = 0
            // While on, it claims only CUSTOM_INVITE_DIALOG, and isEnabled answers true for
            // whatever it claims.
            override fun supports(feature: Feature) = on && feature == FeatureFlag.CUSTOM_INVITE_DIALOG
            override fun isEnabled(feature: Feature) = true
        }
        RuntimeBehavior.addProvider(chooser)
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registers Contacts under the contacts authority so the app's contact queries reach it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        try {
            // The label may show more than once; the first shown match is tapped.
            run.tap(home.window.decorView.texts(home.getString(R.string.share_users_extra)).first())
            run.tap(ShadowDialog.getLatestDialog().window!!.decorView.texts(home.getString(R.string.mac_invite_contacts_button_label)).first())
        } finally {
            chooser.on = false
        }
        val contacts = run.follow(home)
        val list = contacts.findViewById<RecyclerView>(R.id.contact_list)!!
        // Contacts always gives two rows, so the list is ready once both are laid out.
        run.waitFor { list.childCount == 2 }
        run.tap(list.getChildAt(0))
        val drawn = AppRun.save(contacts, out, "contacts")
        // Row 0 was tapped, so it should be the checked one and row 1 the unchecked one.
        val (checked, unchecked) = (0..1).map { list.getChildAt(it).findViewById<CompoundButton>(R.id.item_contact_selection_check_box)!! }
        assertTrue(checked.isChecked && !unchecked.isChecked)
        // The middle pixel of each box must differ, so the checked state shows in the drawing and
        // not only in the flag.
        assertNotEquals(drawn.middleOf(checked), drawn.middleOf(unchecked))

        // A share link of the event, opened as the system opens it: the grid's tile shows the photo.
        val url = runBlocking { FileService(EventsApplication.instance.applicationComponent.retrofit(), run.app, prefs.apply { shareExpiration = 60_000L }).createShareUrl(eventId) }
        // Only the last path segment of the returned URL is kept and placed under a fixed host and
        // path, so the intent resolves to whichever activity the app declares for it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shares.example/na-api/shares/${url.substringAfterLast("/")}"))
        // resolveActivity finds the handling activity, and setting its class name makes the intent
        // explicit for run.open.
        val preview = run.open(link.setClassName(run.app, run.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
        run.settle()
        val grid = AppRun.save(preview, out, "share-preview")
        // Any exactly red pixel means the photo was drawn in a tile.
        assertTrue(grid.count(Color.RED) > 0)
    }

    /**
     * Fails with the view's resource entry name if its text is blank, it is not shown, or it has
     * zero width or height.
     */
    private fun assertLabelled(view: TextView) =
        assertTrue("${view.resources.getResourceEntryName(view.id)} unlabelled or not on screen",
            view.text.isNotBlank() && view.isShown && view.width > 0 && view.height > 0)

    /**
     * Counts exact ARGB matches only, so blended edge pixels are not counted.
     */
    private fun Bitmap.count(color: Int): Int =
        IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }.count { it == color }
}

/** The device's contacts (a stand-in for its contacts provider): two people with a phone number each. */
class Contacts : ContentProvider() {
    override fun onCreate() = true
    /**
     * Ignores the uri, selection and order, so every query gets the same two rows. Values are
     * added as id, name, number, so they match the columns only when the projection asks for three
     * columns in that order.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        MatrixCursor(projection).apply { addRow(arrayOf<Any>(1L, "Cat Poe", "555 0101")); addRow(arrayOf<Any>(2L, "Dan Ito", "555 0102")) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
