/*
 * Represents an in-progress upload row, bound through item_file_uploading under the fileItem
 * variable. It carries a progress value and a shared cancel event, and its equality checks only
 * the file fields.
 */
package com.meltavex.events.feature.files.platform.ui.item

import androidx.lifecycle.LiveData
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.files.BR
import com.meltavex.events.feature.files.R

data class FileUploadingAdapterItem(
    override val id: String,
    override val thumbnail: String?,
    override val videoDuration: String? = null,
    override val created: String,
    val progress: Int,
    val onCancelClickEvent: SingleLiveEvent<EventFile>,
    val inSelectionMode: LiveData<Boolean>
) : AbstractFileAdapterItem() {
    override fun layoutId() = R.layout.item_file_uploading
    override fun variableId() = BR.fileItem

    /**
     * Progress and both event fields are left out, so items with the same id at progress 10 and 60
     * compare equal.
     */
    override fun equals(other: Any?) =
        other is FileUploadingAdapterItem && other.id == id && other.thumbnail == thumbnail &&
            other.videoDuration == videoDuration && other.created == created

    fun onCancelClick() {
        onCancelClickEvent.value = domainModel as EventFile
    }
}
