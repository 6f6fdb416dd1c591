/*
 * Hosts the purchase flow in one fragment as a Compose navigation graph with a quota-management
 * screen and a checkout screen. Navigation requests arrive on the injected navigator's shared flow
 * and are applied to the NavHost controller. While checkout is shown, the view model's events
 * either show a toast or start a Play Billing purchase. Purchase results come back through the
 * billing client's purchases LiveData. A matching unacknowledged purchase sends its token to the
 * view model as a registration intent and pops back out of checkout.
 */
package com.meltavex.purchase.platform.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.meltavex.events.base.platform.ui.fragment.NavFragment
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.purchase.platform.billing.BillingClientLifecycle
import com.meltavex.purchase.platform.ui.mvi.SubscriptionEvent
import com.meltavex.purchase.platform.ui.mvi.SubscriptionIntent
import com.meltavex.purchase.platform.ui.navigation.Navigator
import com.meltavex.purchase.platform.ui.screen.CheckoutScreen
import com.meltavex.purchase.platform.ui.screen.ManageQuotaScreen
import com.meltavex.purchase.platform.ui.viewmodel.ManageQuotaViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ManageQuotaFragment : NavFragment() {

    @Inject
    lateinit var toaster: Toaster
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var viewModelProvider: Provider<ManageQuotaViewModel>
    @Inject
    lateinit var billingClientLifecycle: BillingClientLifecycle

    /**
     * The factory ignores the requested class and returns an instance from the injected provider.
     * The viewModels delegate keeps that instance in the fragment's ViewModelStore, so the
     * provider is asked again only when the store holds no instance yet.
     */
    val viewModel: ManageQuotaViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelProvider.get() as T
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the view model the fragment's lifecycle scope before any Compose content can use
        // it.
        viewModel.bind(lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MaterialTheme {
                val navigationController = rememberNavController()
                NavigationComponent(navigationController, navigator)
            }
        }
    }

    @Composable
    private fun NavigationComponent(
        navigationController: NavHostController,
        navigator: Navigator
    ) {
        // Keyed on Unit, so the collector starts once when this composable enters composition and
        // is cancelled when it leaves. Back pops one entry. Any other target is looked up by route
        // in this graph, and the !! throws if that route is not registered below.
        LaunchedEffect(Unit) {
            navigator.sharedFlow
                .onEach { target ->
                    if (target is Navigator.NavTarget.Back) navigationController.popBackStack()
                    else navigationController.navigate(navigationController.graph.findNode(target.route)!!.id, target.argsBundle)
                }
                .launchIn(this)
        }

        NavHost(navigationController, startDestination = Navigator.NavTarget.ManageQuota.route) {
            composable(Navigator.NavTarget.ManageQuota.route) {
                ManageQuotaScreen(
                    viewModel = viewModel,
                    navigator = navigator,
                    onBackClick = { navController.popBackStack() }
                )
            }
            composable(
                route = "checkout",
            ) { backStackEntry ->

                // Reacts to one-off purchase effects emitted by the view model.
                LaunchedEffect(Unit) {
                    // Collected only while the checkout destination is composed. A
                    // LaunchBillingFlow effect passes this back stack entry as the lifecycle
                    // owner, so the purchase observer is removed when the entry is destroyed. Its
                    // completion callback pops checkout off the stack.
                    viewModel.observeEvents().collectLatest { effect ->
                        when (effect) {
                            is SubscriptionEvent.ShowToast ->
                                toaster.showToast(effect.message.asString(requireContext()))
                            is SubscriptionEvent.LaunchBillingFlow ->
                                observePurchases(backStackEntry, effect.productId, effect.params) {
                                    navigationController.popBackStack()
                                }
                        }
                    }
                }

                // Keys missing from the bundle fall back to an empty string, zero or false. If the
                // entry has no arguments at all, nothing is drawn.
                backStackEntry.arguments?.let {
                    val productId = it.getString("productId", "")
                    val productTitle = it.getString("name", "")
                    val productQuota = it.getLong("quota")
                    val userHasSubscription = it.getBoolean("hasSubscription")
                    val subscriptionQuota = it.getLong("subscriptionQuota")
                    val subscriptionNextDate = it.getString("subscriptionEndDate", "")

                    CheckoutScreen(
                        viewModel = viewModel,
                        navigator = navigator,
                        productId!!,
                        productTitle!!,
                        productQuota,
                        userHasSubscription,
                        subscriptionQuota,
                        subscriptionNextDate!!
                    )
                }
            }
        }
    }

    private fun observePurchases(
        viewLifecycleOwner: LifecycleOwner,
        productId: String,
        flowParams: BillingFlowParams,
        doneStateChanged: () -> Unit
    ) {
        billingClientLifecycle.connect()
        billingClientLifecycle.launchBillingFlow(requireActivity(), flowParams)

        // Observation starts after the flow is launched. The LiveData hands the observer its
        // current value, if one is set, and later updates while the entry is at least started.
        billingClientLifecycle.purchases
            .observe(viewLifecycleOwner) { purchases: List<Purchase> ->
                handlePurchases(doneStateChanged, productId, purchases)
            }
    }

    // Registers the first unacknowledged purchase of the product and reports completion.
    private fun handlePurchases(
        doneStateChanged: () -> Unit,
        productId: String,
        purchases: List<Purchase>
    ) {
        // Picks the first purchase whose first product id equals productId and that is not yet
        // acknowledged. For purchases [p1 acknowledged, p2 unacknowledged] and productId p2, p2's
        // token is registered. If nothing matches, nothing happens and checkout stays open.
        purchases
            .firstOrNull { (it.products.first() == productId) && !it.isAcknowledged }
            ?.apply {
                val token = this.purchaseToken
                // Registration runs in the fragment's scope, not the destination's, so it
                // continues after checkout is popped. doneStateChanged below runs right away
                // without waiting for it.
                lifecycleScope.launch {
                    viewModel.obtainIntent(
                        SubscriptionIntent.RegisterSubscription(token)
                    )
                }

                doneStateChanged()
            }
    }
}
