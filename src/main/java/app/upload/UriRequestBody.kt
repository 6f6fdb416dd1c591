/*
 * Streams a byte range of a content URI as an octet-stream request body whose declared length
 * equals the range length.
 */
package app.upload

import android.content.Context
import android.net.Uri
import com.google.common.io.ByteStreams
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Source
import okio.source

class UriRequestBody(
   private val context: Context,
   private val fileUri: Uri,
   private val offset: Long,
   private val length: Long
) : RequestBody() {

   override fun contentType(): MediaType? = "application/octet-stream".toMediaType()
   override fun contentLength(): Long = length

   override fun writeTo(sink: BufferedSink) {
      var inputStream: InputStream? = null
      var source: Source? = null
      try {
         inputStream = context.contentResolver.openInputStream(fileUri)!!
         // skipFully and sink.write both throw if the stream ends early, so a range past the end
         // of the content fails instead of sending fewer bytes than contentLength. A null stream
         // from the resolver fails at the !! above.
         ByteStreams.skipFully(inputStream, offset)
         source = inputStream.source()
         sink.write(source, length)
      } finally {
         inputStream?.close()
         source?.close()
      }
   }
}
