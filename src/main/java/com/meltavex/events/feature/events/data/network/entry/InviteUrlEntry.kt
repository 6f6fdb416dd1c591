/*
 * Holds the url field that Gson reads from JSON.
 */
package com.meltavex.events.feature.events.data.network.entry

import com.google.gson.annotations.SerializedName

data class InviteUrlEntry(@SerializedName("url") val url: String)
