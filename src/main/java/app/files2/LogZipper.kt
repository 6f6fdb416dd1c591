/*
 * Packs files read by URI through the ContentResolver into one zip archive and describes the
 * result as a FileData. Each input becomes an entry named after its FileData name. By default the
 * archive is log.zip in the app files directory, and it is overwritten on each call.
 */
package app.files2

import android.content.Context
import android.net.Uri
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class LogZipper(private val context: Context) {
    fun createZipArchive(filesData: List<FileData>, cacheFile: File? = null): FileData {

        val cachedFile = cacheFile ?: File(context.filesDir, "log.zip")
        // The nested use blocks close the zip, buffer and file streams in turn, so the archive is
        // finished before its length is read below.
        FileOutputStream(cachedFile).use { fos ->
            BufferedOutputStream(fos).use { bos ->
                ZipOutputStream(bos).use { zos ->
                    val buffer = ByteArray(6 * 0x400)
                    for (fileData in filesData) {
                        val uri = fileData.uri
                        // Copies the file in 6 KB chunks until read returns -1. If two inputs
                        // share a name, putNextEntry throws ZipException for the duplicate entry.
                        BufferedInputStream(context.contentResolver.openInputStream(uri), 6 * 0x400).use { bis ->
                            zos.putNextEntry(ZipEntry(fileData.name))
                            var numRead = bis.read(buffer, 0, buffer.size)
                            while (numRead != -1) {
                                zos.write(buffer, 0, numRead)
                                numRead = bis.read(buffer, 0, buffer.size)
                            }
                        }
                    }
                }
            }
        }

        // The size is read after all streams are closed, so it is the length of the finished
        // archive.
        return FileData(
                uri = Uri.fromFile(cachedFile),
                name = cachedFile.name,
                mimeType = "application/zip",
                size = cachedFile.length(),
                duration = 0L)
    }

    companion object
}
