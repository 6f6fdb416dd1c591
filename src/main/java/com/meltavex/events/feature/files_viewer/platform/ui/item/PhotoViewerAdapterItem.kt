/*
 * Describes one photo entry for the viewer, with the shared viewer fields plus a Toaster, and
 * exposes a Glide listener for bitmap loads. A failed load shows an unsupported-format toast. Both
 * callbacks return false, so Glide still applies its usual error or result handling to the target.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.item

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.feature.files_viewer.BR
import com.meltavex.events.feature.files_viewer.R

@Suppress("ArrayInDataClass")
data class PhotoViewerAdapterItem(
    override val id: String,
    override val url: String,
    override val created: String,
    override val ownerName: String,
    override val ownerAvatarUrl: String?,
    override val isUploaded: Boolean,
    val toaster: Toaster
) : ViewerAdapterItem() {

    override fun layoutId() = R.layout.item_photo_viewer
    override fun variableId() = BR.photoItem


    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode and copy, and
     * each instance gets its own listener.
     */
    val requestListener = object : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            toaster.showToast(R.string.media_format_not_supported)
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>,
            dataSource: DataSource,
            isFirstResource: Boolean): Boolean {
            return false
        }

    }
}
