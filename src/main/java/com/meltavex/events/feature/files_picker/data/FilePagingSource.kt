/*
 * Pages MediaStore images, plus videos unless onlyPhotos is set, into picker list items, newest
 * first. load turns a page key into a row offset, getFileItems reads that window from one cursor
 * that getFileCursor opens on first use, and toFileItem maps each row to a photo or video item
 * carrying FileData. The cursor and the column indexes are shared state: they are set by the first
 * query and reused by every later load. The cursor is closed when the source is invalidated, and
 * the first page is prefixed with a camera item.
 */
package com.meltavex.events.feature.files_picker.data

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.VisibleForTesting
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.feature.files_picker.R
import com.meltavex.events.feature.files_picker.platform.ui.item.CameraAdapterItem
import com.meltavex.events.feature.files_picker.platform.ui.item.PickFileAdapterItem
import com.meltavex.events.feature.files_picker.platform.ui.item.PickPhotoAdapterItem
import com.meltavex.events.feature.files_picker.platform.ui.item.PickVideoAdapterItem
import com.meltavex.events.utils.FileData
import com.meltavex.events.utils.extension.formatToShortDateWithToday
import com.meltavex.events.utils.extension.formatSecondToTime
import com.meltavex.events.utils.getVideoDuration
import java.io.FileNotFoundException
import java.util.Date
import java.util.concurrent.TimeUnit

