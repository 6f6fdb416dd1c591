/*
 * Carries navigation requests from anywhere in the app to whoever collects sharedFlow. A caller
 * passes a NavTarget to navigateTo, which pushes it into a hot flow without suspending. The
 * collector then reads the target's route and argsBundle. Checkout stores its fields under fixed
 * bundle keys, which the receiving screen must read by the same names.
 */
package com.meltavex.purchase.platform.ui.navigation

import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class Navigator @Inject constructor() {

    /**
     * There is no replay and only one buffer slot. A target emitted while nobody is collecting is
     * lost, and tryEmit fails while the slot is still full.
     */
    private val _sharedFlow = MutableSharedFlow<NavTarget>(0, 1)

    val sharedFlow: SharedFlow<NavTarget> = _sharedFlow.asSharedFlow()

    sealed class NavTarget(
        val route: String = ""
    ) {
        // Each read builds a new empty Bundle, so subclasses can add entries without sharing state
        // between reads.
        open val argsBundle: Bundle
            get() = Bundle()

        object Back : NavTarget()
        object ManageQuota : NavTarget("manageQuota")

        data class Checkout(
            val googleProductId: String,
            val name: String,
            val quota: Long,
            val hasSubscription: Boolean,
            val subscriptionQuota: Long,
            val subscriptionEndDate: String?
        ) : NavTarget(route = "checkout") {

            override val argsBundle: Bundle
                get() = super.argsBundle.apply {
                    // The id goes under the key "productId", not googleProductId, and readers must
                    // use that key.
                    putString("productId", googleProductId)
                    putString("name", name)
                    putLong("quota", quota)
                    putBoolean("hasSubscription", hasSubscription)
                    putLong("subscriptionQuota", subscriptionQuota)
                    putString("subscriptionEndDate", subscriptionEndDate)
                }
        }
    }

    fun navigateTo(navTarget: NavTarget) {
        _sharedFlow.tryEmit(navTarget)
    }
}
