/*
 * Downloads a shared file's bytes through the repository and writes them to shared device storage,
 * returning the `Uri` that was written. On Android Q and newer it inserts a MediaStore row: images
 * for photos and video for every other type. Earlier versions create the file in the public
 * Downloads folder, check that its name stays inside that folder, and build a `Uri` for it.
 * Download failures are returned unchanged.
 */
package sharing

import repository.ShareFileRepository

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.meltavex.events.base.domain.model.Result
import com.meltavex.events.domain.model.ShareFile

import java.io.File
import java.io.OutputStream

import okio.buffer
import okio.sink

internal class ShareFileSaver(private val shareFileRepository: ShareFileRepository) {
    /**
     * Nothing is created in storage until the download has succeeded.
     */
    private suspend fun writeToStorage(file: ShareFile, context: Context): Result<Uri> {
        val contentResolver = context.contentResolver
        return when (val result = shareFileRepository
                .downloadFile(file.url, file.name)) {

            is Result.Success -> {
                val uri = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val contentUri = when (file.type) {
                        ShareFile.MediaType.TYPE_PHOTO -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                        put(MediaStore.MediaColumns.MIME_TYPE, file.mime)
                    }

                    // A null from `insert` becomes a `NullPointerException` thrown to the caller,
                    // not a `Failure`.
                    contentResolver.insert(contentUri, values)!!
                } else {
                    val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment
                            .DIRECTORY_DOWNLOADS)
                    fileUri(fileInFolder(downloadsFolder, file.name), context)
                }
                // `use` closes the stream after the buffered okio sink has written all downloaded
                // bytes.
                contentResolver.openOutputStream(uri)?.use { outputStream: OutputStream ->
                    outputStream.sink().buffer().run {
                        write(result.success.m())
                        close()
                    }
                }
                Result.Success(uri)
            }

            is Result.Failure -> result
        }
    }

    suspend fun saveFile(file: ShareFile, context: Context): Result<Uri> =
            when (val result = writeToStorage(file, context)) {

                is Result.Success -> Result.Success(result.success)

                is Result.Failure -> result
            }


    private fun fileInFolder(folder: File, name: String): File {
        val target = File(folder, name)
        val basePath = folder.canonicalPath
        // A name such as "../x" resolves outside Downloads and makes `require` throw
        // `IllegalArgumentException`. The appended separator stops a sibling folder that shares
        // the prefix, such as "Downloads2", from passing.
        require(target.canonicalPath.startsWith(basePath + File.separator)) {
            "File name resolves outside of the target folder: $name"
        }
        return target
    }

    private fun fileUri(file: File, context: Context): Uri {
        // Above M, the `Uri` comes from `FileProvider` under the "packageName.fileProvider"
        // authority. On M and older, a file-scheme `Uri` is used.
        return if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
            FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)
        } else {
            Uri.fromFile(file)
        }
    }
}
