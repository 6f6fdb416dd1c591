/*
 * Builds the User-Agent text from the app version, Android release, manufacturer and model, with
 * the stored device UUID after "SN".
 */
package com.meltavex.events.core.data.network.interceptor

import android.os.Build

class UserAgentFactory constructor(private val deviceUuidFactory: DeviceUuidFactory) {

    fun getUserAgent(versionName: String) =
        "Letmesee $versionName; " +
                "Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} (${Build.MODEL}); " +
                "SN ${deviceUuidFactory.getDeviceUuid()}"
}
