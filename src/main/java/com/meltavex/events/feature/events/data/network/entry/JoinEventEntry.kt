/*
 * Gson model that nests one EventEntry under the "event" key and exposes it as eventEntry.
 */
package com.meltavex.events.feature.events.data.network.entry

import com.google.gson.annotations.SerializedName

data class JoinEventEntry(
    @SerializedName("event") val eventEntry: EventEntry
)
