/*
 * Answers connectivity questions through helper lookups made on each call, with no cached state;
 * missing network info counts as disconnected.
 */
package app.share

import android.content.Context
import app.network.ConnectivityHelper
import app.network.WifiHelper

class NetworkState(
    private val context: Context
) {
    fun isNetworkConnected(): Boolean {
        return ConnectivityHelper.getActiveNetworkInfo(context)?.isConnected ?: false
    }

    val isWifiEnabled2: Boolean
        get() = WifiHelper.getWifiManager(context).isWifiEnabled
}
