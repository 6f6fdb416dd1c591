/*
 * Checks the paged list of device media that the file picker loads. It swaps the media content
 * provider for fakes under Robolectric and calls FilePagingSource.load directly. The first test
 * loads a refresh page from two fake rows and checks the items built from them. It then checks
 * that an append at the returned key ends paging. The second test uses a provider that lacks the
 * media columns and expects load to return an error page instead of throwing.
 */
package com.meltavex.events.feature.files_picker.data

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.Files.FileColumns
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.base.platform.manager.ResourceManagerImpl
import com.meltavex.events.feature.files_picker.platform.ui.item.CameraAdapterItem
import com.meltavex.events.feature.files_picker.platform.ui.item.PickPhotoAdapterItem
import com.meltavex.events.feature.files_picker.platform.ui.item.PickVideoAdapterItem
import com.meltavex.events.utils.FileData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilePagingSourceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Plays the device's media store: a photo taken today and a 65 s video from 2020, newest first. */
    open class MediaStoreRows : ContentProvider() {
        // Returning true tells the platform the provider started successfully, so queries to it
        // are served.
        override fun onCreate() = true
        // Uri, selection, args and sort order are ignored, so every query gets the same two rows
        // in this order whatever the source asks for. Each row looks up each requested projection
        // column in a map, so a column missing from the map is filled with null.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection).apply {
                // DATE_ADDED in the media store is in seconds, so milliseconds are divided by
                // 1000. A row stamped now is what makes the camera item read "Today".
                val now = System.currentTimeMillis() / 1000
                // The fake needs an explicit projection: a null one fails here rather than
                // returning rows.
                addRow(projection!!.map { mapOf(FileColumns._ID to "7", FileColumns.DATA to "/dcim/a.jpg", FileColumns.DISPLAY_NAME to "a.jpg",
                    FileColumns.SIZE to 2048L, FileColumns.MEDIA_TYPE to FileColumns.MEDIA_TYPE_IMAGE, FileColumns.MIME_TYPE to "image/jpeg",
                    FileColumns.DATE_ADDED to now, FileColumns.DURATION to 0L)[it] })
                // The duration is in milliseconds. The test expects 65 s and "01:05", so the
                // source drops the remaining 400 ms: 65400 / 1000 = 65 s, which is 1 min 5 s.
                addRow(projection.map { mapOf(FileColumns._ID to "9", FileColumns.DATA to "/dcim/b.mp4", FileColumns.DISPLAY_NAME to "b.mp4",
                    FileColumns.SIZE to 4096L, FileColumns.MEDIA_TYPE to FileColumns.MEDIA_TYPE_VIDEO, FileColumns.MIME_TYPE to "video/mp4",
                    FileColumns.DATE_ADDED to 1_580_000_000L, FileColumns.DURATION to 65_400L)[it] })
            }
        // Only query is exercised; the other provider operations do nothing and report null or
        // zero rows.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** A media store that answers without the media columns. */
    class BareRows : MediaStoreRows() {
        /**
         * Only the _ID column is returned, whatever projection is asked for, so reading any media
         * column from this cursor fails.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(FileColumns._ID)).apply { addRow(arrayOf("7")) }
    }

    /**
     * onlyPhotos = false lets videos into the list alongside photos.
     */
    private fun source() = FilePagingSource(context, ResourceManagerImpl(context), onlyPhotos = false)

    @Test
    fun theFirstPageStartsWithTheCameraAndMapsPhotosAndVideos() = runBlocking {
        // "media" is the authority of media store content URIs, so registering here routes the
        // source's queries to the fake. It must happen before load is called.
        Robolectric.setupContentProvider(MediaStoreRows::class.java, "media")
        val source = source()

        // Load size 2 with a null key. Destructuring three values needs at least three items,
        // because the camera item comes before the two rows.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        val (camera, photo, video) = first.data

        assertEquals(CameraAdapterItem("Today"), camera)
        // The URI is the external images URI plus the row's _ID 7. The trailing 0 is the duration
        // a photo carries.
        assertEquals(FileData(Uri.parse("content://media/external/images/media/7"), "a.jpg", "image/jpeg", 2048L, 0L),
            (photo as PickPhotoAdapterItem).domainModel)
        assertEquals("01:05", (video as PickVideoAdapterItem).duration)
        assertEquals(65L, (video.domainModel as FileData).duration)
        // The next key is 2, the number of media rows consumed, not the three items on the page.
        assertEquals(2, first.nextKey)
        // The fake returns both rows on every query, so the empty page with a null next key comes
        // from the source itself, not from the provider.
        val second = source.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page
        assertTrue(second.data.isEmpty())
        assertNull(second.nextKey)
    }

    @Test
    fun aMediaStoreWithoutTheMediaColumnsGivesAnErrorPage() = runBlocking {
        Robolectric.setupContentProvider(BareRows::class.java, "media")
        // The missing columns surface as an Error result, not as an exception out of load.
        assertTrue(source().load(PagingSource.LoadParams.Refresh(null, 2, false)) is PagingSource.LoadResult.Error)
    }
}
