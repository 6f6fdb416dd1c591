/*
 * OkHttp interceptor that puts the stored cookie on every request. While no cookie is stored, it
 * also reads the session cookie from the response's Set-Cookie headers and saves it.
 */
package app.useragent

import app.preferences.PreferencesManager
import okhttp3.Interceptor
import okhttp3.Response

class CookieInterceptor(private val preferenceManager: PreferencesManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.header("Cookie", preferenceManager.getCookie())
        val response = chain.proceed(requestBuilder.build())

        // With no stored cookie yet, keep the first part of the session cookie from the response.
        return if (preferenceManager.getCookie().isEmpty()) {
            // Takes the first Set-Cookie value that contains the substring; if none matches,
            // nothing is stored.
            val userSessionCookie: String? = response.headers.values("Set-Cookie")
                .find { it.contains("userSessionId") }
            // Splitting on ";" drops the attributes: "userSessionId=abc; Path=/" keeps
            // "userSessionId=abc".
            val sub = userSessionCookie?.split(";")
            sub?.firstOrNull()?.let { preferenceManager.setCookie(it) }
            response
        } else response
    }
}
