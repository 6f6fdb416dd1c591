/*
 * Gson fills userId and isNewUser from the JSON keys named in each @SerializedName.
 */
package com.meltavex.events.feature.auth.data.network.entry

import com.google.gson.annotations.SerializedName

data class LoginResultEntry(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("isNewUser")
    val isNewUser: Boolean
)
