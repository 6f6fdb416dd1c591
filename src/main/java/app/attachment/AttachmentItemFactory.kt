package app.attachment

import app.files.Attachment
import app.files.fileFormatIcon
import app.files.formatFileSize
import java.util.concurrent.atomic.AtomicLong

private val nextAttachmentItemId = AtomicLong(System.currentTimeMillis())

fun Attachment.fromAttachment(
    onRemoveClick: (Long) -> Unit
): AttachmentAdapterItem {
    // The id comes from a counter seeded with the current time in milliseconds, so every item
    // built gets its own id and one remove call matches only that item.
    val item = AttachmentAdapterItem(
        id = nextAttachmentItemId.incrementAndGet(),
        fileSize = formatFileSize(size),
        fileName = name,
        formatIcon = fileFormatIcon(name),
        onRemoveClick = onRemoveClick
    )
    // The source attachment rides along as payload so it can be recovered from the adapter item
    // later.
    item.setPayload(this)
    return item
}
