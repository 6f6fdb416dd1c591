/*
 * Photo tile in the files-picker grid: it exposes _id as the item id, holds a thumbnail Uri and
 * takes a single-span cell.
 */
package app.ui.pick

import android.net.Uri
import filespicker.FilesPickerIds
import filespicker.FilesPickerSpanSizes

data class PickPhotoAdapterItem(
    val _id: String,
    override val created: String,
    val thumbnail: Uri
) : MediaAdapterItem() {
    override val id: String
        get() = _id

    override val viewType: Int
        get() = FilesPickerIds.PICK_PHOTO

    override val spanSize: Int
        get() = FilesPickerSpanSizes.SINGLE
}
