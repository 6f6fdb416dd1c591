/*
 * Full-span photo preview row that holds only a Uri, so two rows are equal when their Uris match.
 */
package app.ui.preview

import android.net.Uri
import camera.CameraBindingIds
import camera.CameraSpanSizes
import uimodel.EventUiModel

data class PhotoPreviewAdapterItem(val uri: Uri) : EventUiModel() {
    override val viewType: Int
        get() = CameraBindingIds.PHOTO_PREVIEW

    override val spanSize: Int
        get() = CameraSpanSizes.FULL_SPAN
}
