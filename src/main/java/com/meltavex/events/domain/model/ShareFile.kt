/*
 * One shared media item. @Parcelize supplies the Parcelable methods from the constructor fields.
 */
package com.meltavex.events.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A file of a public share, passed between the share preview screens as a Parcelable.
 */
@Parcelize
data class ShareFile(
    val id: String,
    val name: String,
    val url: String,
    val type: MediaType,
    val mime: String,
    val duration: Long,
    val owner: String,
    val createdAt: Long
) : Parcelable {
    /**
     * Tells whether the item is treated as a photo or a video.
     */
    enum class MediaType { TYPE_PHOTO, TYPE_VIDEO }
}
