/*
 * Shared helpers for the end-to-end tests. They cover tree searches over views, lookups of the
 * current navigation screen and of adapter rows, and AppRun extensions that tap, scroll, pick
 * gallery files, drive WorkManager jobs and query the server. Gallery is a media-style content
 * provider that serves its companion's item list, which a test fills before the picker queries it.
 * Its busy flag makes file reads fail after a delay, except on Glide threads, so thumbnails still
 * load. Most helpers wait or settle before touching views, because the app loads its lists
 * asynchronously.
 */
package com.meltavex.events.start

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.action.ViewActions.click
import androidx.test.espresso.matcher.RootMatchers.isPlatformPopup
import androidx.test.espresso.matcher.ViewMatchers.withText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.adapter.PagedNoMoreAdapter
import com.meltavex.events.core.platform.R
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragment
import com.meltavex.events.feature.findText
import com.meltavex.events.feature.files.platform.ui.item.AbstractFileAdapterItem
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment
import com.meltavex.events.utils.FileData
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** The views under this one (itself included) that are [T] and match [test]. */
inline fun <reified T : View> View.all(noinline test: (T) -> Boolean = { true }): List<T> = all(T::class.java, test)

/**
 * Depth-first: the view is tested before its children, and children are visited in index order. A
 * non-group contributes only itself.
 */
fun <T : View> View.all(type: Class<T>, test: (T) -> Boolean): List<T> =
    (if (type.isInstance(this) && test(type.cast(this)!!)) listOf(type.cast(this)!!) else emptyList()) +
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type, test) } else emptyList()

/** The colour drawn at the middle of [view] in this drawing of its window. */
fun Bitmap.middleOf(view: View): Int {
    // Location is in window coordinates, so the bitmap must be a drawing of the view's whole
    // window from its origin.
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    // For example, a 40 by 40 view at (100, 200) reads the pixel at (120, 220).
    return getPixel(at[0] + view.width / 2, at[1] + view.height / 2)
}

/** A PNG of one colour (a photo for the server to hold). */
fun square(color: Int): ByteArray = ByteArrayOutputStream().also {
    // A 64 by 64 bitmap filled with one colour; PNG is lossless, so every pixel decodes back to
    // exactly that colour.
    Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
}.toByteArray()

/** The shown text views under this view that read [text]. */
fun View.texts(text: String): List<TextView> = findText(text).filter { it.isShown }

/** The screen (fragment or dialog) last opened in [activity]'s navigation host. */
fun screen(activity: Activity): Fragment? =
    (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.app_navigation_host)
        ?.childFragmentManager?.fragments?.lastOrNull()

/** The shown row of [recycler] whose adapter item passes [test]. */
fun row(recycler: RecyclerView, test: (AbstractAdapterItem) -> Boolean): View? {
    // The cast is unchecked, so it holds only if the recycler uses a PagedNoMoreAdapter; any other
    // adapter throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    val adapter = recycler.adapter as PagedNoMoreAdapter<AbstractAdapterItem>
    // Only attached children are scanned, so an item scrolled out of view is not found even if the
    // adapter holds it.
    return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { child ->
        val position = recycler.getChildAdapterPosition(child)
        // NO_POSITION marks a child that is being removed or not yet laid out; a null from peek
        // also counts as no match.
        position != RecyclerView.NO_POSITION && adapter.peek(position)?.let(test) == true
    }
}

/** Taps the event named [name] in the events list of [home]; the files grid it opens. */
fun AppRun.openFiles(home: Activity, name: String): RecyclerView {
    // The events list loads asynchronously, so this waits until the name is shown.
    waitFor { home.window.decorView.texts(name).isNotEmpty() }
    settle() // the list as loaded, not a row the next page replaces under the finger
    // single() fails if the name shows twice, so event names in one test must differ.
    tap(home.window.decorView.texts(name).single())
    waitFor { screen(home) is FilesFragment }
    // Looked up inside the fragment's own view, because the events list in the same activity uses
    // the same recycler id.
    return screen(home)!!.requireView().findViewById<RecyclerView>(R.id.recycler)!!
}

/** The file items shown in [grid]. */
fun files(grid: RecyclerView): List<AbstractFileAdapterItem> =
    (0 until grid.childCount).map { grid.getChildAt(it) }.mapNotNull { child ->
        val position = grid.getChildAdapterPosition(child)
        // Rows with no adapter position are skipped, and items that are not file items are dropped
        // by the safe cast.
        if (position == RecyclerView.NO_POSITION) null
        else (grid.adapter as PagedNoMoreAdapter<*>).peek(position) as? AbstractFileAdapterItem
    }

/** The files picker opened over [activity]: waits for its gallery and taps the photos named [names], then its upload button. */
fun AppRun.pick(activity: Activity, vararg names: String) {
    waitFor { screen(activity) is FilesPickerFragment }
    // The picker is a dialog fragment, so its views live in the dialog's window and not the
    // activity's.
    val picker = (screen(activity) as FilesPickerFragment).requireDialog().window!!.decorView
    val gallery = picker.findViewById<RecyclerView>(R.id.recycler)!!
    // Waits until every named photo has a shown row; if a name is not in the gallery, this
    // condition never holds.
    waitFor { names.all { name -> row(gallery) { (it.domainModel as? FileData)?.name == name } != null } }
    settle()
    // One tap per name; the check after it compares the selection size with the number of names
    // given.
    names.forEach { name -> tap(row(gallery) { (it.domainModel as? FileData)?.name == name }!!) }
    check(gallery.adapter.let { it as PagedNoMoreAdapter<*> }.selectionTracker!!.selection.size() == names.size) { "not selected: ${names.toList()}" }
    tap(picker.findViewById(R.id.fragment_files_picker_upload_button)!!)
}

