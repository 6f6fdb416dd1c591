/*
 * Sends a support request. An optional file becomes a multipart attachment streamed from its URI,
 * and the text fields become form parts. The call goes through the Retrofit API under the stored
 * authorized user id.
 */
package com.meltavex.events.feature.contact_support.data.network

import android.content.Context
import com.meltavex.events.base.data.network.requestbody.RandomFileRequestBody
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.utils.FileData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Retrofit
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class ContactSupportService(
    retrofit: Retrofit,
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {

    /**
     * Built on first use, so the API proxy is only created when a request is first sent.
     */
    private val contactSupportApi by lazy { retrofit.create(ContactSupportApi::class.java) }

    @Throws(UnsupportedEncodingException::class)
    suspend fun contactSupport(
        email: String,
        username: String?,
        subject: String,
        text: String,
        data: FileData?
    ) {
        // When data is null, file stays null and the request has no attachment.
        val file = data?.let {
            // For example, a name of "my report.pdf" is sent as "my%20report.pdf". With an offset
            // of 0 and byteCount equal to the size, the whole file is sent.
            MultipartBody.Part.createFormData(
                "support_attachment",
                // URLEncoder encodes spaces as '+', the file name needs '%20'
                URLEncoder.encode(it.name, "UTF-8").replace("+", "%20"),
                RandomFileRequestBody(context, it.uri, offset = 0, byteCount = it.size)
            )
        }

        // The username falls back to the email when it is null, so all four form parts are always
        // sent.
        contactSupportApi.contactSupport(
            userId = preferencesManager.authorizedUserId,
            file = file,
            params = mapOf(
                "email" to RequestBody.create(MultipartBody.FORM, email),
                "subject" to RequestBody.create(MultipartBody.FORM, subject),
                "text" to RequestBody.create(MultipartBody.FORM, text),
                "username" to RequestBody.create(MultipartBody.FORM, username ?: email)
            )
        )
    }
}
