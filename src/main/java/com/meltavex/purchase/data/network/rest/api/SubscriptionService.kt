/*
 * Wraps SubscriptionApi so that callers never pass a user id. Each request reads the authorized
 * user id from PreferencesManager when it runs, so a change of account takes effect on the next
 * call. The Retrofit implementation is created lazily, on first use.
 */
package com.meltavex.purchase.data.network.rest.api

import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.purchase.data.network.rest.entry.ProductEntry
import com.meltavex.purchase.data.network.rest.entry.UserProductEntry

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Retrofit

class SubscriptionService(
    retrofit: Retrofit,
    private val preferenceManager: PreferencesManager
) {
    private val subscriptionApi: SubscriptionApi by lazy {
        retrofit.create(SubscriptionApi::class.java)
    }

    /**
     * Builds a JSON body with a single purchaseToken field and posts it for the current user.
     */
    suspend fun registerSubscription(purchaseToken: String) {
        val json = JSONObject().apply {
            put("purchaseToken", purchaseToken)
        }
        val requestBody = json.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        subscriptionApi.registerSubscription(userId, requestBody)
    }

    suspend fun getProducts(): List<ProductEntry> = subscriptionApi.getProducts(userId)

    suspend fun getUserProducts(): List<UserProductEntry> = subscriptionApi.getUserProducts(userId)

    /**
     * This is a getter rather than a stored value, so it is read again on every request.
     */
    private val userId: String
        get() = preferenceManager.authorizedUserId
}
