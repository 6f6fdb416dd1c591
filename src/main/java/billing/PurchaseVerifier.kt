/*
 * Wraps a purchase API created by Retrofit and sends the access token from preferences with every
 * status, subscription and verification call. Because the API is built lazily on first use,
 * constructing this class does no Retrofit work.
 */
package billing

import preferences.PreferencesManager
import org.json.JSONObject
import retrofit2.Retrofit
import yd.C_2
import yd.x_2

class PurchaseVerifier(
    retrofit: Retrofit,
    private val preferenceManager: PreferencesManager
) {
    /**
     * This is created once, on the first getApi call, and later calls reuse the same instance.
     */
    private val api: Lazy<PurchaseApi> = lazy { createApi(retrofit) }

    private fun getApi(): PurchaseApi {
        return api.value
    }

    private fun getAccessToken(): String {
        return preferenceManager.getAccessToken()
    }

    private fun createApi(retrofit: Retrofit): PurchaseApi {
        return retrofit.create(PurchaseApi::class.java)
    }

    suspend fun loadStatus() =
        getApi().getStatus(getAccessToken())

    suspend fun loadSubscriptions() =
        getApi().getSubscriptions(getAccessToken())

    suspend fun verifyPurchase(purchaseToken: String) {
        val json = JSONObject()
        json.put("purchaseToken", purchaseToken)

        getApi().verifyPurchase(
            getAccessToken(),
            C_2.a
                .b(json.toString(), x_2.e.b("application/json"))
        )
    }
}
