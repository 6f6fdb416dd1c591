/*
 * Sends the device messaging token to the server for the user currently stored as authorized in
 * PreferencesManager.
 */
package com.meltavex.events.core.data.network.api

import com.meltavex.events.domain.manager.PreferencesManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit

class FirebaseSubscriptionService(
    retrofit: Retrofit,
    private val preferenceManager: PreferencesManager
) {

    /**
     * The Retrofit proxy is built on first use, not at construction.
     */
    private val firebaseSubscriptionApi by lazy { retrofit.create(FirebaseSubscriptionApi::class.java) }

    /**
     * Read again on each call, so a change of user applies without a new instance.
     */
    private val uid: String get() = preferenceManager.authorizedUserId

    suspend fun registerFcmToken(fcmToken: String?) {
        val json = JSONObject()
        // org.json drops a key that is put with a null value, so a null token sends the body {}.
        json.put("fcmToken", fcmToken)
        val body =
            json.toString().toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        firebaseSubscriptionApi.registerFcmToken(uid, body)
    }
}
