/*
 * The entry placed first by the paging source; it carries only a date label and binds through the
 * photo variable to the camera layout.
 */
package com.meltavex.events.feature.files_picker.platform.ui.item

import androidx.annotation.LayoutRes
import com.meltavex.events.feature.files_picker.BR
import com.meltavex.events.feature.files_picker.R

data class CameraAdapterItem(
    override val created: String,
) : PickFileAdapterItem() {

    @LayoutRes
    override fun layoutId(): Int = R.layout.item_camera

    override fun variableId(): Int = BR.photoItem

}
