/*
 * Builds FileData records for files chosen through an intent or stored locally. Content URIs are
 * described by a ContentResolver query for name, size and MIME type, with the duration supplied by
 * the caller. Local files get a MIME type guessed from their name and, unless that type is an
 * image, a duration in seconds read with MediaMetadataRetriever.
 */
package com.meltavex.events.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import java.io.File
import java.util.concurrent.TimeUnit
import timber.log.Timber

fun extractFilesDataFromIntent(context: Context, intent: Intent): List<FileData> {
    return when {
        // A multiple selection in clipData takes precedence over a single data URI, and items
        // without a URI or whose query gives null are skipped.
        intent.clipData != null -> {
            val clipData = intent.clipData!!
            val filesData = mutableListOf<FileData?>()
            for (itemIndex in 0 until clipData.itemCount) {
                val item = clipData.getItemAt(itemIndex)
                val mediaData = item.uri?.let { uri -> getFileData(context, uri) }
                if (mediaData != null) {
                    filesData.add(mediaData)
                }
            }
            filesData
        }
        // A null result here is dropped by the final filterNotNull, which leaves an empty list.
        intent.data != null -> {
            listOf(getFileData(context, intent.data!!))
        }
        else -> emptyList()
    }.filterNotNull()
}

@SuppressLint("SwitchIntDef", "Recycle")
fun getFileData(
    context: Context,
    uri: Uri,
    duration: Long = 0
): FileData? {
    val cursor = context.contentResolver.query(uri, null, null, null, null) ?: return null
    return cursor.use {
        it.moveToFirst()
        // If the name, size or MIME type column is missing, getColumnIndexOrThrow throws, and use
        // still closes the cursor.
        val nameIndex = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
        val sizeColumnIndex = it.getColumnIndexOrThrow(OpenableColumns.SIZE)
        val mimeTypeIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
        val name = it.getString(nameIndex)
        val cursorSize = it.getLong(sizeColumnIndex)
        // When the provider reports a size of 0 or less, the length comes from an opened asset
        // file descriptor instead.
        val size = if (cursorSize > 0) cursorSize else context.contentResolver
            .openAssetFileDescriptor(uri, "r")!!.length
        val mimeType = it.getString(mimeTypeIndex)
        FileData(uri, name, mimeType, size, duration)
    }
}

fun File.getFileData(): FileData {
    val mimeType = getMimeTypeByName(name)
    // Every non-image type is probed, documents included, and a file the retriever cannot read
    // gives 0.
    val duration = if (!mimeType.contains("image")) getVideoDuration(absolutePath) else 0L
    return FileData(Uri.fromFile(this), name, mimeType, length(), duration)
}

fun getVideoDuration(path: String): Long {
    return try {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(path)
        val durationStr =
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        if (TextUtils.isDigitsOnly(durationStr)) {
            val durationMs = durationStr!!.toLong()
            // This truncates to whole seconds, so 90,500 ms becomes 90.
            return TimeUnit.MILLISECONDS.toSeconds(durationMs)
        }
        0L
    } catch (error: Exception) {
        Timber.e(error)
        0L
    }
}
