/*
 * Builds the upload body for one chunk of a content URI: UriRequestBody streams length bytes
 * starting at offset, and ProgressRequestBody wraps it so the write passes through the given
 * ProgressListener.
 */
package app.upload

import android.content.Context
import android.net.Uri
import app.progress.ProgressListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

/**
 * =========================================================
 * FILE REQUEST BODY
 * Upload từ file/temp URI theo offset + length.
 * =========================================================
 */
object FileRequestBodies {
   private val OCTET_STREAM_TYPE = "application/octet-stream".toMediaType()
   /**
    * Tạo request body đọc từ [fileUri].
    */
   fun create(
      context: Context,
      fileUri: Uri,
      offset: Long,
      length: Long,
      progressListener: ProgressListener
   ): RequestBody {
      val base = UriRequestBody(
         context = context,
         fileUri = fileUri,
         offset = offset,
         length = length
      )

      // The wrapper takes its length and content type from the base body, and the listener is
      // non-null here, so progress tracking is always used.
      return ProgressRequestBody(base, progressListener)
   }
}
