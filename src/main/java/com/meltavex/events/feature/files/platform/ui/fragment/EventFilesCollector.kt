/*
 * Collects the view model's paging data into the fragment's adapter, after switching to the main
 * dispatcher.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EventFilesCollector(fragment: FilesFragment) {
    withContext(Dispatchers.Main) {
        PagingDataObserver(fragment)
    }
}
