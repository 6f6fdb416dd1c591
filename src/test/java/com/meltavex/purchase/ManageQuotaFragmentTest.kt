/*
 * Runs ManageQuotaFragment inside a real NavHostFragment under Robolectric, with ScreenTestApp as
 * the application. setUp builds the billing client and the repositories over the backend rule's
 * Retrofit and database. It registers a member injector with the app, so the fragment gets its
 * dependencies when created. Only then is the host added and given a one-destination graph, which
 * creates the fragment. Tests read the screen through Compose texts and check the purchase tokens
 * the server recorded.
 */
package com.meltavex.purchase

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.test.core.app.ApplicationProvider
import com.meltavex.analytics_impl.AnalyticsManagerImpl
import com.meltavex.events.base.platform.manager.ResourceManagerImpl
import com.meltavex.events.base.platform.ui.toast.SimpleToaster
import com.meltavex.events.core.platform.LoggerImpl
import com.meltavex.events.feature.RepositoryTestBackend
import com.meltavex.events.feature.ScreenTestApp
import com.meltavex.events.feature.files.data.network.rest.api.FileService
import com.meltavex.events.feature.files.data.repository.FileRepositoryImpl
import com.meltavex.purchase.data.network.rest.api.SubscriptionService
import com.meltavex.purchase.data.repository.SubscriptionRepositoryImpl
import com.meltavex.purchase.platform.billing.BillingClientLifecycle
import com.meltavex.purchase.platform.billing.PlayStoreStandIn
import com.meltavex.purchase.platform.ui.fragment.ManageQuotaFragment
import com.meltavex.purchase.platform.ui.fragment.ManageQuotaFragment_MembersInjector
import com.meltavex.purchase.platform.ui.mvi.ManageQuotaProcessor
import com.meltavex.purchase.platform.ui.navigation.Navigator
import com.meltavex.purchase.platform.ui.viewmodel.ManageQuotaViewModel
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The manage-quota screen as the component wires it, against the stub server and the billing
 * stand-in (which answers unpaid unless the test sets a purchase).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class ManageQuotaFragmentTest {

    @get:Rule
    val backend = RepositoryTestBackend()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<ScreenTestApp>()

    @Before
    fun setUp() {
        // Clears any purchase an earlier test set; tearDown clears it again.
        PlayStoreStandIn.reset()
        // Connected once, and the same instance goes to both the processor and the fragment.
        val billing = BillingClientLifecycle(app).apply { connect() }
        val subscriptions = SubscriptionRepositoryImpl(
            SubscriptionService(backend.retrofit, backend.prefs), backend.db.productDao(), backend.db.userProductDao())
        val files = FileRepositoryImpl(
            FileService(backend.retrofit, backend.context, backend.prefs), backend.db.fileDao(), backend.db.quotaDao(), backend.prefs)
        // As the component's ManageQuotaFragment subcomponent injects it.
        app.register(ManageQuotaFragment::class.java) {
            // A Provider, so each view model the factory builds gets a new ManageQuotaProcessor
            // over the shared repositories.
            val processor = Provider {
                ManageQuotaProcessor(subscriptions, billing, files, ResourceManagerImpl(app),
                    AnalyticsManagerImpl.getInstance(), backend.prefs, app.errorHandler)
            }
            ManageQuotaFragment_MembersInjector.injectViewModelProvider(it) { ManageQuotaViewModel(processor.get(), LoggerImpl()) }
            ManageQuotaFragment_MembersInjector.injectNavigator(it, Navigator())
            ManageQuotaFragment_MembersInjector.injectBillingClientLifecycle(it, billing)
            ManageQuotaFragment_MembersInjector.injectToaster(it, SimpleToaster(app))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow makes the host's navController available on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Setting the graph creates the start destination, which is why the injector must already
        // be registered.
        host.navController.graph = host.navController.createGraph(startDestination = "quota") {
            fragment<ManageQuotaFragment>("quota")
        }
        idle()
    }

    @After
    fun tearDown() = PlayStoreStandIn.reset()

    @Test
    fun showsTheQuotaAndThePlans() {
        // The starting state: a user with no plan and no files.
        waitForText("0 of 1 GB used")
        for (plan in listOf("Free", "50 GB", "200 GB")) {
            // onFirst, because a plan's text may sit on more than one node.
            compose.onAllNodesWithText(plan).onFirst().assertExists()
        }
    }

    @Test
    fun aPurchaseIsRegisteredAndTheQuotaGrows() {
        // The same token and product are set on the billing side and on the server, so the token
        // the app receives from the purchase is one the server can grant.
        PlayStoreStandIn.setPurchase("storage_50gb", "token-50")
        backend.server.addStorePurchase("token-50", "storage_50gb")

        buy("50 GB")

        waitForText("0 of 50 GB used")
        // Exactly one registration reached the server.
        assertEquals(listOf("token-50"), backend.server.purchaseTokens(backend.uid))
    }

    @Test
    fun withoutAPurchaseNothingIsGranted() {
        buy("50 GB")

        // The store answers "cancelled": the checkout stays open and nothing reaches the server.
        compose.onNodeWithText("Order").assertExists()
        assertEquals(emptyList<String>(), backend.server.purchaseTokens(backend.uid))
    }

    /**
     * Waiting for the quota first makes sure the plans are loaded before the plan is clicked.
     */
    private fun buy(plan: String) {
        waitForText("0 of 1 GB used")
        compose.onAllNodesWithText(plan).onFirst().performClick()
        waitForText("Order")
        compose.onNodeWithText("Order").performClick()
        idle()
    }

    private fun waitForText(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end &&
            compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            idle()
            Thread.sleep(20)
        }
        // After a timeout, this assertion is what fails, naming the missing text.
        compose.onAllNodesWithText(text).onFirst().assertExists()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }
}
