/*
 * Submits each PagingData from the view model's file flow; collectLatest cancels the previous
 * submission when a newer one arrives.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import kotlinx.coroutines.flow.collectLatest

internal suspend fun PagingDataObserver(fragment: FilesFragment) {
    fragment.viewModel.fileFlow.collectLatest { pagingData ->
        PagingDataCollector(fragment, pagingData)
    }
}
