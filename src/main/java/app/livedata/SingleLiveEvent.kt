package app.livedata

import android.util.Log
import androidx.lifecycle.I_2
import androidx.lifecycle.J_2
import androidx.lifecycle.x_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent : I_2<Any>() {

    /**
     * Set by every p and cleared by the first delivery, so a value reaches observers at most once,
     * even across re-subscription.
     */
    private val pending = AtomicBoolean(false)

    override fun j(owner: x_2, observer: J_2<in Any>) {
        // h reports existing observers; all are wrapped, but the shared flag lets only one of them
        // receive each value.
        if (h()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver a value only if it was set after the last delivery
        super.j(owner, J_2 { t ->
            if (pending.compareAndSet(true, false)) {
                observer.d(t)
            }
        })
    }

    /**
     * The flag must be raised before super.p, since delivery can run inside that call and would
     * otherwise see it still false.
     */
    override fun p(t: Any?) {
        pending.set(true)
        super.p(t)
    }

    /**
     * Emits a null value.
     */
    fun call() {
        p(null)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