class FilePagingSource(
    private val context: Context,
    private val resourceManager: ResourceManager,
    private val onlyPhotos: Boolean,
) : PagingSource<Int, PickFileAdapterItem>() {

    private val contentResolver: ContentResolver = context.contentResolver
    private val filesUri: Uri = MediaStore.Files.getContentUri("external")
    private val photosUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    private val videosUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /**
     * Column indexes are filled by getFileCursor before any row is read and keep the value 0 until
     * then.
     */
    private var idColumn: Int = 0
    private var dataColumn: Int = 0
    private var displayNameColumn: Int = 0
    private var sizeColumn: Int = 0
    private var mediaTypeColumn: Int = 0
    private var mimeTypeColumn: Int = 0
    private var dateAddedColumn: Int = 0

    /**
     * Recorded on the first load, when the key is null, because Paging usually asks for a larger
     * first page and later offsets must skip past it.
     */
    @VisibleForTesting
    internal var initialLoadSize: Int = 0

    /**
     * Opened once per source instance and shared by all pages.
     */
    private var fileCursor: Cursor? = null

    private val projection: Array<String> =
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED,
        ).let {
            // The DURATION column is requested only on Q and later; older devices read the
            // duration from the file path in toFileItem.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                it + MediaStore.Files.FileColumns.DURATION
            } else it
        }

    private var imageSelection: String =
        MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE

    private var videoSelection: String =
        MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

    private val sortOrder: String = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PickFileAdapterItem> {
        return try {
            val page: Int = params.key ?: 1
            if (params.key == null) {
                initialLoadSize = params.loadSize
            }
            // With a first page of 60 and later pages of 20, page 2 starts at 60 and page 3 at
            // (3-1)*20 + (60-20) = 80. On page 1, initialLoadSize equals loadSize, so the offset
            // is 0.
            val offset: Int = when (page) {
                2 -> initialLoadSize
                else -> (page - 1) * params.loadSize + (initialLoadSize - params.loadSize)
            }

            val result = getFileItems(params.loadSize, offset)

            if (params.key == null) {
                // when first load call add camera item to list
                val created: String = if (result.isEmpty()) {
                    ""
                } else {
                    result.first().created
                }
                // The camera item takes the date label of the newest file so it sits with that
                // row; it is empty when there are no files.
                result.add(0, CameraAdapterItem(created))
            }

            // The first page counts the camera item here, so 59 files plus the camera fill a page
            // of 60 and request page 2. That page starts past the end, comes back empty and ends
            // paging.
            val nextKey: Int? = if (result.size < params.loadSize) {
                // end of the pagination
                null
            } else {
                page + 1
            }
            // Pages only move forward; there is no previous key.
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any failure, including a missing cursor or a missing column, is returned as an error
            // page instead of being thrown.
            LoadResult.Error(e)
        }
    }

    private fun getFileItems(
        loadSize: Int,
        offset: Int
    ): MutableList<PickFileAdapterItem> {
        val result: MutableList<PickFileAdapterItem> = mutableListOf()
        val cursor = getFileCursor()
        // If the offset is at or past the row count, the list stays empty, which makes load end
        // pagination.
        if (offset < cursor.count) {
            // With 70 rows, offset 60 and loadSize 20, reading stops at index 70.
            val toIndex = (offset + loadSize).coerceAtMost(cursor.count)
            for (i in offset until toIndex) {
                cursor.moveToPosition(i)
                result.add(toFileItem(cursor))
            }
        }
        return result
    }

    private fun getFileCursor(): Cursor {
        if (fileCursor == null) {
            val selection: String = if (onlyPhotos) {
                imageSelection
            } else {
                "$imageSelection OR $videoSelection"
            }
            // If the query returns null, cursor!! below throws, the close is skipped, and the
            // exception reaches load as an error page.
            val cursor = contentResolver.query(
                filesUri,
                projection,
                selection,
                null,
                sortOrder
            )
            try {
                idColumn = cursor!!.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                displayNameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                mediaTypeColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
                mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)
            } catch (e: Exception) {
                cursor?.close()
                throw e
            }
            // The cursor is cached only after every column index has resolved, so a failed setup
            // is retried on the next load.
            fileCursor = cursor
            // The close is tied to invalidation; after that, Paging builds a new source, which
            // runs a fresh query.
            registerInvalidatedCallback { cursor?.close() }
        }
        return fileCursor!!
    }

    private fun toFileItem(cursor: Cursor): PickFileAdapterItem {
        // The id is read as a string so it can be appended as the last segment of the per-type
        // content URI.
        val id: String = cursor.getString(idColumn)
        val path = cursor.getString(dataColumn)
        val displayName: String =
            if (cursor.isNull(displayNameColumn)) ""
            else cursor.getString(displayNameColumn) ?: ""
        val mediaType: Int = cursor.getInt(mediaTypeColumn)
        val mimeType = cursor.getString(mimeTypeColumn)
        // DATE_ADDED is in seconds, so it is multiplied by 1000 to get the milliseconds that Date
        // expects.
        val dateAdded: Date = Date(cursor.getInt(dateAddedColumn).toLong() * 1000)


        // The selection admits only images and videos, so any row that is not an image is handled
        // as a video.
        val isPhoto: Boolean = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE

        val uri: Uri = if (isPhoto) {
            photosUri
        } else {
            videosUri
        }.buildUpon().appendPath(id).build()

        // fall back to the descriptor length when the stored size is missing
        val size: Long = cursor.getLong(sizeColumn)
            .let {
                if (it > 0) {
                    it
                } else {
                    try {
                        // A missing file gives size 0 rather than failing the page.
                        context.contentResolver.openAssetFileDescriptor(uri, "r")!!.use { fd -> fd.length }
                    } catch (e: FileNotFoundException) {
                        0L
                    }
                }
            }

        // The date label uses the localized word for today.
        val created: String = dateAdded.formatToShortDateWithToday(
            todayText = resourceManager.getString(R.string.today)
        )

        return if (isPhoto) {
            PickPhotoAdapterItem(
                _id = id,
                created = created,
                thumbnail = uri
            ).also { item ->
                item.domainModel =
                    FileData(
                        uri = uri,
                        name = displayName,
                        mimeType = mimeType,
                        size = size,
                        duration = 0
                    )
            }
        } else {
            // The duration is kept in whole seconds: on Q and later the column holds milliseconds,
            // so 90500 becomes 90.
            val duration: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // This index is looked up on every video row rather than cached with the other
                // columns.
                val dur = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)
                TimeUnit.MILLISECONDS.toSeconds(cursor.getLong(dur))
            } else {
                getVideoDuration(path)
            }
            val formattedDuration: String = duration.formatSecondToTime()
            PickVideoAdapterItem(
                _id = id,
                created = created,
                thumbnail = uri,
                duration = formattedDuration
            ).also { item ->
                item.domainModel =
                    FileData(
                        uri = uri,
                        name = displayName,
                        mimeType = mimeType,
                        size = size,
                        duration = duration
                    )
            }
        }
    }

    /**
     * No refresh key is given, so a refresh always reloads from the first page and the camera
     * item.
     */
    override fun getRefreshKey(state: PagingState<Int, PickFileAdapterItem>): Int? {
        return null
    }

}
