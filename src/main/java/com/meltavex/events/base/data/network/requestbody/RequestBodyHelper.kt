/*
 * Builders for upload bodies wrapped in ProgressRequestBody: from an existing body, from a file
 * path, or from a byte range of a content Uri.
 */
package com.meltavex.events.base.data.network.requestbody

import android.content.Context
import android.net.Uri

import com.meltavex.events.base.data.io.ProgressListener

import java.io.File
import java.io.FileNotFoundException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

private val STREAM_MEDIA_TYPE = "application/octet-stream".toMediaTypeOrNull()

fun RequestBody.withProgress(progressListener: ProgressListener): RequestBody {
    return ProgressRequestBody(this, progressListener)
}

fun withProgress(
    filePath: String,
    progressListener: ProgressListener,
    contentType: String? = null
): RequestBody {
    val file = File(filePath)

    // A missing file fails here with FileNotFoundException instead of during the upload.
    if (!file.exists()) {
        throw FileNotFoundException("File on this path does not exist $filePath")
    }

    // If contentType is absent or unparsable, toMediaTypeOrNull yields null and
    // application/octet-stream is used.
    val body = RequestBody.create(contentType?.toMediaTypeOrNull() ?: STREAM_MEDIA_TYPE, file)
    return ProgressRequestBody(body, progressListener)
}

fun withProgress(
    context: Context,
    fileUri: Uri,
    offset: Long,
    byteCount: Long,
    progressListener: ProgressListener
): RequestBody {
    // This body's length is byteCount, so percent counts against the slice, not the whole file.
    val body = RandomFileRequestBody(context, fileUri, offset, byteCount)
    return ProgressRequestBody(body, progressListener)
}
