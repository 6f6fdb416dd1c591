/*
 * Handles the side effects of the subscription screen and turns each one into actions emitted on
 * actionFlow. Loading combines the quota, the newest user product and the store products into one
 * success action, which is rebuilt whenever any source emits. Buying runs three checks before
 * building billing parameters: a downgrade that still needs confirmation, a matching purchase held
 * by another account, and missing product details. When the user already subscribes, the
 * parameters replace the current purchase. Each emission is launched in the scope taken from the
 * effect rather than awaited inline.
 */
package com.meltavex.purchase.platform.ui.mvi

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.base.domain.manager.ErrorHandlerManager
import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.base.platform.ui.mvi2.Processor
import com.meltavex.events.core.platform.util.UiText
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.domain.model.Quota
import com.meltavex.events.domain.repository.FileRepository
import com.meltavex.events.utils.extension.formatToShortDate
import com.meltavex.events.utils.humanReadableBytes
import com.meltavex.purchase.R
import com.meltavex.purchase.domain.model.FREE_PLAN
import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.SubscriptionStatus
import com.meltavex.purchase.domain.model.UserProduct
import com.meltavex.purchase.domain.repository.SubscriptionRepository
import com.meltavex.purchase.platform.billing.BillingClientLifecycle
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Keeps no mutable state of its own. Purchases and product details are read from
 * billingClientLifecycle at the moment each effect is handled.
 */
