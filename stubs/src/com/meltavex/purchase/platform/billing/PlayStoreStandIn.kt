/*
 * STAND-IN for the Play Store's billing service. Play Billing (billing-ktx 7.1.1) is in the build,
 * but the store it talks to is a service that can't be had here. This client answers as a store
 * where nothing has been paid: no purchases, and a billing flow ends as cancelled by the user.
 * Only a test's own call to setPurchase puts a purchase in (the next billing flow completes with
 * it); no start, setting or date does. Product details are the store listing of the requested
 * subscription ids (one monthly offer each).
 */
package com.meltavex.purchase.platform.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.*
import org.json.JSONArray
import org.json.JSONObject

object PlayStoreStandIn {

    private var pending: Purchase? = null
    private val owned = mutableListOf<Purchase>()

    /** Test hook: the next billing flow completes with this purchase. */
    @JvmStatic
    @JvmOverloads
    fun setPurchase(googleProductId: String, purchaseToken: String, obfuscatedAccountId: String? = null) {
        val json = JSONObject()
            .put("orderId", "GPA.$purchaseToken")
            .put("packageName", "com.meltavex.events")
            .put("productId", googleProductId)
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0)
            .put("purchaseToken", purchaseToken)
            .put("acknowledged", false)
            .put("autoRenewing", true)
        if (obfuscatedAccountId != null) json.put("obfuscatedAccountId", obfuscatedAccountId)
        pending = Purchase(json.toString(), "")
    }

    /** Test hook: back to a store where nothing has been paid. */
    @JvmStatic
    fun reset() {
        pending = null
        owned.clear()
    }

    fun newBillingClient(context: Context, listener: PurchasesUpdatedListener): BillingClient =
        Client(listener)

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    private fun productDetails(productId: String): ProductDetails {
        val json = JSONObject()
            .put("productId", productId)
            .put("type", BillingClient.ProductType.SUBS)
            .put("title", productId)
            .put("name", productId)
            .put("description", "")
            .put("skuDetailsToken", "details-$productId")
            .put("subscriptionOfferDetails", JSONArray().put(JSONObject()
                .put("basePlanId", "monthly")
                .put("offerIdToken", "offer-$productId")
                .put("offerTags", JSONArray())
                .put("pricingPhases", JSONArray().put(JSONObject()
                    .put("priceAmountMicros", 1_990_000L)
                    .put("priceCurrencyCode", "EUR")
                    .put("formattedPrice", "€1.99")
                    .put("billingPeriod", "P1M")
                    .put("recurrenceMode", 1)
                    .put("billingCycleCount", 0)))))
        // ProductDetails is made by the billing library from the store's JSON; its constructor is
        // not public.
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance(json.toString())
    }

    private class Client(private val listener: PurchasesUpdatedListener) : BillingClient() {
        private var ready = false
        private val main = Handler(Looper.getMainLooper())

        override fun isReady() = ready
        override fun getConnectionState() = if (ready) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

        /**
         * Setup always succeeds here; Play Billing can end setup with an error such as
         * BILLING_UNAVAILABLE.
         */
        override fun startConnection(l: BillingClientStateListener) {
            ready = true
            main.post { l.onBillingSetupFinished(result(BillingResponseCode.OK)) }
        }

        override fun endConnection() {
            ready = false
        }

        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, l: ProductDetailsResponseListener) {
            // The requested ids are not readable from the params' public API; the store lists the
            // app's subscriptions.
            val list = BillingClientLifecycle.PRODUCT_IDS.map { productDetails(it) }
            main.post { l.onProductDetailsResponse(result(BillingResponseCode.OK), list) }
        }

        /**
         * The product type in the params is ignored, so every owned purchase answers both INAPP
         * and SUBS queries; Play Billing returns only purchases of the type asked for.
         */
        override fun queryPurchasesAsync(params: QueryPurchasesParams, l: PurchasesResponseListener) {
            val list = owned.toList()
            main.post { l.onQueryPurchasesResponse(result(BillingResponseCode.OK), list) }
        }

        override fun queryPurchasesAsync(skuType: String, l: PurchasesResponseListener) =
            queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build(), l)

        /**
         * The params are never read, so the pending purchase completes whatever product or offer
         * the flow asked for, and no purchase screen opens, unlike Play Billing.
         */
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            val purchase = pending
            pending = null
            if (purchase == null) {
                main.post { listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
            } else {
                owned.add(purchase)
                main.post { listener.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase)) }
            }
            return result(BillingResponseCode.OK)
        }

        /**
         * Answers OK but changes nothing: the owned purchase keeps acknowledged false, so later
         * queries still report it unacknowledged, unlike Play Billing.
         */
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) =
            main.post { l.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)) }.let { }

        /**
         * Every feature is reported supported, unlike Play Billing, whose answer depends on the
         * Play Store on the device.
         */
        override fun isFeatureSupported(feature: String) = result(BillingResponseCode.OK)

        // Not used by the app: the store has nothing to offer here.
        private fun unavailable() = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = unavailable()
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = unavailable()
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = unavailable()
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = l.onConsumeResponse(unavailable(), p.purchaseToken)
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = l.onAlternativeBillingOnlyTokenResponse(unavailable(), null)
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = l.onExternalOfferReportingDetailsResponse(unavailable(), null)
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = l.onBillingConfigResponse(unavailable(), null)
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = l.onAlternativeBillingOnlyAvailabilityResponse(unavailable())
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = l.onExternalOfferAvailabilityResponse(unavailable())
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = l.onPurchaseHistoryResponse(result(BillingResponseCode.OK), owned.map { PurchaseHistoryRecord(it.originalJson, it.signature) })
        override fun queryPurchaseHistoryAsync(skuType: String, l: PurchaseHistoryResponseListener) = l.onPurchaseHistoryResponse(result(BillingResponseCode.OK), owned.map { PurchaseHistoryRecord(it.originalJson, it.signature) })
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = l.onSkuDetailsResponse(unavailable(), null)
    }
}
