/*
 * Submits one PagingData to the fragment's adapter.
 */
package com.meltavex.events.feature.events.platform.ui.fragment

import androidx.paging.PagingData
import com.meltavex.events.domain.model.Event

internal class ItemsCollector(private val eventsFragment: EventsFragment) {
    suspend fun invokeCollect(item: PagingData<Event>) {
        // Skips submission when the fragment is no longer added, so a detached adapter isn't fed.
        if (eventsFragment.isAdded) {
            eventsFragment.adapter.submitData(item)
        }
    }
}
