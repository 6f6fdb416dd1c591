/*
 * Declares one suspend call that registers a Firebase Cloud Messaging token.
 */
package com.meltavex.events.domain.repository

interface FirebaseSubscriptionRepository {

    suspend fun registerFcmToken(token: String)

}
