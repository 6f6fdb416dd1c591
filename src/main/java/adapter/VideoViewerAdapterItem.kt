/*
 * Describes a video in the viewer by URL, with the owner and upload details ViewerItem requires,
 * under the video view type and category.
 */
package adapter

import viewer.FilesViewerIds
import viewer.ItemCategory

internal data class VideoViewerAdapterItem(
    override val id: String,
    val url: String,
    override val created: String,
    override val ownerName: String,
    override val ownerAvatarUrl: String?,
    override val isUploaded: Boolean
) : ViewerItem() {

    override val itemType: Int
        get() = FilesViewerIds.VIDEO_VIEWER

    override val category: Int
        get() = ItemCategory.VIDEO
}
