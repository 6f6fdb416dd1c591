/*
 * Adapts the detail view model's retry-upload handler to an (EventFile) -> Unit function,
 * forwarding the file unchanged.
 */
package com.meltavex.events.feature.files.platform.ui.fragment

import com.meltavex.events.domain.model.EventFile
import app.events.detail.EventDetailViewModel

internal class RetryUploadAdapter(
    private val receiver: EventDetailViewModel
) : (EventFile) -> Unit {

    fun invokeRetryUpload(p0: EventFile) {
        receiver.onRetryUploadClick(p0)
    }

    override fun invoke(eventFile: EventFile) {
        invokeRetryUpload(eventFile)
    }
}
