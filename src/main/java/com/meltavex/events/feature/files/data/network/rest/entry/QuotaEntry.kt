/*
 * Gson model of a quota and its used part that maps the key quotaUsed to usedQuota.
 */
package com.meltavex.events.feature.files.data.network.rest.entry

import com.google.gson.annotations.SerializedName

data class QuotaEntry(
    @SerializedName("quota") val quota: Long,
    @SerializedName("quotaUsed") val usedQuota: Long
)