class ManageQuotaProcessor(
    private val subscriptionRepository: SubscriptionRepository,
    private val billingClientLifecycle: BillingClientLifecycle,
    private val fileRepository: FileRepository,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val preferencesManager: PreferencesManager,
    private val errorHandlerManager: ErrorHandlerManager
) : Processor<SubscriptionSideEffect, SubscriptionAction>() {

    /**
     * The call suspends until its handler returns. For GetSubscription the handler collects
     * combined flows, so it runs for as long as those flows keep emitting.
     */
    override suspend fun dispatchSideEffect(
        effect: SubscriptionSideEffect,
        scope: CoroutineScope
    ) {
        when (effect) {
            is SubscriptionSideEffect.GetSubscription -> getSubscription(effect)
            is SubscriptionSideEffect.BuySubscription -> buySubscription(effect)
            is SubscriptionSideEffect.RegisterSubscription -> registerSubscription(effect)
        }
    }

    private suspend fun getSubscription(effect: SubscriptionSideEffect.GetSubscription) {
        // combine first emits after every source has emitted once, then again on each later
        // emission. A quota failure is sent to the error handler and ends that source, so no
        // success action follows if quota never arrived. The user product is the one with the
        // latest createdAt, or null for an empty list.
        combine(
            fileRepository.getQuota().catch { e ->
                coroutineScope(effect).launch { sendError(e) }
            },
            subscriptionRepository.getUserProducts().map { products ->
                products.maxByOrNull { it.createdAt }
            },
            subscriptionRepository.getProducts()
        ) { quota, product, products -> Triple(quota, product, products) }
            .collect { (quota, product, products) ->
                val quotaUsed = getQuotaUsed(quota)
                // This is the used share of the total quota. For example, 512 MB used of 2048 MB
                // gives 0.25.
                val quotaProgress = getQuotaProgress(quota)
                val hasSubscription = hasSubscription(product)
                val subscriptionInfo = getSubscriptionInfo(product)
                // The free plan always comes first, followed by the store products in repository
                // order.
                val planList = mutableListOf<Product>().apply {
                    add(FREE_PLAN)
                    addAll(products)
                }

                coroutineScope(effect).launch {
                    actionFlow.emit(
                        SubscriptionAction.GetSubscriptionSuccess(
                            quota.usedQuota,
                            quotaUsed,
                            quotaProgress,
                            product,
                            hasSubscription,
                            subscriptionInfo,
                            planList
                        )
                    )
                }
            }
    }

    private suspend fun buySubscription(subscription: SubscriptionSideEffect.BuySubscription) {
        // A confirmation dialog is shown only when the user holds a subscription, is moving to a
        // smaller quota, and has not yet confirmed the downgrade. For example, a current quota of
        // 100 with a target of 50 and downgrade false shows the dialog with the end date and stops
        // here.
        if (!subscription.downgrade && subscription.hasSubscription && subscription.subscriptionQuota > subscription.quota) {
            coroutineScope(subscription).launch {
                actionFlow.emit(
                    SubscriptionAction.ShowDowngradeSubscriptionDialog(subscription.subscriptionEndDate)
                )
            }
            return
        }

        // The same product already purchased under a different account
        val purchase = billingClientLifecycle.purchases.value
            ?.filter { it.products.first() == subscription.productId }
            ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            ?.filter { it.accountIdentifiers?.obfuscatedAccountId != preferencesManager.authorizedUserId }
            ?.firstOrNull()

        // A purchased copy of this product tagged with a different account id stops the purchase
        // and shows the already-owned dialog.
        if (purchase != null) {
            coroutineScope(subscription).launch {
                actionFlow.emit(SubscriptionAction.ShowSubscriptionAlreadyOwnedDialog)
            }
            return
        }

        // Details come from the cached list in billingClientLifecycle. A null list leads to the
        // syncing toast below.
        val productDetails = billingClientLifecycle.productDetails.value?.first {
            it.productId == subscription.productId
        }
        if (productDetails != null) {
            // The token of the first subscription offer of the product is used.
            val offerToken = productDetails.subscriptionOfferDetails?.first()!!.offerToken
            val productDetailsParamsList =
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )

            // Tagging the flow with the signed-in user's id gives later purchases the account id
            // that the ownership check above compares against.
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(preferencesManager.authorizedUserId)

            if (subscription.hasSubscription) {
                // The purchase being replaced is the newest purchased one that belongs to this
                // account. If none is found, the flow is launched as a plain purchase.
                val oldPurchase = billingClientLifecycle.purchases.value
                    ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    ?.filter { it.accountIdentifiers?.obfuscatedAccountId == preferencesManager.authorizedUserId }
                    ?.maxByOrNull { it.purchaseTime }
                if (oldPurchase != null) {
                    params.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(oldPurchase.purchaseToken)
                            .setSubscriptionReplacementMode(
                                if (subscription.subscriptionQuota > subscription.quota) {
                                    // With DEFERRED, moving to a smaller quota takes effect at the
                                    // next renewal. With CHARGE_FULL_PRICE, a same or larger quota
                                    // replaces the old plan at once and is charged in full.
                                    BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
                                } else {
                                    BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
                                }
                            )
                            .build()
                    )
                }
            }
            // The buy event is tracked before the billing flow action is emitted.
            analyticsManager.trackEvent(Events.buyEvent(subscription.productId))
            coroutineScope(subscription).launch {
                actionFlow.emit(
                    SubscriptionAction.LaunchBillingFlow(
                        subscription.productId,
                        params.build()
                    )
                )
            }
        } else {
            // Without product details no flow can be built, so the user is told that plans are
            // still syncing.
            coroutineScope(subscription).launch {
                actionFlow.emit(SubscriptionAction.ShowToast(UiText.ResourceString(R.string.plans_are_syncing)))
            }
        }
    }

    private suspend fun registerSubscription(subscription: SubscriptionSideEffect.RegisterSubscription) {
        subscriptionRepository.registerSubscription(subscription.purchaseToken)
    }

    private fun sendError(e: Throwable) {
        errorHandlerManager.handleError(e)
    }

    /**
     * Both byte counts are formatted as human-readable sizes into the used-quota string.
     */
    private fun getQuotaUsed(quota: Quota): String {
        return resourceManager.getString(
            com.meltavex.events.feature.users.R.string.used_quota,
            quota.usedQuota.humanReadableBytes(),
            quota.totalQuota.humanReadableBytes()
        )
    }

    private fun getQuotaProgress(quota: Quota): Float {
        return quota.usedQuota.toFloat() / quota.totalQuota.toFloat()
    }

    /**
     * Returns a renewal line for ACTIVE, a grace line for GRACE, and null for any other status or
     * a null product.
     */
    private fun getSubscriptionInfo(product: UserProduct?): String? {
        return when (product?.subscriptionStatus) {
            SubscriptionStatus.ACTIVE -> {
                val date = product.endDate.formatToShortDate()
                resourceManager.getString(R.string.renews, date)
            }

            // The grace deadline shown is the end date plus four days, so an end date on day 10 of
            // a month displays day 14.
            SubscriptionStatus.GRACE -> {
                val cal = Calendar.getInstance().apply {
                    time = product.endDate
                    add(Calendar.DATE, 4)
                }
                val date = cal.time.formatToShortDate()
                resourceManager.getString(R.string.grace_period_till, date)
            }

            else -> null
        }
    }

    /**
     * Counts both ACTIVE and GRACE as subscribed. A null product yields false.
     */
    private fun hasSubscription(product: UserProduct?): Boolean {
        return product?.subscriptionStatus == SubscriptionStatus.ACTIVE
                || product?.subscriptionStatus == SubscriptionStatus.GRACE
    }
}
