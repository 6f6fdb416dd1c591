/*
 * Derives a MIME type from a file name's lowercased extension by asking the platform MimeTypeMap
 * first, then a small local table, and otherwise returning application/octet-stream. The is*
 * predicates classify a name by substrings of that MIME type, and some also reject names whose
 * extension contains listed substrings. getMimeTypeIcon tests these predicates in a fixed order
 * and returns the drawable of the first match.
 */
package com.meltavex.events.utils

import android.webkit.MimeTypeMap
import androidx.annotation.DrawableRes
import com.meltavex.events.R
import com.meltavex.events.utils.extension.getFileExt

/**
 * Consulted only for extensions that the platform map does not know.
 */
private val extensionToMimeTypeMap = hashMapOf(
    "flv" to "video/x-flv"
)

fun getMimeType(extension: String): String {
    val mimeTypeMap = MimeTypeMap.getSingleton()
    val mimeType = if (MimeTypeMap.getSingleton().hasExtension(extension)) {
        mimeTypeMap.getMimeTypeFromExtension(extension)
    } else {
        extensionToMimeTypeMap[extension]
    }
    // This also covers a null from either lookup.
    return mimeType ?: "application/octet-stream"
}

fun getMimeTypeByName(fileName: String): String {
    val extension = fileName.getFileExt().lowercase()
    return getMimeType(extension)
}

fun isImage(fileName: String) = fileName.getFileExt().lowercase().run {
    // These are substring tests, so an extension such as "tiff" is rejected through "tif"
    // regardless of its MIME type.
    !contains("tif") && !contains("djvu") && !contains("svg")
            && !contains("psd") && getMimeTypeByName(fileName).contains("image")
}

fun isVideo(fileName: String) = fileName.getFileExt().lowercase().run {
    !contains("wmv") && !contains("m2ts") && !contains("flv") && !contains("avi")
            && !contains("mpeg") && !contains("mp2") && getMimeTypeByName(fileName).contains("video")
}

fun isAudio(fileName: String) = fileName.getFileExt().lowercase().run {
    !contains("aiff") && !contains("aif") && !contains("wma")
            && !contains("au") && !contains("ac3") && !contains("mp2")
            && !contains("gsm") && !contains("flac") && getMimeTypeByName(fileName).contains("audio")
}

fun isPDF(fileName: String) = getMimeTypeByName(fileName).contains("pdf")

fun isPresentation(fileName: String) = getMimeTypeByName(fileName).run {
    contains("powerpoint") || contains("presentation")
}

fun isSpreadsheet(fileName: String) = getMimeTypeByName(fileName).run { contains("excel") || contains("spreadsheet") }

fun isTextDoc(fileName: String) = fileName.getFileExt().lowercase().run {
    !contains("csv") && !contains("rtf")
            && (getMimeTypeByName(fileName).run {
        // Matching "doc" also accepts office MIME types containing "officedocument".
        contains("doc") || contains("text") || contains("msword")
    })
}

fun isDocument(fileName: String) =
    isPDF(fileName) || isPresentation(fileName) || isSpreadsheet(fileName) || isTextDoc(fileName)

fun isMedia(fileName: String) = isImage(fileName) || isAudio(fileName) || isVideo(fileName)

/**
 * True for any image, audio, video, PDF, presentation, spreadsheet or text document as these
 * predicates define them.
 */
fun isSupportFileType(fileName: String) = isMedia(fileName) || isDocument(fileName)

@DrawableRes
fun getMimeTypeIcon(fileName: String) = when {
    isImage(fileName) -> R.drawable.ic_format_image_24dp
    isVideo(fileName) -> R.drawable.ic_format_video_24dp
    isAudio(fileName) -> R.drawable.ic_format_audio_24dp
    // Presentations and spreadsheets are tested before isTextDoc, whose "doc" match would
    // otherwise also claim office presentation and spreadsheet types.
    isPresentation(fileName) -> R.drawable.ic_format_presentation_24dp
    isSpreadsheet(fileName) -> R.drawable.ic_format_spreadsheet_24dp
    isPDF(fileName) -> R.drawable.ic_format_pdf_24dp
    isTextDoc(fileName) -> R.drawable.ic_format_doc_24dp
    else -> R.drawable.ic_format_unknown_24dp
}
