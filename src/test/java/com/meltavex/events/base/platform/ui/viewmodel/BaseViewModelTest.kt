/*
 * Checks the error and loading state that BaseViewModel's safeLaunch leaves behind, and the
 * one-shot delivery of coordinator events.
 */
package com.meltavex.events.base.platform.ui.viewmodel

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.meltavex.events.base.platform.navigation.GlobalCoordinatorEvent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private class ScreenViewModel : BaseViewModel() {
        /**
         * Dispatchers.Unconfined starts the block on the calling thread, so the throw happens
         * during load().
         */
        fun load(block: suspend () -> Unit) = viewModelScope.safeLaunch(Dispatchers.Unconfined) { block() }
    }

    @Test
    fun failuresOfSafeLaunchReachErrorAndLoadingEnds() {
        val viewModel = ScreenViewModel()
        val failure = IllegalStateException("offline")

        viewModel.load { throw failure }
        // Drains the main looper so that values posted there are set before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle()

        // The very object that was thrown reaches error, not a wrapper, and isLoading ends false
        // after the failure.
        assertSame(failure, viewModel.error.value)
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun aNavigationEventIsHandedOutOnce() {
        val viewModel = ScreenViewModel()

        viewModel.sendCoordinatorEvent(GlobalCoordinatorEvent.Back)
        shadowOf(Looper.getMainLooper()).idle()

        val event = viewModel.coordinatorEvent.value!!
        // The first read returns the event and the second returns null, so nothing can act on the
        // same event twice.
        assertSame(GlobalCoordinatorEvent.Back, event.getContentIfNotHandled())
        assertEquals(null, event.getContentIfNotHandled())
    }
}
