/*
 * Decorates an OkHttp RequestBody so its upload bytes are counted: writeTo routes the delegate's
 * output through a ProgressOutputStreamKt over the sink. Type and length come straight from the
 * delegate, and the length becomes the total for percent.
 */
package com.meltavex.events.base.data.network.requestbody

import com.meltavex.events.base.data.io.ProgressListener
import com.meltavex.events.base.data.io.ProgressOutputStreamKt

import okhttp3.RequestBody

import okio.BufferedSink
import okio.buffer
import okio.sink

class ProgressRequestBody(
    private val delegateRequestBody: RequestBody,
    private val progressListener: ProgressListener?
) : RequestBody() {

    override fun contentType() = delegateRequestBody.contentType()

    override fun contentLength(): Long = delegateRequestBody.contentLength()

    override fun writeTo(sink: BufferedSink) {
        if (progressListener == null) {
            delegateRequestBody.writeTo(sink)
            return
        }

        val progressOutputStream = ProgressOutputStreamKt(
            sink.outputStream(),
            progressListener,
            contentLength()
        )

        // Okio buffers the delegate's writes, so the flush below pushes the last bytes and their
        // progress callbacks out before writeTo returns.
        val pSink = progressOutputStream.sink().buffer()
        delegateRequestBody.writeTo(pSink)
        pSink.flush()
    }
}
