package com.meltavex.events.feature.events.data.network.entry

import json.JsonKey

/**
 * Wraps the event under the "event" key of the response body.
 */
data class CreateEventEntry(
    @JsonKey("event") val event: EventEntry
)
