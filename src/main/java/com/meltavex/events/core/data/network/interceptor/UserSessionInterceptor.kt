/*
 * OkHttp interceptor that sends the stored session cookie on every request and captures the
 * session from the first response that supplies one.
 */
package com.meltavex.events.core.data.network.interceptor

import com.meltavex.events.domain.manager.PreferencesManager
import okhttp3.Interceptor
import okhttp3.Response

class UserSessionInterceptor(private val preferenceManager: PreferencesManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()
        // The header is added even while the stored id is still empty.
        requestBuilder.addHeader("Cookie", preferenceManager.userSessionId)
        val response = chain.proceed(requestBuilder.build())

        if (preferenceManager.userSessionId.isEmpty()) {

            // Keeps only the name=value part before the first semicolon: "userSessionId=abc;
            // Path=/" stores "userSessionId=abc". Once a value is stored, later Set-Cookie headers
            // are ignored.
            response.headers.values("Set-Cookie")
                .firstOrNull { it.contains("userSessionId") }
                ?.split(";")
                ?.first()
                ?.let { preferenceManager.userSessionId = it }
        }
        return response
    }
}
