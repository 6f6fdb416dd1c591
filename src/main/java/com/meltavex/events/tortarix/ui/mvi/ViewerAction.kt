package com.meltavex.events.tortarix.ui.mvi

import com.meltavex.events.base.domain.model.NetworkError
import com.meltavex.events.base.platform.ui.mvi.Action
import com.meltavex.events.domain.model.ShareFile

/**
 * Lists the viewer's actions: a file request with no data, its success result carrying the file
 * list or failure carrying the NetworkError, and opening one file.
 */
sealed class ViewerAction : Action() {
    object GetFiles: ViewerAction()

    data class SuccessGettingFiles(val files: List<ShareFile>): ViewerAction()
    data class ErrorGettingFiles(val error: NetworkError): ViewerAction()

    data class OpenFile(val file: ShareFile): ViewerAction()
}
