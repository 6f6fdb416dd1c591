package com.meltavex.events.base.platform

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by every setValue and cleared by the first delivery, so a value reaches observers at most once,
     * even across re-subscription.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // hasObservers reports existing observers; all are wrapped, but the shared flag lets only one of them
        // receive each value.
        if (hasObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver a value only if it was set after the last delivery
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * The flag must be raised before super.setValue, since delivery can run inside that call and would
     * otherwise see it still false.
     */
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Emits Unit, for events that carry no value (T is Unit): Kotlin observers of such an event
     * take a non-null Unit.
     */
    @Suppress("UNCHECKED_CAST")
    fun call() {
        value = Unit as T
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
