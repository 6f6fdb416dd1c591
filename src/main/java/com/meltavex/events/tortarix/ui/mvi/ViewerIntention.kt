/*
 * Lists the viewer's user intentions: opening a given share file, installing the app, and loading
 * more.
 */
package com.meltavex.events.tortarix.ui.mvi

import com.meltavex.events.base.platform.ui.mvi.Intention
import com.meltavex.events.domain.model.ShareFile

sealed class ViewerIntention: Intention() {
    data class OpenFile(val shareFile: ShareFile) : ViewerIntention()
    object InstallApp : ViewerIntention()
    object LoadMore : ViewerIntention()
}
