/*
 * Represents a row for a file whose upload failed. It binds through item_file_upload_failed under
 * the fileItem variable, sends retry taps through a shared one-shot event, and takes
 * inSelectionMode from outside.
 */
package com.meltavex.events.feature.files.platform.ui.item

import androidx.lifecycle.LiveData
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.files.BR
import com.meltavex.events.feature.files.R

data class FileUploadFailedAdapterItem(
    override val id: String,
    override val thumbnail: String?,
    override val videoDuration: String? = null,
    override val created: String,
    val onRetryClickEvent: SingleLiveEvent<EventFile>,
    val inSelectionMode: LiveData<Boolean>
) : AbstractFileAdapterItem() {
    override fun layoutId() = R.layout.item_file_upload_failed
    override fun variableId() = BR.fileItem

    fun onRetryClick() {
        // Casts domainModel to EventFile, so a model of any other type throws here.
        onRetryClickEvent.value = domainModel as EventFile
    }
}
