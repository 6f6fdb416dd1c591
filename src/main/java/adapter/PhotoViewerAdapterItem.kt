/*
 * Describes a photo in the viewer by URL, with the owner and upload details ViewerItem requires,
 * and carries a bitmap callback object that shows a load-failed message when loading fails.
 */
package adapter

import android.graphics.Bitmap
import app.toast.Toaster
import viewer.FilesViewerIds
import viewer.ItemCategory
import viewer.ViewerMessages
import L4.e_2
import M4.j_2
import t4.a_2
import v4.q_2

internal data class PhotoViewerAdapterItem(
    override val id: String,
    val url: String,
    override val created: String,
    override val ownerName: String,
    override val ownerAvatarUrl: String?,
    override val isUploaded: Boolean,
    val toaster: Toaster
) : ViewerItem() {

    override val itemType: Int
        get() = FilesViewerIds.PHOTO_VIEWER

    override val category: Int
        get() = ItemCategory.PHOTO

    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy, and each
     * instance gets its own.
     */
    val requestListener = object : e_2<Bitmap> {
        override fun a(
            resource: Bitmap,
            model: Any,
            target: j_2<Bitmap>?,
            dataSource: a_2,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun b(
            exception: q_2?,
            model: Any?,
            target: j_2<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            // Only the callback that receives an exception shows the message, through the toaster
            // passed into this item.
            toaster.show(ViewerMessages.LOAD_FAILED)
            return false
        }
    }
}
