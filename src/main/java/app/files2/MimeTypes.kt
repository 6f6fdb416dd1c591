/*
 * Maps file names to MIME types and icon drawables. mimeTypeFromFileName lowercases the extension
 * and looks it up in the platform MimeTypeMap, then in a small local table, and falls back to
 * application/octet-stream. The is*File checks test substrings of that type, and some also reject
 * extensions by substring. fileIconResource returns the icon for the first category that matches.
 */
package app.files2

import android.webkit.MimeTypeMap
import res.DrawableIds
import util.FileNameUtils

object MimeTypes {
    // Types missing from the platform's MimeTypeMap
    private val extraMimeTypes = hashMapOf(
            "flv" to "video/x-flv"
    )

    /**
     * The local table is read only when MimeTypeMap does not know the extension, so flv maps to
     * video/x-flv only on a device whose map lacks it. The result is never null.
     */
    fun mimeTypeFromExtension(extension: String): String {
        val mimeTypeMap = MimeTypeMap.getSingleton()
        val mimeType = if (mimeTypeMap.hasExtension(extension)) {
            mimeTypeMap.getMimeTypeFromExtension(extension)
        } else
            extraMimeTypes[extension]
        return mimeType ?: "application/octet-stream"
    }

    fun mimeTypeFromFileName(fileName: String): String {
        val extension = FileNameUtils.getExtension(fileName).lowercase()
        return mimeTypeFromExtension(extension)
    }

    /**
     * Order decides ties: a name that passes several checks gets the earliest icon. Names that
     * pass no check, including octet-stream types, get the generic file icon.
     */
    fun fileIconResource(fileName: String): Int {
        return when {
            isImageFile(fileName) -> DrawableIds.image
            isVideoFile(fileName) -> DrawableIds.video
            isAudioFile(fileName) -> DrawableIds.audio
            isPresentationFile(fileName) -> DrawableIds.presentation
            isSpreadsheetFile(fileName) -> DrawableIds.spreadsheet
            isPdfFile(fileName) -> DrawableIds.pdf
            isTextDocumentFile(fileName) -> DrawableIds.document
            else -> DrawableIds.file
        }
    }

    /**
     * csv and rtf are rejected by extension substring, so their text-like types fall through. Any
     * other type containing "doc" or "text" passes, so inside fileIconResource this check only
     * matters after the earlier categories fail.
     */
    fun isTextDocumentFile(fileName: String): Boolean {
        val extension = FileNameUtils.getExtension(fileName).lowercase()
        val mimeType = mimeTypeFromFileName(fileName)
        return !extension.contains("csv")
                && !extension.contains("rtf")
                && (mimeType.contains("doc")
                || mimeType.contains("text")
                || mimeType.contains("msword"))
    }

    fun isSpreadsheetFile(fileName: String): Boolean {
        val mimeType = mimeTypeFromFileName(fileName)
        return (mimeType.contains("excel") || mimeType.contains("spreadsheet"))
    }

    fun isPresentationFile(fileName: String): Boolean {
        val mimeType = mimeTypeFromFileName(fileName)
        return (mimeType.contains("powerpoint") || mimeType.contains("presentation"))
    }

    fun isPdfFile(fileName: String): Boolean {
        val mimeType = mimeTypeFromFileName(fileName)
        return mimeType.contains("pdf")
    }

    /**
     * The exclusions are substring tests, so any extension containing "tif", such as tiff, is
     * rejected even when its type contains "image".
     */
    fun isImageFile(fileName: String): Boolean {
        val extension = FileNameUtils.getExtension(fileName).lowercase()
        val mimeType = mimeTypeFromFileName(fileName)
        return !extension.contains("tif")
                && !extension.contains("djvu")
                && !extension.contains("svg")
                && !extension.contains("psd")
                && mimeType.contains("image")
    }

    /**
     * "aif" already covers aiff. Any extension containing "au" or "mp2" is rejected too, whatever
     * its type.
     */
    fun isAudioFile(fileName: String): Boolean {
        val extension = FileNameUtils.getExtension(fileName).lowercase()
        val mimeType = mimeTypeFromFileName(fileName)
        return !extension.contains("aiff")
                && !extension.contains("aif")
                && !extension.contains("wma")
                && !extension.contains("au")
                && !extension.contains("ac3")
                && !extension.contains("mp2")
                && !extension.contains("gsm")
                && !extension.contains("flac")
                && mimeType.contains("audio")
    }

    /**
     * Substring tests reject extensions such as mpeg and m2ts. Others such as mpg or mp4 pass
     * whenever their type contains "video".
     */
    fun isVideoFile(fileName: String): Boolean {
        val extension = FileNameUtils.getExtension(fileName).lowercase()
        val mimeType = mimeTypeFromFileName(fileName)
        return !extension.contains("wmv")
                && !extension.contains("m2ts")
                && !extension.contains("flv")
                && !extension.contains("avi")
                && !extension.contains("mpeg")
                && !extension.contains("mp2")
                && mimeType.contains("video")
    }
}
