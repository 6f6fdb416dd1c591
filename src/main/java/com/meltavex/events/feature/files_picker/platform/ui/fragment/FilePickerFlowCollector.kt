package com.meltavex.events.feature.files_picker.platform.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * FilePickerFlowCollector:
 * Собирает поток items из ViewModel фрагмента и передаёт последние значения в AdapterItemCollector.
 */
internal class FilePickerFlowCollector(
    private val fragment: EventFilePickerFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the previous collector block when a new list arrives, so only the
        // newest items reach AdapterItemCollector; the scope argument is unused.
        fragment.viewModel.items.collectLatest(
            AdapterItemCollector(fragment)
        )
    }
}
