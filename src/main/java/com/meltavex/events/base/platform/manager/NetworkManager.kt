/*
 * Answers connectivity questions from the context's network info and Wi-Fi manager.
 */
package com.meltavex.events.base.platform.manager

import android.content.Context
import com.meltavex.events.utils.extension.getNetworkInfo
import com.meltavex.events.utils.extension.getWifiManager

class NetworkManager(private val context: Context) {

    fun isConnected(): Boolean {

        val networkInfo = context.getNetworkInfo()

        return networkInfo?.isConnected ?: false
    }

    /**
     * True when the Wi-Fi radio is on, even if no network is joined.
     */
    val isWiFiEnabled: Boolean
        get() = context.getWifiManager().isWifiEnabled
}
