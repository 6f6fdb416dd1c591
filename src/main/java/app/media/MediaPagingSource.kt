/*
 * Pages device images, and optionally videos, out of the MediaStore files table, newest first, as
 * adapter items for a picker. One cursor is opened lazily on the first load. Its column indexes
 * are cached in fields, and it is reused by every later load until invalidation closes it. load
 * turns a page key into a cursor position, readItem turns each row into a photo or video item with
 * FileData attached, and a camera item is put in front of the first page. Keys start at 1, and the
 * first page's load size is remembered so that the offsets of later pages line up with it.
 */
package app.media

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dates.DateFormatter
import app.files2.FileData
import app.files2.FileDataUtils
import app.resources.ResourceManager
import app.strings.EventStringIds
import app.ui.pick.CameraAdapterItem
import app.ui.pick.MediaAdapterItem
import app.ui.pick.PickPhotoAdapterItem
import app.ui.pick.PickVideoAdapterItem
import java.io.FileNotFoundException
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min

class MediaPagingSource(
    private val context: Context,
    private val resourceManager: ResourceManager,
    private val imagesOnly: Boolean
) : PagingSource<Int, MediaAdapterItem>() {
    private val contentResolver: ContentResolver = context.contentResolver
    private val filesUri: Uri = MediaStore.Files.getContentUri("external")
    private val imagesUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    private val videosUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    private val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.DATE_ADDED
    ).let {
        // The duration column is requested only on API 29 and above, and readItem looks it up by
        // name only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            it.plus(MediaStore.Video.VideoColumns.DURATION)
        } else {
            it
        }
    }

    /**
     * Each selection compares MEDIA_TYPE with the image or video constant; when imagesOnly is
     * false, openCursor joins the two with OR.
     */
    private var imageSelection = MediaStore.Files
            .FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
    private var videoSelection = MediaStore.Files
            .FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
    private val sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"

    private var cursor: Cursor? = null

    init {
        // The cursor from openCursor stays open across loads and is closed only here, when this
        // source is invalidated.
        registerInvalidatedCallback { cursor?.close() }
    }

    /**
     * Column indexes are filled once by openCursor and read by readItem, so they hold real values
     * only after the cursor exists.
     */
    private var idColumn = 0
    private var dataColumn = 0
    private var displayNameColumn = 0
    private var sizeColumn = 0
    private var mediaTypeColumn = 0
    private var mimeTypeColumn = 0
    private var dateAddedColumn = 0
    /**
     * Holds the load size of the key 1 page, which load uses to offset every later page.
     */
    private var loadedCount = 0

    @SuppressLint("Recycle")
    private fun openCursor(): Cursor {
        // Returns the cached cursor if there is one; otherwise runs the query once and caches the
        // column indexes before storing the cursor.
        return this.cursor ?: run {
            val selection = if (imagesOnly) {
                imageSelection
            } else {
                "$imageSelection OR $videoSelection"
            }

            // A null query result throws here, and load turns that into LoadResult.Error.
            val cursor = contentResolver.query(
                filesUri, projection, selection, null, sortOrder
            )!!
            idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            displayNameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            mediaTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)

            this.cursor = cursor
            cursor
        }
    }

    /**
     * Reads up to loadSize rows from position, clamping the end to the row count; a position at or
     * past the end gives an empty list. For example, 25 rows, position 20 and loadSize 10 read
     * rows 20 to 24.
     */
    private fun loadItems(loadSize: Int, position: Int): MutableList<MediaAdapterItem> {
        val cursor = openCursor()
        val itemList = mutableListOf<MediaAdapterItem>()
        var currentPosition = position
        if (currentPosition < cursor.count) {
            val end = min(loadSize + currentPosition, cursor.count)
            while (currentPosition < end) {
                cursor.moveToPosition(currentPosition)
                val item = cursor.readItem()
                itemList.add(item)
                currentPosition++
            }
        }
        return itemList
    }

    private fun Cursor.readItem(): MediaAdapterItem {
        val id = getString(idColumn)
        val data = getString(dataColumn)
        val displayName = "".takeIf { isNull(displayNameColumn) } ?: getString(displayNameColumn)
        val mediaType = getInt(mediaTypeColumn)
        val mimeType = getString(mimeTypeColumn)
        // DATE_ADDED holds seconds, so it is multiplied by 1000L to get Date's milliseconds as a
        // Long.
        val dateAdded = Date(getInt(dateAddedColumn) * 1000L)
        val isImage = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        // The item URI is the image or video collection URI with the row id appended; MEDIA_TYPE
        // picks the collection.
        val fileAbsoluteUri = (if (isImage) {
            imagesUri
        } else {
            videosUri
        }).buildUpon().appendPath(id.toString()).build()

        // fall back to the descriptor length when the size column has no usable value
        val fileLength = getLong(sizeColumn).takeIf { it > 0 } ?: try {
            // Only FileNotFoundException falls back to 0; a null descriptor or any other failure
            // propagates out of load as an error result.
            context.contentResolver.openAssetFileDescriptor(fileAbsoluteUri, "r")!!.length
        } catch (e: FileNotFoundException) {
            0L
        }

        val time = DateFormatter.format(dateAdded, resourceManager.getString(
            EventStringIds.mediaDateFormat
        ))

        // Photo FileData gets a duration of 0, while video items also carry a formatted duration
        // string.
        val item = if (isImage) {
            val item = PickPhotoAdapterItem(id!!, time, fileAbsoluteUri!!)
            item.setFileData(FileData(
                fileAbsoluteUri, displayName, mimeType!!, fileLength, 0L
            ))
            item
        } else {
            val duration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val durationColumn = getColumnIndexOrThrow(
                    MediaStore.Video.VideoColumns.DURATION
                )

                // The value is read in milliseconds and truncated to whole seconds, so 2500 ms
                // becomes 2.
                TimeUnit.MILLISECONDS.toSeconds(getLong(durationColumn))
            } else {
                // Below API 29 there is no duration column, so the duration comes from
                // FileDataUtils using the path in the DATA column.
                FileDataUtils.getMediaDurationSeconds(data!!)
            }
            val formattedDuration = DateFormatter.formatDuration(duration)
            val item = PickVideoAdapterItem(id!!, time, fileAbsoluteUri!!, formattedDuration)
            item.setFileData(FileData(
                fileAbsoluteUri, displayName, mimeType!!, fileLength, duration
            ))
            item
        }

        return item
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MediaAdapterItem> {
        try {
            // A missing key means the initial load, which is treated as page 1.
            val key = params.key ?: 1
            if (key == 1) {
                // The initial load may ask for a larger loadSize than later pages, so that size is
                // kept for the position math.
                loadedCount = params.loadSize
            }
            // the first page may be larger than the following ones
            val position = {
                if (key == 2) {
                    loadedCount
                } else {
                    ((key - 1) * params.loadSize) + (loadedCount - params.loadSize)
                }
            }.invoke()
            // Positions with a first load of 60 and later loads of 20: key 1 starts at 0 because
            // loadedCount equals loadSize, key 2 at 60, and key 3 at 2*20 + (60-20) = 80.
            val items = loadItems(params.loadSize, position)
            if (key == 1) {
                // The camera item goes to index 0 of the first page and takes the created value of
                // that page's last media item; the size check below counts it too.
                val lastCreated = items.lastOrNull()?.created ?: ""
                items.add(0, CameraAdapterItem(lastCreated))
            }
            // Paging runs forward only: prevKey is always null, and nextKey is dropped once a page
            // comes back shorter than loadSize, which ends the list.
            return LoadResult.Page(
                items, prevKey = null,
                nextKey = (key + 1).takeIf { items.size >= params.loadSize }
            )
        } catch (e: Exception) {
            // Any failure, such as a failed query or a missing column, becomes an error result
            // instead of propagating.
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MediaAdapterItem>): Int {
        // A refresh restarts at the first page, since the positions of later keys depend on the
        // first page's loadSize kept in loadedCount.
        return 1
    }
}
