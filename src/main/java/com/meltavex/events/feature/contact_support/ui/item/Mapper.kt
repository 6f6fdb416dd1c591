package com.meltavex.events.feature.contact_support.ui.item

import com.meltavex.events.utils.FileData
import com.meltavex.events.utils.getMimeTypeIcon
import com.meltavex.events.utils.humanReadableBytes
import java.util.concurrent.atomic.AtomicLong

private val nextAttachmentId = AtomicLong(System.currentTimeMillis())

fun FileData.toAttachmentAdapterItem(
    onRemoveClick: (id: Long) -> Unit
): AttachmentAdapterItem {
    // The id comes from a counter seeded with the current time in milliseconds, so every mapped
    // file gets its own id, even within the same batch.
    return AttachmentAdapterItem(
        nextAttachmentId.getAndIncrement(),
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
