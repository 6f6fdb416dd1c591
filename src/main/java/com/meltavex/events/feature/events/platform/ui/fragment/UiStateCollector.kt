/*
 * Turns paging load states into error reports, refresh-spinner state and a flag recording that
 * events are fully loaded.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class UiStateCollector(private val eventsFragment: EventsFragment) {
    suspend fun invokeCollect(item: CombinedLoadStates) {
        if (eventsFragment.isAdded) {
            val state = item.refresh
            if (state is LoadState.Error) {
                eventsFragment.errorHandler.handle(state.error)
            }
            // Only the refresh state drives the spinner, so appends never show it.
            eventsFragment.binding.swipeRefreshLayout.isRefreshing = state is LoadState.Loading
            // A non-empty adapter is required so an empty result isn't recorded as loaded.
            if (item.append.endOfPaginationReached && eventsFragment.adapter.itemCount > 0) {
                eventsFragment.preferencesManager.setEventsLoaded(true)
            }
        }
    }
}
