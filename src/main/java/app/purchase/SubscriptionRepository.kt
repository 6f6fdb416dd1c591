/*
 * Serves the catalogue products and the user's products as flows backed by local DAOs, refreshing
 * each from the subscription service when collected. Every flow first fetches and stores remote
 * data, then streams the stored rows mapped to UI models. If the fetch or the store throws, it
 * streams the stored rows alone.
 */
package app.purchase

import app.dao.ProductDao
import app.dao.UserProductDao
import app.mapper.toProductEntity
import app.mapper.toProductUiModel
import app.mapper.toUserProductEntity
import app.mapper.toUserProductUiModel
import app.repository.PurchaseRepository
import app.service.SubscriptionService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SubscriptionRepository (
    private val subscriptionService: SubscriptionService,
    private val productDao: ProductDao,
    private val userProductDao: UserProductDao
) : PurchaseRepository {

    /**
     * Fetches and stores but returns nothing, so callers see the new rows only by observing the
     * DAO.
     */
    override suspend fun refreshUserProducts() {
        val products = subscriptionService.fetchUserProducts()
        userProductDao.insertUserProducts(products.map { it.toUserProductEntity() })
    }

    override suspend fun subscribeToProduct(productId: String) {
        subscriptionService.subscribe(productId)
    }

    // Stores the fetched products first; the stored ones are emitted even when fetching fails.
    override fun getProducts(): Flow<List<ProductUiModel>> {
        // Created once outside the flow, so the normal path and the catch path collect the same
        // DAO flow.
        val localProducts = productDao.observeProducts()
        return flow {
            val products = subscriptionService.fetchProducts()
            // Sorted by ascending quota before insertion; the emitted order still depends on the
            // DAO query.
            productDao.insertProducts(products.map { it.toProductEntity() }.sortedBy { it.quota })
            emitAll(localProducts)
        }.catch {
            emitAll(localProducts)
        }.map { products ->
            products.map { it.toProductUiModel() }
        }
    }

    // Refreshes the user's products first; the stored ones are emitted even when refreshing fails.
    override fun getUserProducts(): Flow<List<UserProductUiModel>> {
        val localUserProducts = userProductDao.observeUserProducts()
        return flow {
            refreshUserProducts()
            emitAll(localUserProducts)
        }.catch {
            emitAll(localUserProducts)
        }.map { list ->
            list.map { it.toUserProductUiModel() }
        }
    }
}
