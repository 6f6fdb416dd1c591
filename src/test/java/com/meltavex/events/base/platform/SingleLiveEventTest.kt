/*
 * Checks that SingleLiveEvent hands each value to one observer only, using lifecycle owners that
 * stay resumed.
 */
package com.meltavex.events.base.platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    private class Owner : LifecycleOwner {
        /**
         * Set to RESUMED at once because LiveData delivers only to observers whose owner is at
         * least STARTED.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun deliversEachValueOnceEvenAfterResubscribing() {
        val event = SingleLiveEvent<Any>()
        val received = mutableListOf<Any>()
        val first = Owner()
        event.observe(first) { received += it }

        event.value = "open"
        // A new screen subscribing later must not get the already delivered value again.
        event.observe(Owner()) { received += "again:$it" }
        event.call()

        // Unit arrives bare, not as again:kotlin.Unit. So call() reached only the first observer,
        // and the late observer saw neither value.
        assertEquals(listOf("open", Unit), received)
    }
}
