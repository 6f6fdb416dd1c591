/*
 * Passes each load state from the fragment's paging adapter to RefreshStateCollector, using
 * collectLatest so only the newest state is handled.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.collectLatest

suspend fun LoadStateCollector(fragment: FilesFragment) {
    fragment.adapter.loadStateFlow.collectLatest { loadState: CombinedLoadStates ->
        RefreshStateCollector(fragment, loadState)
    }
}
