/*
 * Sends a support request as a multipart call with the stored auth token. The four text fields
 * become parts, and an optional attachment is streamed from its URI as a named file part.
 */
package support

import android.content.Context
import attachment.SupportAttachment
import preferences.PreferencesManager
import retrofit2.Retrofit
import app.upload.UriRequestBody
import yd.C_2
import yd.y_2
import java.net.URLEncoder

internal class SupportRepository(
    retrofit: Retrofit,
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {
    /**
     * Created from Retrofit on the first request, not at construction.
     */
    private val api: SupportApi by lazy { createApi(retrofit) }

    suspend fun submitSupportRequest(
        email: String,
        username: String?,
        subject: String,
        text: String,
        attachment: SupportAttachment?
    ) {
        // A null attachment gives a null part.
        val attachmentPart = attachment?.let {
            // spaces are sent as %20 rather than '+'
            val encodedName = URLEncoder.encode(it.fileName, "UTF-8").replace("+", "%20")
            // Reads the URI from offset 0 for the attachment's recorded length.
            val requestBody = UriRequestBody(context, it.uri, 0, it.length)
            y_2.c_2.c.b("support_attachment", encodedName, requestBody)
        }

        val parts = mutableMapOf<String, C_2>().apply {
            put("email", C_2.a.b(email, y_2.l))
            put("subject", C_2.a.b(subject, y_2.l))
            put("text", C_2.a.b(text, y_2.l))
            // Falls back to the email when no username is given.
            put("username", C_2.a.b(username ?: email, y_2.l))
        }
        api.submit(preferencesManager.authToken, parts, attachmentPart)
    }

    private fun createApi(retrofit: Retrofit): SupportApi = retrofit.create(SupportApi::class.java)
}
