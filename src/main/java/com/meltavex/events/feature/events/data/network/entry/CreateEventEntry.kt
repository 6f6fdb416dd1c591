/*
 * Gson model that nests one EventEntry under the JSON key "event".
 */
package com.meltavex.events.feature.events.data.network.entry

import com.google.gson.annotations.SerializedName

data class CreateEventEntry(
    @SerializedName("event") val event: EventEntry
)
