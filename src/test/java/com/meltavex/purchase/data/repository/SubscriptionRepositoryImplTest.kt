/*
 * Runs SubscriptionRepositoryImpl over a StubBackend's Retrofit service and database DAOs. The
 * backend is not a rule, so tearDown closes it after each test. One test lists the plans and
 * grants one from a store purchase. The other checks that an unknown token fails with HTTP 400,
 * and that plans read once stay readable after the server stops.
 */
package com.meltavex.purchase.data.repository

import com.meltavex.events.core.data.network.StubBackend
import com.meltavex.purchase.data.network.rest.api.SubscriptionService
import com.meltavex.purchase.domain.model.SubscriptionStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class SubscriptionRepositoryImplTest {
    private val backend = StubBackend()
    private val repository = SubscriptionRepositoryImpl(
        SubscriptionService(backend.retrofit, backend.prefs), backend.db.productDao(), backend.db.userProductDao()
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun plansAreListedAndAStorePurchaseGrantsOne() = runBlocking {
        backend.signIn("ann@example.com")
        // The plans come back in this order: the 50 GB plan first.
        assertEquals(listOf("storage_50gb", "storage_200gb"), repository.getProducts().first().map { it.googleProductId })
        assertEquals(emptyList<Any>(), repository.getUserProducts().first())

        backend.server.addStorePurchase("token-1", "storage_50gb")
        repository.registerSubscription("token-1")
        val plan = repository.getUserProducts().first().single()
        assertEquals(SubscriptionStatus.ACTIVE, plan.subscriptionStatus)
        // The granted plan is the first product, the one bought with token-1.
        assertEquals(repository.getProducts().first()[0].id, plan.productId)
    }

    @Test
    fun unknownTokenIsRefusedAndAStoppedServerFallsBackToTheCachedPlans() = runBlocking {
        backend.signIn("ann@example.com")
        // The cast fails the test if registering throws anything but an HttpException.
        val refused = runCatching { repository.registerSubscription("forged") }.exceptionOrNull()
        assertEquals(400, (refused as HttpException).code())

        val cached = repository.getProducts().first()
        // With the server stopped after one successful read, the equal list can only come from
        // what that read stored in the database.
        backend.server.stop()
        assertEquals(cached, repository.getProducts().first())
    }
}
