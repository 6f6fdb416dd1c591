/*
 * Builds a user-agent string from the app version, Android release, manufacturer, model and stored
 * device UUID.
 */
package app.useragent

import android.os.Build

class UserAgentFactory(private val deviceUuidFactory: DeviceUuidFactory) {
    /**
     * For example: "Letmesee 2.1; Android 14; Maker (Model); SN <uuid>".
     */
    fun userAgent(versionName: String) = StringBuilder().apply {
        val deviceId = deviceUuidFactory.getDeviceUuid()
        append("Letmesee ")
        append(versionName)
        append("; Android ")
        append(Build.VERSION.RELEASE)
        append("; ")
        append(Build.MANUFACTURER)
        append(" (")
        append(Build.MODEL)
        append("); SN ")
        // A null UUID is appended as the text "null".
        append(deviceId)
    }.toString()
}
