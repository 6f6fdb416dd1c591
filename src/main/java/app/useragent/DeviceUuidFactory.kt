/*
 * When constructed, makes sure preferences hold a device UUID, deriving one from the Android ID if
 * none is stored. getDeviceUuid then only reads the stored value back.
 */
package app.useragent

import android.content.Context
import android.provider.Settings
import app.preferences.PreferencesManager
import java.io.UnsupportedEncodingException
import java.util.UUID

class DeviceUuidFactory(
    private val context: Context,
    private val preferencesManager: PreferencesManager,
) {

    init {
        ensureDeviceUuid(context)
    }

    private fun ensureDeviceUuid(context: Context) {
        val deviceId: String? = preferencesManager.getDeviceUuid()
        // An id that is already stored is kept; only a null or empty value triggers derivation.
        if (deviceId.isNullOrEmpty()) {
            val androidId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val id = try {
                // nameUUIDFromBytes is deterministic, so the same Android ID always yields the
                // same UUID, even after preferences are cleared.
                UUID.nameUUIDFromBytes(
                    androidId.toByteArray(charset("utf8"))
                )
                    .toString()
            } catch (e: UnsupportedEncodingException) {
                // Rethrows the checked exception unchecked, so construction fails.
                throw RuntimeException(e)
            }
            preferencesManager.setDeviceUuid(id)
        }
    }

    fun getDeviceUuid(): String? = preferencesManager.getDeviceUuid()
}
