/*
 * Serves product and user-product lists as flows that first fetch fresh data from the remote
 * subscription service, replace the matching local table with it, and then stream that table's
 * query. If the fetch or write throws, the same local query is streamed instead. Local entities
 * are mapped to domain models, and null query results become empty lists. Token registration is
 * passed straight to the service.
 */
package com.meltavex.purchase.data.repository

import com.meltavex.events.core.data.local.db.dao.ProductDao
import com.meltavex.events.core.data.local.db.dao.UserProductDao
import com.meltavex.events.core.data.local.db.entity.ProductEntity
import com.meltavex.events.core.data.local.db.entity.UserProductEntity
import com.meltavex.purchase.data.mapper.toProduct
import com.meltavex.purchase.data.mapper.toProductEntity
import com.meltavex.purchase.data.mapper.toUserProduct
import com.meltavex.purchase.data.mapper.toUserProductEntity
import com.meltavex.purchase.data.network.rest.api.SubscriptionService
import com.meltavex.purchase.data.network.rest.entry.ProductEntry
import com.meltavex.purchase.data.network.rest.entry.UserProductEntry
import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.UserProduct
import com.meltavex.purchase.domain.repository.SubscriptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SubscriptionRepositoryImpl(
	private val subscriptionService: SubscriptionService,
	private val productDao: ProductDao,
	private val userProductDao: UserProductDao
) : SubscriptionRepository {

	override suspend fun registerSubscription(token: String) {
		subscriptionService.registerSubscription(token)
	}

	override fun getProducts(): Flow<List<Product>> {
		// The query is built once, outside the flow, and both the success path and the fallback
		// collect this same flow.
		val cached = productDao.query()

		return flow {
			// Entries are sorted by ascending quota before storing; quotas 30, 5, 10 are written
			// as 5, 10, 30.
			val products = subscriptionService
				.getProducts()
				.map(ProductEntry::toProductEntity)
				.sortedBy { it.quota }

			// This write finishes before emitAll, so the cached flow is only collected after the
			// table has been replaced.
			productDao.deleteAndInsert(products)
			emitAll(cached)
		}
			// on a failed refresh, fall back to the locally stored data
			.catch { emitAll(cached) }
			.map { it.orEmpty().map(ProductEntity::toProduct) }
	}

	override fun getUserProducts(): Flow<List<UserProduct>> {
		val cached = userProductDao.query()

		return flow {
			refreshUserProducts()
			emitAll(cached)
		}
			// on a failed refresh, fall back to the locally stored data
			.catch { emitAll(cached) }
			.map { it.orEmpty().map(UserProductEntity::toUserProduct) }
	}

	/**
	 * Exceptions from the service or DAO propagate to the caller; only getUserProducts catches
	 * them and falls back to cache.
	 */
	override suspend fun refreshUserProducts() {
		subscriptionService
			.getUserProducts()
			.map(UserProductEntry::toUserProductEntity)
			.let { userProductDao.deleteAndInsert(it) }
	}
}
