/*
 * A photo row holding the MediaStore row id, a date label and the content URI shown as its
 * thumbnail, bound through the photo variable to its layout.
 */
package com.meltavex.events.feature.files_picker.platform.ui.item

import android.net.Uri
import androidx.annotation.LayoutRes
import com.meltavex.events.feature.files_picker.BR
import com.meltavex.events.feature.files_picker.R

data class PickPhotoAdapterItem(
    override val _id: String,
    override val created: String,
    val thumbnail: Uri,
) : PickFileAdapterItem() {

    @LayoutRes
    override fun layoutId(): Int = R.layout.item_pick_photo

    override fun variableId(): Int = BR.photoItem
}
