/*
 * Gson model of a JSON object that holds a single integer count.
 */
package com.meltavex.events.feature.notification.data.network.entry

import com.google.gson.annotations.SerializedName

data class CountEntry(@SerializedName("count") val count: Int)