/** Scrolls the scroll view around [view] as far as it goes toward it (a user's swipe), so the view is drawn clear of the bars. */
fun AppRun.reveal(view: View): View {
    var content: View = view
    var offset = 0
    // Climbs from the view to the scroll view's direct child, adding each step's top along the
    // way. A NestedScrollView must be an ancestor, or the cast fails at the top of the tree.
    while (content.parent !is NestedScrollView) { offset += content.top; content = content.parent as View }
    (content.parent as NestedScrollView).scrollTo(0, offset + view.top)
    settle(2)
    return view
}

/** Taps the item that reads [text] in the popup (a menu) shown over the screen, by touch as Espresso gives it. */
fun AppRun.tapInPopup(text: String) {
    // Espresso looks for the text only in a platform popup's window, so matching text on the
    // screen behind is ignored; its click is a full touch sequence.
    onView(withText(text)).inRoot(isPlatformPopup()).perform(click())
    settle()
}

/**
 * The device's job scheduler, which runs the app's WorkManager jobs once their constraints hold
 * (Robolectric's never runs them): WorkManager's test scheduler, set before the app first asks
 * for WorkManager.
 */
fun AppRun.deviceJobs() = WorkManagerTestInitHelper.initializeTestWorkManager(app)

/** Waits for [count] works tagged [tag], then lets the device run them (network and all). */
fun AppRun.runWork(tag: String, count: Int) {
    // Queried again on every call, because each getWorkInfosByTag result is a one-time snapshot.
    val works = { WorkManager.getInstance(app).getWorkInfosByTag(tag).get() }
    // Waits for exactly count works; more than expected keeps the condition false.
    waitFor { works().size == count }
    // The test driver runs a work once its constraints are marked met.
    works().forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }
    // isFinished is true for succeeded, failed and cancelled works alike, so this waits for an end
    // state and does not check success.
    waitFor { works().all { it.state.isFinished } }
}

/** GETs [path] from the stub server with [session] (the cookie a login stores); the body. */
fun AppRun.get(path: String, session: String): String =
    (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
        // Sent as the whole Cookie header.
        setRequestProperty("Cookie", session)
        // An error status makes inputStream throw an IOException to the caller.
        inputStream.bufferedReader().readText().also { disconnect() }
    }

/**
 * The device's gallery (Robolectric has no media store): the files in [items], newest first,
 * answered to the queries the files picker makes, with their bytes for the uploads. Register it
 * with Robolectric.setupContentProvider(Gallery::class.java, "media").
 */
class Gallery : ContentProvider() {
    /**
     * size defaults to the byte count but can be set apart from it, for example to report a large
     * file with few bytes.
     */
    class Item(val id: Long, val name: String, val mime: String, val bytes: ByteArray, val size: Long = bytes.size.toLong())

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        MatrixCursor(projection).apply {
            // Every query gets all items. DATE_ADDED is the current time in seconds minus the
            // index, so item 0 is the newest and a date-descending sort keeps list order.
            items.forEachIndexed { index, item ->
                val photo = item.mime.startsWith("image/")
                val values = mapOf(FileColumns._ID to item.id, FileColumns.DATA to "/dcim/${item.name}",
                    FileColumns.DISPLAY_NAME to item.name, FileColumns.SIZE to item.size,
                    FileColumns.MEDIA_TYPE to if (photo) FileColumns.MEDIA_TYPE_IMAGE else FileColumns.MEDIA_TYPE_VIDEO,
                    FileColumns.MIME_TYPE to item.mime, FileColumns.DATE_ADDED to System.currentTimeMillis() / 1000 - index,
                    FileColumns.DURATION to if (photo) 0L else 1_000L)
                // Requested columns missing from the map get null; a null projection throws here.
                addRow(projection!!.map { values[it] })
            }
        }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // While busy, reads on threads not named for Glide wait BUSY_MILLIS and then throw an
        // IOException; Glide's thumbnail reads go through.
        if (busy && !Thread.currentThread().name.startsWith("glide")) Thread.sleep(BUSY_MILLIS).also { throw IOException("storage busy") }
        // The item is chosen by the uri's last segment read as an id; single throws if no item, or
        // more than one, has it.
        val item = items.single { it.id == uri.lastPathSegment!!.toLong() }
        // The bytes are written to a cache file on each open, so a read-only descriptor can be
        // returned.
        val file = File(context!!.cacheDir, "gallery-${item.id}").apply { writeBytes(item.bytes) }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * An unknown or non-numeric id gives null here, where openFile would throw.
     */
    override fun getType(uri: Uri): String? = items.firstOrNull { it.id == uri.lastPathSegment?.toLongOrNull() }?.mime
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Shared by the whole process: set it before the picker queries, and it stays for later
         * tests until it is reassigned.
         */
        var items: List<Item> = emptyList()

        /**
         * While set, reads of the files fail after a while, as when the storage is busy (but for
         * the thumbnails, read on Glide's threads).
         */
        var busy = false
    }
}

/** How long a busy storage takes to fail a read. */
const val BUSY_MILLIS = 300L
