/*
 * Holds the viewer's state: the share id, the reloadable file list, the last successful page's
 * size, and the instant-app flag.
 */
package com.meltavex.events.tortarix.ui.mvi

import com.meltavex.events.base.platform.ui.mvi.State
import com.meltavex.events.core.platform.util.Reloadable
import com.meltavex.events.domain.model.ShareFile

data class ViewerState(
    val shareId: String,
    val files: Reloadable<List<ShareFile>>,
    val lastSuccessfulLoadedPageSize: Int,
    val isInstantApp: Boolean,
) : State()
