/*
 * Gson model of a verification reply; its JSON id becomes verificationCodeId.
 */
package com.meltavex.events.feature.users.profile.data.network.entry

import com.google.gson.annotations.SerializedName

data class VerificationResponseEntry(
    @SerializedName("id") val verificationCodeId: String,
)
