/*
 * Wraps FileApi so callers pass only event-level arguments. The user id is read from preferences
 * on every call. JSON payloads and upload headers are assembled here, and upload bytes are read
 * from a content Uri in inclusive ranges with progress reporting.
 */
package com.meltavex.events.feature.files.data.network.rest.api

import android.content.Context
import android.net.Uri
import com.meltavex.events.base.data.io.ProgressListener
import com.meltavex.events.base.data.network.requestbody.withProgress
import com.meltavex.events.domain.manager.PreferencesManager
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.create
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class FileService constructor(
    retrofit: Retrofit,
    private val context: Context,
    private val preferenceManager: PreferencesManager
) {
    private val fileApi by lazy { retrofit.create<FileApi>() }

    /**
     * A getter, not a stored value, so a change of authorized user applies to the next request.
     */
    private val uid get() = preferenceManager.authorizedUserId

    suspend fun getFiles(eventId: String, page: Int, perPage: Int) =
        fileApi.getFiles(uid, eventId, page, perPage)

    suspend fun getFile(eventId: String, fileId: String) =
        fileApi.getFile(uid, eventId, fileId)

    suspend fun canUpload(eventId: String, size: Long) {
        fileApi.canUpload(uid, eventId, size)
    }

    fun upload(
        eventId: String,
        fileName: String,
        fileUri: Uri,
        fileType: String,
        duration: Long,
        rangeStart: Long,
        rangeEnd: Long,
        totalSize: Long,
        uploadId: String,
        progressListener: ProgressListener
    ): Single<ResponseBody> {
        // URLEncoder turns spaces into '+', the header needs them as %20
        val encodedFileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name())
            .replace("+", "%20")
        // The range is inclusive, so length is end minus start plus one. For example, start 0 and
        // end 1048575 read 1048576 bytes.
        val body = withProgress(context, fileUri, rangeStart, rangeEnd - rangeStart + 1, progressListener)
        // The name parameter is fixed; only the percent-encoded filename varies.
        val contentDisposition = "attachment; name=\"file1\"; filename=\"$encodedFileName\""
        // For example, start 0, end 1048575 and total 5000000 give "bytes 0-1048575/5000000".
        val range = "bytes $rangeStart-$rangeEnd/$totalSize"
        return fileApi.upload(uid, eventId, fileType, duration, contentDisposition, range, uploadId, body)
    }

    suspend fun deleteFile(eventId: String, fileId: String) {
        fileApi.deleteFile(uid, eventId, fileId)
    }

    suspend fun deleteFiles(eventId: String, fileIds: List<String>) {
        val payload = JSONObject()
        // The body is {"fileIds":[...]}; an empty list sends an empty array.
        payload.put("fileIds", JSONArray(fileIds))
        fileApi.deleteFiles(uid, eventId, RequestBody.create("application/json".toMediaTypeOrNull(), payload.toString()))
    }

    suspend fun createShareUrl(eventId: String): String {
        val payload = JSONObject()
        payload.put("type", "event")
        payload.put("downloadable", preferenceManager.isShareLinkDownloadable)
        // expiresAt is absolute: the stored offset is added to the current time in milliseconds.
        // For example, an offset of 86400000 at time T gives T+86400000.
        payload.put("expiresAt", preferenceManager.shareExpiration + System.currentTimeMillis())
        payload.put("eventId", eventId)
        return fileApi.createShareUrl(
            uid, eventId, RequestBody.create("application/json".toMediaTypeOrNull(), payload.toString())
        ).url
    }

    /**
     * A general share lists shareEntries instead of an eventId field, though the event id still
     * goes in the path.
     */
    suspend fun createShareUrl(eventId: String, shareEntries: List<String>): String {
        val payload = JSONObject()
        payload.put("type", "general")
        payload.put("downloadable", preferenceManager.isShareLinkDownloadable)
        payload.put("expiresAt", preferenceManager.shareExpiration + System.currentTimeMillis())
        payload.put("shareEntries", JSONArray(shareEntries))
        return fileApi.createShareUrl(
            uid, eventId, RequestBody.create("application/json".toMediaTypeOrNull(), payload.toString())
        ).url
    }

    suspend fun getQuota() = fileApi.getQuota(uid)
}
