/*
 * Full-span video preview row; as a data class, two rows are equal only when both Uri and duration
 * match.
 */
package app.ui.preview

import android.net.Uri
import camera.CameraBindingIds
import camera.CameraSpanSizes
import uimodel.EventUiModel

data class VideoPreviewAdapterItem(val uri: Uri, val duration: String) : EventUiModel() {
    override val viewType: Int
        get() = CameraBindingIds.VIDEO_PREVIEW

    override val spanSize: Int
        get() = CameraSpanSizes.FULL_SPAN
}
