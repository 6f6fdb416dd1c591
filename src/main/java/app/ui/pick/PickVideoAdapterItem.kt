/*
 * Video tile in the files-picker grid, like the photo tile but with a duration string and a
 * double-span cell; it exposes _id as its id.
 */
package app.ui.pick

import android.net.Uri
import filespicker.FilesPickerIds
import filespicker.FilesPickerSpanSizes

data class PickVideoAdapterItem(
    val _id: String,
    override val created: String,
    val thumbnail: Uri,
    val duration: String
) : MediaAdapterItem() {
    override val id: String
        get() = _id

    override val viewType: Int
        get() = FilesPickerIds.PICK_VIDEO

    override val spanSize: Int
        get() = FilesPickerSpanSizes.DOUBLE
}
