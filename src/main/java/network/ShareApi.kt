/*
 * Wraps a Retrofit ShareService so callers work with plain ids and strings, not request bodies.
 * Most calls are tagged with the account id, which is read from preferences on every call. The
 * link methods and linkFiles build JSON bodies. Link expiry and the downloadable flag come from
 * preferences when the link is created. uploadChunk sends one inclusive byte range of a content
 * Uri, together with matching Content-Disposition and Content-Range headers.
 */
package network

import android.content.Context
import android.net.Uri
import app.upload.FileRequestBodies
import progress.UploadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.PreferencesManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import retrofit2.Retrofit

class ShareApi(
    retrofit: Retrofit,
    private val context: Context,
    private val preferenceManager: PreferencesManager
) {
    /**
     * The proxy is built on the first API call, not in the constructor.
     */
    private val lazyApi = lazy { createApi(retrofit) }

    private fun createApi(retrofit: Retrofit) =
        retrofit.create(ShareService::class.java)

    private val api by lazyApi

    /**
     * A getter, not a stored value, so a changed account id applies to the next request.
     */
    private val accountId get() = preferenceManager.accountId

    suspend fun renewEntry(entryId: String, token: Long) {
        api.renewEntry(accountId, entryId, token)
    }

    suspend fun createEventLink(eventId: String): String {
        val body = JSONObject().apply {
            put("type", "event")
            put("downloadable", preferenceManager.downloadable)
            // The expiry is an absolute time in milliseconds. For example, expiresIn 3_600_000 at
            // current time T gives T+3_600_000, one hour later.
            put("expiresAt", preferenceManager.expiresIn + System.currentTimeMillis())
            put("eventId", eventId)
        }.toString().toRequestBody("application/json".toMediaType())
        return api.createLink(accountId, eventId, body).url
    }

    suspend fun createShareLink(shareId: String, entries: List<String>): String {
        val body = JSONObject().apply {
            put("type", "general")
            put("downloadable", preferenceManager.downloadable)
            put("expiresAt", preferenceManager.expiresIn + System.currentTimeMillis())
            put("shareEntries", JSONArray(entries))
        }.toString().toRequestBody("application/json".toMediaType())
        return api.createLink(accountId, shareId, body).url
    }

    @Throws(JSONException::class)
    suspend fun linkFiles(entryId: String, fileIds: List<String?>) {
        val body = JSONObject().apply {
            put("fileIds", JSONArray(fileIds))
        }.toString().toRequestBody("application/json".toMediaType())

        api.linkFiles(accountId, entryId, body)
    }

    suspend fun renameFile(id: String, fileName: String) =
        api.renameFile(accountId, id, fileName)

    suspend fun fetchPreview(id: String, width: Int, height: Int) =
        api.fetchPreview(accountId, id, width, height)

    suspend fun fetchShares() =
        api.fetchShares(accountId)

    suspend fun deleteEntry(id: String) =
        api.deleteEntry(accountId, id)

    suspend fun uploadChunk(
        fileId: String, memberId: String, uri: Uri, folderId: String,
        size: Long, fileType: String, start: Long, end: Long, total: Long, hash: String, callback: UploadCallback
    ): Any? {
        // The encoding runs on the IO dispatcher. The encoded member id is what goes into the
        // filename.
        val fileName = withContext(Dispatchers.IO) {
            URLEncoder.encode(memberId, StandardCharsets.UTF_8.name())
        }.replace("+", "%20")
        // end is inclusive, so the length is end - start + 1. For example, start 0 and end 999
        // give 1000 bytes.
        val body = FileRequestBodies.create(context, uri, start, end - start + 1, callback)
        val disposition = "attachment; name=\"file1\"; filename=\"$fileName\""
        // Uses the same inclusive bounds, such as "bytes 0-999/5000" for the first 1000 bytes of a
        // 5000-byte file.
        val contentRange = "bytes $start-$end/$total"
        return api.uploadChunk(fileId, folderId, size, fileType, disposition, contentRange, hash, body)
    }
}
