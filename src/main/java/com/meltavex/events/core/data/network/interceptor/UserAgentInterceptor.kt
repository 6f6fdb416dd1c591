/*
 * OkHttp interceptor that sets the User-Agent header on each request to the value built by the
 * factory for the given version name.
 */
package com.meltavex.events.core.data.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    private val versionName: String,
    private val userAgentFactory: UserAgentFactory,
) : Interceptor {

    /**
     * The getter runs on every access, so each request asks the factory again instead of caching.
     */
    private val userAgent: String
        get() = userAgentFactory.getUserAgent(versionName)

    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = buildUserAgent()
        // header() replaces any existing User-Agent value rather than adding a second one.
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .build()

        return chain.proceed(request)
    }

    private fun buildUserAgent(): String {
        return userAgent
    }

}
