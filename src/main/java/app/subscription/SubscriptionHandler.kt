/*
 * Turns subscription actions into UI actions on actionFlow. Loading info combines the quota, the
 * newest user product and the store products into one ShowSubscriptionInfo per combined value.
 * Buying can stop at a downgrade dialog or an other-account warning; otherwise it builds billing
 * params, with update params when replacing an existing purchase. Registering hands the purchase
 * token to the repository. Each emission runs in a coroutine launched from scopeFor(action), not
 * inline in the caller.
 */
package app.subscription

import analytics.AnalyticsManager
import billing.BillingClientLifecycle
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.meltavex.events.domain.model.Quota
import com.meltavex.purchase.domain.model.FREE_PLAN
import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.SubscriptionStatus
import com.meltavex.purchase.domain.model.UserProduct
import dates.DateFormatter
import files.FileRepository
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import managers.ErrorHandlerManager
import managers.ResourceManager
import mvi.EffectProcessor
import preferences.PreferencesManager
import subscriptions.SubscriptionRepository
import tracking.TrackerEvent
import ui.UiText
import utils.formatSize
import core.R as CoreR
import purchase.R as PurchaseR

class SubscriptionHandler(
    private val subscriptionRepository: SubscriptionRepository,
    private val billingClientLifecycle: BillingClientLifecycle,
    private val fileRepository: FileRepository,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val preferencesManager: PreferencesManager,
    private val errorHandlerManager: ErrorHandlerManager
) : EffectProcessor<SubscriptionAction>() {

    /**
     * Float division: 512 used of 2048 total gives 0.25. A totalQuota of zero gives Infinity, or
     * NaN when usedQuota is also zero, instead of throwing.
     */
    private fun getUsageFraction(quota: Quota) =
        quota.usedQuota.toFloat() / quota.totalQuota.toFloat()


    private fun getUsageText(quota: Quota) =
        resourceManager.getString(
            CoreR.string.storage_used_of_total,
            formatSize(quota.usedQuota),
            formatSize(quota.totalQuota)
        )

    /**
     * Gives renewal text for ACTIVE and grace-end text for GRACE. Gives null for a null product or
     * any other status, so callers must handle a missing expiry line.
     */
    private fun getExpiryText(userProduct: UserProduct?): String? {
        return when (userProduct?.subscriptionStatus) {
            SubscriptionStatus.ACTIVE -> {
                resourceManager.getString(
                    PurchaseR.string.subscription_renews_on,
                    DateFormatter.format(userProduct.endDate)
                )
            }
            SubscriptionStatus.GRACE -> {
                Calendar.getInstance().apply {
                    time = userProduct.endDate
                    // The grace end shown is endDate plus four days, and Calendar rolls over month
                    // ends. For example, the 28th of a 30-day month becomes the 2nd of the next
                    // month.
                    add(Calendar.DAY_OF_MONTH, 4)
                }.time.let {
                    resourceManager.getString(
                        PurchaseR.string.subscription_grace_ends_on,
                        DateFormatter.format(it)
                    )
                }
            }
            else -> null
        }
    }

    /**
     * GRACE counts as active here, so a user in grace is shown as subscribed while the expiry text
     * shows when grace ends.
     */
    private fun isSubscriptionActive(
        userProduct: UserProduct?
    ) = when (userProduct?.subscriptionStatus) {
        SubscriptionStatus.ACTIVE, SubscriptionStatus.GRACE -> true
        else -> false
    }

    private fun notifyError(throwable: Throwable) =
        errorHandlerManager.handle(throwable)

    /**
     * Each branch runs on the caller's coroutine. A LoadSubscriptionInfo action stays suspended in
     * collect for as long as the combined flows keep running.
     */
    override suspend fun process(action: SubscriptionAction, scope: CoroutineScope) =
        when (action) {
            is SubscriptionAction.BuySubscription -> launchPurchaseFlow(action)
            is SubscriptionAction.RegisterSubscription -> registerSubscription(action)
            is SubscriptionAction.LoadSubscriptionInfo -> loadSubscriptionInfo(action)
        }

    /**
     * collect keeps this call suspended until all three flows complete. Every change in quota,
     * user products or store products produces a fresh ShowSubscriptionInfo.
     */
    private suspend fun loadSubscriptionInfo(
        action: SubscriptionAction.LoadSubscriptionInfo
    ) {
        // After a quota error, catch reports it and ends the quota flow. combine keeps the last
        // quota it received, but if the error comes before any quota is emitted, nothing is ever
        // shown.
        val quotaFlow = fileRepository.observeQuota().catch { throwable ->
            scopeFor(action).launch { notifyError(throwable) }
        }
        val userProductsFlow = subscriptionRepository.observeUserProducts()

        // The most recently created user product is the current one
        combine(
            quotaFlow,
            userProductsFlow.map { userProducts -> userProducts.maxByOrNull { it.createdAt } },
            subscriptionRepository.observeProducts(),
            ::Triple
        ).collect { (quota, userProduct, products) ->
            val usedQuota = quota.usedQuota
            val usageText = getUsageText(quota)
            val usageFraction = getUsageFraction(quota)
            val isActive = isSubscriptionActive(userProduct)
            val expiryText = getExpiryText(userProduct)
            // FREE_PLAN is placed ahead of the repository products, so it is the first entry of
            // every list emitted.
            val allProducts = mutableListOf<Product>(FREE_PLAN)
            allProducts.addAll(products)

            scopeFor(action).launch {
                actionFlow.emit(
                    PurchaseAction.ShowSubscriptionInfo(
                        usedQuota,
                        usageText,
                        usageFraction,
                        userProduct,
                        isActive,
                        expiryText,
                        allProducts
                    )
                )
            }
        }
    }

    private suspend fun launchPurchaseFlow(
        action: SubscriptionAction.BuySubscription
    ) {
        // If isDowngrade is false and subscriptionQuota exceeds quota, the dialog is shown and no
        // billing flow starts. An action with isDowngrade true skips this check and proceeds.
        if (!action.isDowngrade && action.hasSubscription && action.subscriptionQuota > action.quota) {
            scopeFor(action).launch { actionFlow.emit(PurchaseAction.ShowDowngradeDialog(action.subscriptionEndDate)) }
            return
        }

        // The same product already bought under a different account blocks the purchase
        val purchaseOfOtherAccount = billingClientLifecycle.purchases.value
            ?.filter { it.products.first() == action.productId }
            ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            ?.filter { it.accountIdentifiers?.obfuscatedAccountId != preferencesManager.userId }
            ?.firstOrNull()

        // The match requires the same first product id and PURCHASED state, with an account id
        // different from userId. A purchase with null accountIdentifiers also counts as another
        // account's.
        if (purchaseOfOtherAccount != null) {
            scopeFor(action).launch { actionFlow.emit(PurchaseAction.ShowSubscribedOnAnotherAccount) }
            return
        }

        // The else branch is reached when the products value is null.
        val productDetails = billingClientLifecycle.products.value?.first { productDetails ->
            productDetails.productId == action.productId
        }

        if (productDetails != null) {
            val offerToken =
                productDetails.subscriptionOfferDetails?.first()!!.offerToken

            val productDetailsParamsList =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()

            // The builder stays unbuilt so that update params can still be added before build()
            // runs in the emitted action.
            val billingFlowParamsBuilder =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParamsList))
                    .setObfuscatedAccountId(preferencesManager.userId)

            // The purchase replaced is the newest PURCHASED one owned by this userId, by
            // purchaseTime. If none is found, no update params are set and the flow goes ahead as
            // a new purchase.
            if (action.hasSubscription) {
                billingClientLifecycle.purchases.value
                    ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    ?.filter { it.accountIdentifiers?.obfuscatedAccountId == preferencesManager.userId }
                    ?.maxByOrNull { it.purchaseTime }
                    ?.let { purchase ->
                        // Downgrades take effect when the current period ends
                        val replacementMode = when {
                            // For example, subscriptionQuota 200 with quota 100 gives DEFERRED.
                            // Equal or larger target quotas use CHARGE_FULL_PRICE, which replaces
                            // the plan at once.
                            action.subscriptionQuota > action.quota ->
                                BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
                            else ->
                                BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
                        }
                        val updateParams =
                            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldPurchaseToken(purchase.purchaseToken)
                                .setSubscriptionReplacementMode(replacementMode)
                                .build()

                        billingFlowParamsBuilder.setSubscriptionUpdateParams(updateParams)
                    }
            }

            // Tracking happens when the billing flow is requested, before the user completes or
            // cancels it.
            analyticsManager.track(
                TrackerEvent.purchase(action.productId)
            )

            scopeFor(action).launch {
                actionFlow.emit(
                    PurchaseAction.LaunchBillingFlow(
                        action.productId,
                        billingFlowParamsBuilder.build()
                    )
                )
            }
        } else {
            scopeFor(action).launch {
                actionFlow.emit(
                    PurchaseAction.ShowError(
                        UiText.StringResource(PurchaseR.string.billing_products_unavailable)
                    )
                )
            }
        }
    }

    /**
     * The token is only forwarded to the repository; no UI action is emitted, and any failure
     * propagates to the caller of process.
     */
    private suspend fun registerSubscription(
        action: SubscriptionAction.RegisterSubscription
    ) {
        subscriptionRepository.register(action.purchaseToken)
    }
}
