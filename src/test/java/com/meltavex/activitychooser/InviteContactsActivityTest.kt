/*
 * Runs InviteContactsActivity under Robolectric against a contacts provider registered in setUp,
 * with read permission granted. Each test launches the activity and drains the main looper. It
 * then clicks rows and the send button and checks the started intent or the toast.
 */
package com.meltavex.activitychooser

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Gives an 800dp-high screen. The test clicks view holders by adapter position, and a holder
 * exists only for a row that has been laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class InviteContactsActivityTest {

    /** The device's contacts: two phone numbers. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets the same two rows, whatever its uri, selection or order. The cursor's
         * columns are the caller's projection, and values are placed by position as id, name and
         * number. A projection that is not three columns long makes addRow throw.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(arrayOf<Any>(1L, "Ann Lee", "5550001"))
                addRow(arrayOf<Any>(2L, "Bob Ray", "5550002"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?,
                            selectionArgs: Array<out String>?) = 0
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // Registers the provider under the system contacts authority, so queries the activity
        // sends there reach it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    private fun launch(): InviteContactsActivity {
        val intent = Intent(app, InviteContactsActivity::class.java)
            .putExtra("shareText", LINK)
            .putExtra("toolbarTitle", "Invite")
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs the tasks posted during that, before any assertion.
        val activity = Robolectric.buildActivity(InviteContactsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun sendsOneSmsWithTheLinkToTheChosenContacts() {
        val activity = launch()
        val list = activity.findViewById<RecyclerView>(R.id.contact_list)!!
        assertEquals(2, list.adapter!!.itemCount)
        // Each click chooses one contact, so the count text must equal the count format filled
        // with 2.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(activity.getString(R.string.mac_selected_count_format, 2),
            activity.findViewById<TextView>(R.id.count_text)!!.text.toString())

        activity.findViewById<TextView>(R.id.send_button)!!.performClick()

        val sms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto", sms.data!!.scheme)
        // Empty pieces are dropped and a set is compared, so separator placement and contact order
        // don't matter: smsto:A;B; and smsto:B;A both give {A, B}.
        assertEquals(setOf("5550001", "5550002"),
            sms.data!!.schemeSpecificPart.split(";").filter { it.isNotEmpty() }.toSet())
        assertEquals(LINK, sms.getStringExtra("sms_body"))
        // The queue is empty after one pop, so one intent carries every chosen number rather than
        // one intent per contact.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun sendsNothingWhenNoContactIsChosen() {
        val activity = launch()

        activity.findViewById<TextView>(R.id.send_button)!!.performClick()

        assertNull(shadowOf(activity).nextStartedActivity)
        // With nothing chosen, send starts no activity, and the latest toast is the no-contact
        // message.
        assertEquals(activity.getString(R.string.mac_no_contact_selected), ShadowToast.getTextOfLatestToast())
    }

    private companion object {
        /**
         * The body contains a newline, so the sms_body check also shows the text passes through
         * unchanged.
         */
        const val LINK = "Join my event\nhttps://events.example/na-api/invite/ab12-cd/"
    }
}
