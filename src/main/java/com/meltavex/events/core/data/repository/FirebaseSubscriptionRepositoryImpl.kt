/*
 * Passes push token registration straight to the injected service, adding no caching, retries or
 * error handling, so anything the suspending service call throws reaches the caller.
 */
package com.meltavex.events.core.data.repository

import com.meltavex.events.core.data.network.api.FirebaseSubscriptionService
import com.meltavex.events.domain.repository.FirebaseSubscriptionRepository

/**
 * Implementation of [FirebaseSubscriptionRepository].
 */
class FirebaseSubscriptionRepositoryImpl(private val firebaseSubscriptionService: FirebaseSubscriptionService) :
    FirebaseSubscriptionRepository {

    override suspend fun registerFcmToken(token: String) {
        firebaseSubscriptionService.registerFcmToken(token)
    }
}
