package com.meltavex.events.feature.events.data.network.entry

import json.JsonKey

/**
 * Same "event" wrapper as CreateEventEntry, field named eventEntry.
 */
data class JoinEventEntry(
    @JsonKey("event") val eventEntry: EventEntry
)
