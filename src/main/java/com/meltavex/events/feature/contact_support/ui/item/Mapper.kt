package com.meltavex.events.feature.contact_support.ui.item

import com.meltavex.events.utils.FileData
import com.meltavex.events.utils.getMimeTypeIcon
import com.meltavex.events.utils.humanReadableBytes

fun FileData.toAttachmentAdapterItem(
    onRemoveClick: (id: Long) -> Unit
): AttachmentAdapterItem {
    // The id is the current time in milliseconds, so files mapped in the same batch can share an
    // id; removal by id then matches the first of them.
    return AttachmentAdapterItem(
        System.currentTimeMillis(),
        this.size.humanReadableBytes(),
        this.name,
        getMimeTypeIcon(this.name),
        onRemoveClick
    ).apply {
        // Keeps the source FileData so the view model can send the original file rather than the
        // formatted row values.
        this.domainModel = this@toAttachmentAdapterItem
    }
}
