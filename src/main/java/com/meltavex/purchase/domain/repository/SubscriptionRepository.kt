/*
 * Defines the subscription contract for the domain layer: suspend calls send a purchase or refresh
 * user products, and getters return Flows of domain models.
 */
package com.meltavex.purchase.domain.repository

import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.UserProduct

import kotlinx.coroutines.flow.Flow

interface SubscriptionRepository {

    suspend fun registerSubscription(purchaseToken: String)
    suspend fun refreshUserProducts()
    fun getProducts(): Flow<List<Product>>
    fun getUserProducts(): Flow<List<UserProduct>>
}
