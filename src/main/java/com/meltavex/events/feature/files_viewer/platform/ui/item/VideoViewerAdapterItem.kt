/*
 * Carries the shared viewer fields for one video entry and names its own layout and binding
 * variable. Unlike the photo entry, it has no Toaster or load listener.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.item

import com.meltavex.events.feature.files_viewer.BR
import com.meltavex.events.feature.files_viewer.R

@Suppress("ArrayInDataClass")
data class VideoViewerAdapterItem(
    override val id: String,
    override val url: String,
    override val created: String,
    override val ownerName: String,
    override val ownerAvatarUrl: String?,
    override val isUploaded: Boolean

) : ViewerAdapterItem() {

    override fun layoutId() = R.layout.item_video_viewer
    override fun variableId() = BR.videoItem
}
