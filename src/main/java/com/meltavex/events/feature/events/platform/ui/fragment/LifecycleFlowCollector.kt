/*
 * Runs LifecycleInnerCollector within the fragment's view lifecycle, restarting it whenever that
 * lifecycle reaches state.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class LifecycleFlowCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val eventsFragment: EventsFragment
) {
    suspend fun invokeCollect(scope: CoroutineScope) {
        // viewLifecycleOwner throws when the fragment has no view, so call this only while its
        // view exists.
        fragment.viewLifecycleOwner.lifecycle.run {
            // The block is cancelled below state and relaunched on return; this suspends until
            // destruction.
            repeatOnLifecycle(state) {
                LifecycleInnerCollector(eventsFragment).invokeWithScope(
                    this
                )
            }
        }
    }
}
