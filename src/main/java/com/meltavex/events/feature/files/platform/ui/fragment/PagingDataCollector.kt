/*
 * Hands one PagingData generation to the fragment's paging adapter through the suspending
 * submitData call.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import androidx.paging.PagingData
import com.meltavex.events.domain.model.EventFile

internal suspend fun PagingDataCollector(fragment: FilesFragment, pagingData: PagingData<EventFile>) {
    fragment.adapter.submitData(pagingData)
}
