/*
 * Connects the billing client when the observed lifecycle is created and ends the connection when
 * it is destroyed; attach does the registering. After setup reports OK it queries product details
 * for PRODUCT_IDS and the current subscription purchases, and publishes each OK answer with
 * postValue, which works from any thread. Purchases from a completed billing flow replace the
 * list. Failed answers post nothing, so observers keep the last value.
 */
package com.meltavex.purchase.platform.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Holds the connection to Play Billing for the app: the store's product details of the plans and
 * the purchases of the signed-in store account, both as LiveData.
 */
class BillingClientLifecycle(private val app: Application) : DefaultLifecycleObserver,
    PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Replaced only on OK results; holds subscriptions only, as every query here asks for SUBS.
     */
    val purchases = MutableLiveData<List<Purchase>>()
    /**
     * Null until a setup finishes OK and the details query answers.
     */
    val productDetails = MutableLiveData<List<ProductDetails>>()

    // The store's billing service can't be had here, so the client is the billing stand-in
    // from stubs/ (it answers as a store where nothing has been paid).
    private val billingClient: BillingClient = PlayStoreStandIn.newBillingClient(app, this)

    /**
     * Once added, the observer is brought up to the owner's current state, so onCreate connects
     * even if the owner is already started.
     */
    fun attach(owner: LifecycleOwner) = owner.lifecycle.addObserver(this)

    override fun onCreate(owner: LifecycleOwner) = connect()

    override fun onDestroy(owner: LifecycleOwner) {
        if (billingClient.isReady) billingClient.endConnection()
    }

    fun connect() {
        // Skips a ready client; otherwise the outcome arrives in onBillingSetupFinished or
        // onBillingServiceDisconnected.
        if (!billingClient.isReady) billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any other setup result leaves both LiveData untouched until a later connect succeeds.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryProductDetails()
            queryPurchases()
        }
    }

    // The next connect() starts the connection again.
    override fun onBillingServiceDisconnected() = Unit

    fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // An OK answer with an empty list is posted too, so an account with no subscriptions
        // clears purchases.
        billingClient.queryPurchasesAsync(params) { result, list ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases.postValue(list)
        }
    }

    private fun queryProductDetails() {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(PRODUCT_IDS.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            })
            .build()
        billingClient.queryProductDetailsAsync(params) { result, list ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) productDetails.postValue(list)
        }
    }

    /**
     * A cancelled or failed flow leaves the purchases as they are.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        // An OK result without a list is skipped, so purchases is never posted null here.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            purchases.postValue(list)
        }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        // Returns only the launch response code; the purchase outcome comes later through
        // onPurchasesUpdated.
        return billingClient.launchBillingFlow(activity, params).responseCode
    }

    companion object {
        /** The store products of the paid plans (the server's googleProductId values). */
        val PRODUCT_IDS = listOf("storage_50gb", "storage_200gb")
    }
}
