/*
 * Builds FileData records from three sources: the URIs carried by an Intent, a single content URI
 * queried through the ContentResolver, and a local File. getFilesFromIntent runs queryFileData for
 * each URI. fileDataFromFile takes its MIME type from the file name and reads a duration in
 * seconds with getMediaDurationSeconds.
 */
package app.files2

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import java.io.File
import java.util.concurrent.TimeUnit

object FileDataUtils {
    /**
     * Uses clipData, which can hold several items, and reads intent.data only when clipData is
     * absent. In the clipData branch, URIs whose query returns null are dropped. The single-URI
     * branch keeps a null entry, so callers must handle null elements.
     */
    fun getFilesFromIntent(context: Context, intent: Intent): List<FileData?> {
        val clipData = intent.clipData
        val files = if (clipData != null) {
            val list = mutableListOf<FileData>()
            for (index in 0 until clipData.itemCount) {
                val item = clipData.getItemAt(index)
                item.uri?.let { uri ->
                    queryFileData(context, uri)?.let { file -> list.add(file) }
                }
            }
            list
        } else {
            intent.data?.let { uri -> listOf(queryFileData(context, uri)) } ?: listOf()
        }
        return files.toList()
    }

    /**
     * Takes name, size and type from the first cursor row and returns null only when the provider
     * gives no cursor. The duration comes from the argument and is never read from the provider. A
     * missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    fun queryFileData(context: Context, uri: Uri, duration: Long = 0L): FileData? {
        var fileData: FileData? = null
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            cursor.moveToFirst()
            val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)
            val typeIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val name = cursor.getString(nameIndex)
            // Falls back to the descriptor length when the provider reports no size
            val fileSize = cursor.getLong(sizeIndex).takeIf { s -> s > 0 } ?: context.contentResolver.openAssetFileDescriptor(uri, "r")!!.length
            val mimeType = cursor.getString(typeIndex)
            fileData = FileData(
                    uri = uri,
                    name = name!!,
                    mimeType = mimeType!!,
                    size = fileSize,
                    duration = duration
            )
        }
        return fileData
    }

    fun fileDataFromFile(file: File): FileData {
        val name = file.name
        val mimeType = MimeTypes.mimeTypeFromFileName(name)
        // A type without "image" is probed for a duration, and that includes the
        // application/octet-stream fallback.
        val duration = if (!mimeType.contains("image")) {
            val path = file.absolutePath
            getMediaDurationSeconds(path)
        } else
            0L

        return FileData(
                uri = Uri.fromFile(file),
                name = name,
                mimeType = mimeType,
                size = file.length(),
                duration = duration
        )
    }

    /**
     * Truncates to whole seconds: a metadata value of 90500 ms gives 90. Returns 0 when the value
     * is not all digits or any step throws, because the exception is caught.
     */
    fun getMediaDurationSeconds(path: String): Long {
        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(path)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            if (TextUtils.isDigitsOnly(duration)) {
                return TimeUnit.MILLISECONDS.toSeconds(duration!!.toLong())
            }
        } catch (e: Exception) {
            Qd.a_2.a.c(e)
        }
        return 0L
    }
}
