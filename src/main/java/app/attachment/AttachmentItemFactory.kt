package app.attachment

import app.files.Attachment
import app.files.fileFormatIcon
import app.files.formatFileSize

fun Attachment.fromAttachment(
    onRemoveClick: (Long) -> Unit
): AttachmentAdapterItem {
    // The id is the current time in milliseconds, so two items built within the same millisecond
    // share an id and one remove call matches both.
    val item = AttachmentAdapterItem(
        id = System.currentTimeMillis(),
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
