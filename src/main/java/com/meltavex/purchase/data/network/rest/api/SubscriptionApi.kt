/*
 * Declares the Retrofit endpoints for subscriptions and products, each scoped by a user id that
 * fills the path; Retrofit generates the implementation.
 */
package com.meltavex.purchase.data.network.rest.api

import com.meltavex.purchase.data.network.rest.entry.ProductEntry
import com.meltavex.purchase.data.network.rest.entry.UserProductEntry

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SubscriptionApi {

    /**
     * Returns Unit, so the response body is ignored, and Retrofit throws HttpException on a
     * non-2xx status.
     */
    @POST("/api/users/{userId}/google/payment/")
    suspend fun registerSubscription(
        @Path("userId") userId: String,
        @Body body: RequestBody
    )

    /**
     * The filter query is fixed in the path, so every call sends the same filter.
     */
    @GET("/api/users/{userId}/products/?filter=googleProductId")
    suspend fun getProducts(
        @Path("userId") userId: String
    ): List<ProductEntry>

    @GET("/api/users/{userId}/user-products/")
    suspend fun getUserProducts(
        @Path("userId") userId: String
    ): List<UserProductEntry>
}
