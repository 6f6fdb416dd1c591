/*
 * Collects the view model's paging flow and hands each PagingData to a new ItemsCollector.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

import kotlinx.coroutines.flow.collectLatest

/**
 * Handles events flow collection
 */
internal class EventsFlowCollector(private val eventsFragment: EventsFragment) {
    suspend fun invokeCollect() {
        // collectLatest cancels an unfinished submission when newer PagingData arrives.
        eventsFragment.viewModel.eventsFlow.collectLatest { item ->
            ItemsCollector(eventsFragment).invokeCollect(item)
        }
    }
}
