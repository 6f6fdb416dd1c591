/*
 * Uploads one slice of a content Uri. writeTo opens the stream through the ContentResolver, skips
 * offset bytes, then copies byteCount bytes into the sink. The same byteCount is also the declared
 * content length, and both streams are closed even on failure.
 */
package com.meltavex.events.base.data.network.requestbody

import android.content.Context
import android.net.Uri

import com.google.common.io.ByteStreams

import java.io.InputStream

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink
import okio.Source
import okio.source

class RandomFileRequestBody(
    private val context: Context,
    private val fileUri: Uri,
    private val offset: Long,
    private val byteCount: Long
) : RequestBody() {

    override fun contentType(): MediaType? = "application/octet-stream".toMediaTypeOrNull()

    override fun contentLength(): Long = byteCount

    override fun writeTo(sink: BufferedSink) {
        var source: Source? = null
        var inputStream: InputStream? = null

        try {
            inputStream = context.contentResolver.openInputStream(fileUri)!!
            // Skips the whole offset, throwing EOFException if the content ends first.
            ByteStreams.skipFully(inputStream, offset)
            source = inputStream.source()

            // Okio's write(source, byteCount) throws EOFException if the source ends before
            // byteCount bytes, so a slice running past the content end fails.
            sink.write(source, byteCount)

        } finally {
            inputStream?.close()
            source?.close()
        }
    }
}
