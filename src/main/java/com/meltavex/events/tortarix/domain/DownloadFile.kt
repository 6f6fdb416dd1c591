/*
 * Downloads a shared file and writes it to device storage, returning the Uri it was saved under.
 * From Android Q on, the file is inserted into the MediaStore image or video collection. Before Q
 * it goes to the public Downloads directory and is addressed through FileProvider or a file Uri.
 */
package com.meltavex.events.tortarix.domain

import android.content.Context
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.meltavex.events.base.domain.model.NetworkError
import com.meltavex.events.base.domain.model.Result
import com.meltavex.events.base.domain.model.map
import com.meltavex.events.domain.model.ShareFile
import com.meltavex.events.domain.repository.ShareFileRepository

import java.io.File

import okio.buffer
import okio.sink

class DownloadFile(
    private val shareFileRepository: ShareFileRepository
) {
    suspend operator fun invoke(
        file: ShareFile,
        context: Context
    ): Result<Uri, NetworkError> = startDownload(file, context)

    private suspend fun startDownload(
        file: ShareFile,
        context: Context
    ) : Result<Uri, NetworkError> {

        val resolver = context.contentResolver

        return shareFileRepository.downloadFile(file.url, file.name).map {
            val uri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Any type other than TYPE_PHOTO, TYPE_VIDEO included, goes to the video
                    // collection.
                    val collection = when (file.type) {
                        ShareFile.MediaType.TYPE_PHOTO -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name)
                        put(MediaStore.Images.ImageColumns.MIME_TYPE, file.mime)
                    }

                    // insert creates the MediaStore row that the stream is written into, and a
                    // null result throws NullPointerException inside map.
                    resolver.insert(collection, contentValues)!!
                } else {
                    val storePath =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    val appDir = resolveInDirectory(storePath, file.name)
                    createFileUri(appDir, context)
                }

            // If openOutputStream returns null, nothing is written, but the Uri is still returned.
            resolver.openOutputStream(uri)?.use { outputStream ->
                val sink = outputStream.sink().buffer()
                sink.writeAll(it.source())
                sink.close()
            }
            uri
        }
    }

    private fun resolveInDirectory(directory: File, name: String): File {
        // Only the last path element of name is kept, so "a/b.jpg" becomes "b.jpg" in directory.
        // The require then rejects names like ".." whose canonical path leaves directory.
        val target = File(directory, File(name).name)
        require(target.canonicalFile.parentFile == directory.canonicalFile) {
            "Invalid file name: $name"
        }
        return target
    }

    private fun createFileUri(file: File, context: Context): Uri {
        // Above API 23 the Uri uses the app's fileProvider authority.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        } else {
            Uri.fromFile(file)
        }
    }
}
