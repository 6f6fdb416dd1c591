/*
 * Lets the user pick a subscription plan and start a purchase. The repository's plan list is
 * combined with the user's newest product to build adapter items, and a separately chosen plan
 * decides whether buying is allowed. init must be called first, because the active plan stays
 * empty until a refresh is sent. A buy click finds the selected plan's SKU details, posts billing
 * params to the UI once and tracks the event; a purchase token is then passed to the repository
 * through registerSubscription.
 */
package com.meltavex.events.feature.files.platform.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingFlowParams
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.feature.files.R
import com.meltavex.events.feature.files.platform.ui.mapper.toQuotaPlanAdapterItem
import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.UserProduct
import com.meltavex.purchase.domain.repository.SubscriptionRepository
import com.meltavex.purchase.platform.billing.BillingClientLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

internal class ManageQuotaViewModel(
    private val subscriptionRepository: SubscriptionRepository,
    private val billingClientLifecycle: BillingClientLifecycle,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val toaster: Toaster
) : BaseViewModel() {

    /**
     * Each value sent here starts one more concurrent collection of userProducts through
     * flatMapMerge; earlier collections keep running.
     */
    private val refresh = ConflatedBroadcastChannel<Unit>()

    private val plans = subscriptionRepository.products
        .flowOn(Dispatchers.IO)

    /**
     * Holds only the last clicked plan, and onBuyClick reads its value, so a plan must have been
     * clicked before buying.
     */
    private val selectedPlan = ConflatedBroadcastChannel<Product>()

    // The most recently created user product, or null when there is none
    val activePlan: SharedFlow<UserProduct?> = refresh.asFlow()
        .flatMapMerge { subscriptionRepository.userProducts }
        .flowOn(Dispatchers.IO)
        .map { product -> product.maxByOrNull { it.createdAt } }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Emits only once both plans and activePlan have emitted, and again whenever either one
     * changes.
     */
    val planItems: Flow<List<AbstractAdapterItem>> = plans
        .combine(activePlan) { list, product -> list to product }
        .map { (list, product) ->
            list.map { it.toQuotaPlanAdapterItem(product, resourceManager) }
        }

    /**
     * Example: if the selected plan has id "a" and the active product's productId is "a", the
     * result is false; with no active product it is true.
     */
    val isBuyButtonEnabled: LiveData<Boolean> = selectedPlan.asFlow()
        .combine(activePlan) { product, userProduct ->
            if (product != null && userProduct != null) {
                userProduct.productId != product.id
            } else {
                product != null
            }
        }
        .asLiveData()

    val buyEvent = SingleLiveEvent<BillingFlowParams>()

    /**
     * Without this call, activePlan, planItems and isBuyButtonEnabled never emit.
     */
    fun init() {
        refresh.offer(Unit)
    }

    fun onPlanClick(product: Product) {
        selectedPlan.offer(product)
    }

    fun onBuyClick() {
        val skusWithSkuDetails = billingClientLifecycle.skusWithSkuDetails.value

        // A null value means the SKU details are not loaded yet, so the user sees a toast and no
        // purchase starts.
        if (skusWithSkuDetails == null) {
            toaster.showToast(R.string.plans_are_syncing)
            return
        }

        // first throws if no loaded SKU matches the selected plan's googleProductId.
        val skuDetails = skusWithSkuDetails.first { it.sku == selectedPlan.value!!.googleProductId }

        val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        buyEvent.postValue(billingFlowParams)

        analyticsManager.trackEvent(Events.buyEvent(billingFlowParams.sku))
    }

    fun registerSubscription(purchaseToken: String) {
        viewModelScope.safeLaunch {
            subscriptionRepository.registerSubscription(purchaseToken)
        }
    }
}
