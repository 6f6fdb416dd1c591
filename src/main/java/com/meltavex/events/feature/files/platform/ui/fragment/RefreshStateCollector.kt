package com.meltavex.events.feature.files.platform.ui.fragment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal fun RefreshStateCollector(fragment: FilesFragment, uiState: CombinedLoadStates) {
    // A detached fragment has no usable views or managers to update, so the state is dropped.
    if (!fragment.isAdded) {
        return
    }
    val resource = uiState.refresh
    if (resource is LoadState.Error) {
        fragment.errorHandlerManager.handleError(resource.error)
    }
    // The spinner shows only while a refresh is loading; errors and completion both hide it.
    fragment.swipeRefreshLayout?.isRefreshing = resource is LoadState.Loading
    // Remember that all files were loaded once the last page is in and the list is not empty
    if (uiState.source.append.endOfPaginationReached &&
        fragment.adapter.itemCount > 0
    ) {
        fragment.preferencesManager.setFilesLoaded(true)
    }
}
