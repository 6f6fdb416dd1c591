/*
 * Subscription states, parsed from text regardless of case.
 */
package com.meltavex.purchase.domain.model

import java.util.Locale

enum class SubscriptionStatus {
    ACTIVE, GRACE, EXPIRED, TERMINATED;

    companion object {
        /**
         * English locale keeps upper-casing stable; unknown names throw IllegalArgumentException.
         */
        fun from(value: String) = SubscriptionStatus.valueOf(value.uppercase(Locale.ENGLISH))
    }
}
