/*
 * Carries one-shot navigation requests from producers to a collector through a shared flow.
 * Callers pass a NavTarget to navigate, and collectors of navTargets receive it with its route
 * and, through toBundle, its arguments.
 */
package app.navigation

import android.os.Bundle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NavigationEvents {

    /**
     * The route defaults to empty, and only EmptyTarget relies on that default.
     */
    sealed class NavTarget private constructor(
        val route: String = ""
    ) {
        open fun toBundle(): Bundle = Bundle()

        data class Checkout(
            val googleProductId: String,
            val name: String,
            val quota: Long,
            val hasSubscription: Boolean,
            val subscriptionQuota: Long,
            val subscriptionEndDate: String?
        ) : NavTarget("checkout") {
            override fun toBundle(): Bundle {
                return super.toBundle().apply {
                    putString("productId", googleProductId)
                    putString("name", name)
                    putLong("quota", quota)
                    putBoolean("hasSubscription", hasSubscription)
                    putLong("subscriptionQuota", subscriptionQuota)
                    putString("subscriptionEndDate", subscriptionEndDate)
                }
            }
        }

        object ManageQuotaTarget : NavTarget("manageQuota")

        object EmptyTarget : NavTarget()
    }

    /**
     * There is no replay, so a target emitted while nothing is collecting is lost; the one extra
     * buffer slot lets tryEmit succeed without suspending.
     */
    private val events = MutableSharedFlow<NavTarget>(extraBufferCapacity = 1)
    val navTargets = events.asSharedFlow()

    fun navigate(navTarget: NavTarget) {
        // The result of tryEmit is ignored, so a target is dropped if the buffer slot is still
        // held by a slow collector.
        events.tryEmit(navTarget)
    }
}
