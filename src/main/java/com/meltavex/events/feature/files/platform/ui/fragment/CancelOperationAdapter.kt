/*
 * Adapts the view model's cancel-operation handler to an (EventFile) -> Unit function; invoking it
 * forwards the file unchanged.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import com.meltavex.events.domain.model.EventFile
import app.events.detail.EventDetailViewModel

internal class CancelOperationAdapter(
    private val receiver: EventDetailViewModel
) : (EventFile) -> Unit {

    fun invokeCancelOperation(p0: EventFile) {
        receiver.onCancelOperationClick(p0)
    }

    override fun invoke(eventFile: EventFile) {
        invokeCancelOperation(eventFile)
    }
}
