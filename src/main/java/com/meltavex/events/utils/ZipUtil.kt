/*
 * Packs content-resolver streams into one zip archive, each under its FileData name, and describes
 * the archive as a new FileData. Without a destination it writes log.zip in the app's files
 * directory, replacing any earlier file of that name.
 */
package com.meltavex.events.utils

import android.content.Context
import android.net.Uri
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ZipUtil(
    private val context: Context
) {
    @Throws(IOException::class)
    fun zip(
        filesData: List<FileData>,
        destinationFile: File? = null
    ): FileData {
        val usedDestination = destinationFile ?: File(context.filesDir, "log.zip")
        // use closes the zip stream, which finishes the archive, before its length is read below.
        // IOExceptions from any source propagate to the caller.
        ZipOutputStream(BufferedOutputStream(usedDestination.outputStream())).use { output ->
            val data = ByteArray(BUFFER_SIZE)
            filesData.forEach { fileData ->
                BufferedInputStream(
                    context.contentResolver.openInputStream(fileData.uri),
                    BUFFER_SIZE
                ).use { input ->
                    output.putNextEntry(ZipEntry(fileData.name))
                    while (true) {
                        val count = input.read(data, 0, BUFFER_SIZE)
                        // read returns -1 at end of stream; any other count, including a short
                        // read, is copied as it is.
                        if (count == -1) break
                        output.write(data, 0, count)
                    }
                }
            }
        }
        return Uri.fromFile(usedDestination).run {
            FileData(
                uri = this,
                name = usedDestination.name,
                mimeType = "application/zip",
                size = usedDestination.length(),
                duration = 0L
            )
        }
    }

    companion object {
        private const val BUFFER_SIZE = 6144
    }
}
