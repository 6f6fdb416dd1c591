/*
 * Camera tile in the files-picker grid, with the camera view type, a single-span cell and only a
 * created string.
 */
package app.ui.pick

import filespicker.FilesPickerIds
import filespicker.FilesPickerSpanSizes

data class CameraAdapterItem(override val created: String) : MediaAdapterItem() {
    override val viewType: Int
        get() = FilesPickerIds.CAMERA

    override val spanSize: Int
        get() = FilesPickerSpanSizes.SINGLE
}
