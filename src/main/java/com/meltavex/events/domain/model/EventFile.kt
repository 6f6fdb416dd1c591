package com.meltavex.events.domain.model

import java.util.Date

/**
 * A photo (fileType 0) or video (fileType 1) of an event. url is the local path while the file
 * is not uploaded yet, else the original's address; thumbnail and preview follow the screen size.
 */
data class EventFile(
    val id: String,
    val fileSize: Long,
    val videoDuration: Long,
    val fileType: Int,
    val name: String,
    val mime: String,
    val url: String,
    val downloadUrl: String,
    val thumbnail: String,
    val preview: String,
    val isOwner: Boolean,
    val ownerName: String,
    val ownerAvatarUrl: String?,
    val event: Event,
    val fileOperations: List<FileOperation>,
    val created: Date,
    val commentsCount: Int
) : BaseModel() {

    /** The latest operation on this file, or FileOperation.NULL when there is none. */
    val currentFileOperation: FileOperation
        get() = fileOperations.lastOrNull() ?: FileOperation.NULL

    /** True unless an upload of this file is still open (pending, running or failed). */
    val isUploaded: Boolean
        get() = currentFileOperation.let { it.isNull || it.operation != 0 || it.status == 3 }
}
