/*
 * Decorates another RequestBody by forwarding its length and type. When a listener is set, it
 * routes the written bytes through a ProgressOutputStream that is given the total length.
 */
package app.upload

import app.progress.ProgressListener
import app.progress.ProgressOutputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer
import okio.sink

class ProgressRequestBody(
   private val delegateRequestBody: RequestBody,
   private val progressListener: ProgressListener?
) : RequestBody() {

   override fun contentLength(): Long = delegateRequestBody.contentLength()

   override fun contentType(): MediaType? = delegateRequestBody.contentType()

   override fun writeTo(sink: BufferedSink) {
      if (progressListener == null) {
         delegateRequestBody.writeTo(sink)
         return
      }

      val outputStream = ProgressOutputStream(
         sink.outputStream(),
         progressListener,
         contentLength()
      )

      val bufferedSink = outputStream.sink().buffer()
      delegateRequestBody.writeTo(bufferedSink)
      // The flush pushes bytes still held in the added buffer through the progress stream into the
      // sink before writeTo returns.
      bufferedSink.flush()
   }
}
