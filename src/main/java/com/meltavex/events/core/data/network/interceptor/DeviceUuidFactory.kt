/*
 * Provides a per-device identifier derived from ANDROID_ID and kept in PreferencesManager. Because
 * construction runs the generation, getDeviceUuid has a value as soon as the object exists.
 */
package com.meltavex.events.core.data.network.interceptor

import android.content.Context
import android.provider.Settings
import com.meltavex.events.domain.manager.PreferencesManager
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.UUID

class DeviceUuidFactory(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {

    init {
        generateDeviceUuidAndSaveToPref(context)
    }

    fun getDeviceUuid() = preferencesManager.deviceUuId

    private fun generateDeviceUuidAndSaveToPref(context: Context) {
        val id = preferencesManager.deviceUuId
        // A stored non-empty value is never replaced; only a null or empty one starts generation.
        if (id.isNullOrEmpty()) {
            val uuid = try {
                // nameUUIDFromBytes makes a name-based MD5 UUID, so the same ANDROID_ID always
                // gives the same string.
                UUID.nameUUIDFromBytes(
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                        .toByteArray(Charset.forName("utf8"))
                ).toString()
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e)
            }
            preferencesManager.deviceUuId = uuid
        }
    }
}
