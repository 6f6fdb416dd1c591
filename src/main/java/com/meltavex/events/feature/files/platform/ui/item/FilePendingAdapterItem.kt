/*
 * Describes a pending file row with a Wi-Fi warning flag, and a cancel action that posts the row's
 * file to a shared one-shot event.
 */
package com.meltavex.events.feature.files.platform.ui.item

import androidx.lifecycle.LiveData

import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.domain.model.EventFile
import com.meltavex.events.feature.files.BR
import com.meltavex.events.feature.files.R

data class FilePendingAdapterItem(
    override val id: String,
    override val thumbnail: String?,
    override val videoDuration: String? = null,
    override val created: String,
    val isWiFiWarningVisible: Boolean,
    val onCancelClickEvent: SingleLiveEvent<EventFile>,
    val inSelectionMode: LiveData<Boolean>
) : AbstractFileAdapterItem() {

    override fun layoutId(): Int = R.layout.item_file_pending
    override fun variableId(): Int = BR.fileItem

    /**
     * Equality ignores the warning flag, the cancel event and the selection state.
     */
    override fun equals(other: Any?): Boolean =
        other is FileUploadingAdapterItem &&
            other.id == id && other.thumbnail == thumbnail &&
            other.videoDuration == videoDuration && other.created == created

    fun onCancelClick() {
        // Casts domainModel to EventFile, so this throws if another model type is attached.
        // Observers of the event then receive that file.
        onCancelClickEvent.value = domainModel as EventFile
    }
}
