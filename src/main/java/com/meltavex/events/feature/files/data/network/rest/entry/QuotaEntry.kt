package com.meltavex.events.feature.files.data.network.rest.entry

import json.JsonKey

/**
 * JSON key "quotaUsed" maps to usedQuota.
 */
data class QuotaEntry(
    @JsonKey("quota") val quota: Long,
    @JsonKey("quotaUsed") val usedQuota: Long
)
