/*
 * Implements TokenApi by forwarding each refreshed token to the Firebase subscription service.
 */
package subscription

import api.TokenApi
import firebase.FirebaseSubscriptionService

class FirebaseSubscriptionAdapter(private val firebaseSubscriptionService: FirebaseSubscriptionService): TokenApi {
    override suspend fun refreshToken(token: String) {
        firebaseSubscriptionService.updateToken(token)
    }
}
