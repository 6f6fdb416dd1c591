/*
 * Verifies the User-Agent header that UserAgentInterceptor writes. The request passes through the
 * real interceptor, and a second interceptor captures the header and answers with an empty 204, so
 * no connection is ever opened.
 */
package com.meltavex.events.core.data.network.interceptor

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.meltavex.events.core.data.local.PreferencesManagerImpl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserAgentInterceptorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun sentUserAgent(): String {
        var sent = ""
        // The capturing interceptor is added last, so it sees the request after
        // UserAgentInterceptor has handled it and ends the chain with its own response.
        val client = OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor("2.1.1.5", UserAgentFactory(DeviceUuidFactory(context, PreferencesManagerImpl(context)))))
            .addInterceptor { chain ->
                sent = chain.request().header("User-Agent")!!
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                    .body("".toResponseBody()).build()
            }
            .build()
        // The caller's own User-Agent value is set so that the captured header shows what the
        // interceptor leaves in its place.
        client.newCall(Request.Builder().url("http://127.0.0.1/").header("User-Agent", "okhttp").build()).execute()
        return sent
    }

    @Test
    fun requestsNameTheVersionAndAStableDeviceId() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        val first = sentUserAgent()
        assertTrue(first, first.startsWith("Letmesee 2.1.1.5; Android "))
        // The expected suffix is the device id that preferences hold, not the raw ANDROID_ID.
        assertTrue(first, first.endsWith("; SN " + PreferencesManagerImpl(context).deviceUuId))
        // Changing ANDROID_ID after the first request must leave the header unchanged, so the
        // device id is stable once stored.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "other-id")
        assertEquals(first, sentUserAgent())
    }
}
